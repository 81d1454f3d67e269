// Stand-in for androidx.compose.runtime.ScopeUpdateScope under a readable alias (twin: p0.n1_2).
package runtime;

/** What endRestartGroup returns; the block is stored and not run, since every pass starts at the root. */
public class ScopeUpdate {
    public Object updateBlock;
}
