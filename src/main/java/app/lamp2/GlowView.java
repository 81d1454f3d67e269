/*
 * Holds four doubles, the red, green and blue parts and an intensity, as an immutable value; no
 * range is checked, so any double, negative or NaN included, is stored as given.
 */
package app.lamp2;

/** One lamp's displayed colour and intensity. */
public final class GlowView {
    public final double red;
    public final double green;
    public final double blue;
    public final double intensity;
    public GlowView(double r, double g, double b, double i) {
        this.red = r;
        this.green = g;
        this.blue = b;
        this.intensity = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GlowView)) return false;
        GlowView GlowView = (GlowView) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals in step with Double.hashCode.
        return (Double.compare(this.red, GlowView.red) == 0) && (Double.compare(this.green, GlowView.green) == 0) && (Double.compare(this.blue, GlowView.blue) == 0) && (Double.compare(this.intensity, GlowView.intensity) == 0);
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.red);
        hash = (hash * 31) + Double.hashCode(this.green);
        hash = (hash * 31) + Double.hashCode(this.blue);
        hash = (hash * 31) + Double.hashCode(this.intensity);
        return hash;
    }

    @Override
    public final String toString() {
        return "GlowView(r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ", intensity=" + this.intensity + ")";
    }
}
