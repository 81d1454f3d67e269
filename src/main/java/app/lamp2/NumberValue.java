/*
 * JSON number wrapper that compares its double value with ==, so equality follows primitive double
 * rules.
 */
package app.lamp2;

public final class NumberValue implements JsonValue {
    public final double value;

    public NumberValue(double n) {
        this.value = n;
    }

    public int hashCode() {
        double d = this.value;
        // 0.0 and -0.0 are equal under ==, but Double.hashCode gives them different hashes, so any
        // zero hashes to 0 to keep the hash in step with equals.
        if (d == 0.0d) {
            return 0;
        }
        return Double.hashCode(d);
    }

    public boolean equals(Object other) {
        return (other instanceof NumberValue) && this.value == ((NumberValue) other).value;
    }

    public String toString() {
        return "Number(n=" + this.value + ')';
    }
}
