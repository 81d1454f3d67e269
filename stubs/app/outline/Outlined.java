// Stand-in for R8-outlined Kotlin helpers (a hash step, a string concatenation) under a readable name (app.outline.Outlined).
package app.outline;

public final class Outlined {
    private Outlined() {
    }

    /** One step of a data-class hash: (acc + value.hashCode()) * multiplier. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** prefix + value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
