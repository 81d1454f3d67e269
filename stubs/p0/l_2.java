// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name.
package p0;

public final class l_2 {
    /** Composer.Empty: what rememberedValue returns for a slot that holds nothing yet. */
    public static final e_2 a = new e_2("Empty");

    private l_2() {
    }
}
