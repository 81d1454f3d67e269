// Stand-in for the Compose runtime top-levels under a readable alias in p0: hands on to p0.q_2.
package p0;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return q_2.B(flags);
    }
}
