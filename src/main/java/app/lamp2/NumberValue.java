package app.lamp2;

public final class NumberValue implements JsonValue {
    public final double n;

    public NumberValue(double n) {
        this.n = n;
    }

    public int hashCode() {
        double d = this.n;
        // 0.0 == -0.0 is true, but their Double hashes differ. Returning 0 keeps hash consistent
        // with equals.
        if (d == 0.0d) {
            return 0;
        }
        return Double.hashCode(d);
    }

    public boolean equals(Object other) {
        return (other instanceof NumberValue) && this.n == ((NumberValue) other).n;
    }

    public String toString() {
        return "Number(n=" + this.n + ')';
    }
}
