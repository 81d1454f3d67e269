// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name.
package x0;

public final class j_2 {
    private j_2() {
    }

    /** rememberComposableLambda(key, block): one lambda per position, given the newest block on each pass. */
    public static e_2 c(int key, Object block, p0.p_2 composer) {
        Object slot = composer.M();
        if (slot instanceof e_2) {
            ((e_2) slot).update(block);
            return (e_2) slot;
        }
        e_2 lambda = new e_2(key, true, block);
        composer.h0(lambda);
        return lambda;
    }
}
