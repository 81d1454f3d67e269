// Stand-in for the Compose runtime top-levels (Updater) under a readable alias: hands on to p0.q_2.
package runtime;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** Updater.set: stores value on the current node. */
    public static void set(uinode.NodeSetter setter, Object value, Composer composer) {
        p0.q_2.y((d2.e_2) setter, value, (p0.p_2) composer);
    }

    /** Stores the compound key hash on the current node. */
    public static void setCompositeKeyHash(Composer composer, Integer hash, uinode.NodeSetter setter) {
        p0.q_2.q((p0.p_2) composer, hash, (d2.e_2) setter);
    }

    /** Updater.init: runs the block on the current node. */
    public static void applyDeferred(Composer composer, uinode.NodeHashSetter block) {
        p0.q_2.u((p0.p_2) composer, (d2.d_2) block);
    }
}
