/*
 * Action2 that names one Hue; equals compares the enum constant by reference, so two instances are
 * equal only for the same hue, and the hash follows it.
 */
package app.lamp2;

public final class SelectHue implements Action2 {
    public final Hue hue;

    public SelectHue(Hue hue) {
        this.hue = hue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectHue)) return false;
        SelectHue that = (SelectHue) obj;
        return hue == that.hue;
    }

    @Override
    public int hashCode() {
        return hue.hashCode();
    }

    @Override
    public String toString() {
        return "SelectHue(hue=" + hue + ')';
    }
}
