/*
 * An Action2 that carries one CurveKind; two events are equal only when they hold the same curve
 * reference, and hashCode uses the curve's own hash, so it needs a non-null curve.
 */
package app.lamp2;

public final class SunriseCurveEvent implements Action2 {
    public final CurveKind curve;

    public SunriseCurveEvent(CurveKind curve) {
        this.curve = curve;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SunriseCurveEvent)) return false;
        SunriseCurveEvent other = (SunriseCurveEvent) o;
        return this.curve == other.curve;
    }

    @Override
    public final int hashCode() {
        return this.curve.hashCode();
    }

    @Override
    public final String toString() {
        return "SunriseCurveEvent(curve=" + this.curve + ")";
    }
}
