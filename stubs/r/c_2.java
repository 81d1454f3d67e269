// Stand-in under an obfuscated name that R8 gave two roles: kotlin.comparisons.compareValues (served, handed on)
// and VelocityTracker's addPointerInputChange.
package r;

public final class c_2 {
    private c_2() {
    }

    /** addPointerInputChange(tracker, change, offset): the host's changes carry no time, so none is tracked (velocity 0). */
    public static void b(o3.e_2 tracker, Object change, long offset) {
    }

    /** compareValues(a, b), nulls first. */
    public static int c(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
