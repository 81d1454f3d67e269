// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under its obfuscated name.
package p0;

/** The update block is stored and never run: the stand-in recomposes every pass from the root. */
public final class n1_2 extends runtime.ScopeUpdate {
    public Object d;
}
