// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a readable alias (twin: x0.e_2).
package composables;

/** The content that MainActivity gives the host view: a composable lambda of (composer, changed). */
public final class ComposableBlock extends x0.e_2 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
