// Stand-in for androidx.compose.runtime.RememberObserverHolder under its obfuscated name.
package p0;

public final class x1_2 {
    public n_2 a;
}
