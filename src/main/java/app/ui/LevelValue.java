/*
 * Immutable Prediction holding one double. Equality uses Double.compare, so NaN equals NaN and 0.0
 * differs from -0.0, and Double.hashCode stays consistent with that.
 */
package app.ui;

public final class LevelValue implements Prediction {
    public final double v;

    public LevelValue(double v) {
        this.v = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelValue)) {
            return false;
        }
        return Double.compare(this.v, ((LevelValue) obj).v) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.v);
    }

    @Override
    public final String toString() {
        return "Level(v=" + this.v + ")";
    }
}
