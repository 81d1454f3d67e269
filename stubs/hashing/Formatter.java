// Stand-in for R8-outlined Kotlin data-class helpers under a renamed name (hashing.Formatter): hash steps (acc + hash) * factor, computed for real.
package hashing;

public final class Formatter {
    private Formatter() {
    }

    /** One hash step over a Boolean field: (acc + Boolean.hashCode) * factor. */
    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** One hash step over an Int field: (acc + Integer.hashCode) * factor. */
    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** One hash step over a Double field: (acc + Double.hashCode) * factor. */
    public static int hashDouble(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }
}
