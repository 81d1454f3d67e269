// Stand-in for androidx.compose.runtime.DisposableEffectScope under its obfuscated name.
package p0;

/** The receiver handed to a DisposableEffect body; it carries nothing. */
public final class f0_2 {
    static final f0_2 INSTANCE = new f0_2();

    private f0_2() {
    }
}
