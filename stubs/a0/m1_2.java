// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its obfuscated name.
package a0;

/** The options the app sets; the mask says which of them are left at their defaults. */
public final class m1_2 {
    /**
     * Only the mask is kept, with no keyboard type or IME action as Compose's KeyboardOptions
     * holds.
     */
    public final int defaults;

    public m1_2(int defaults) {
        this.defaults = defaults;
    }
}
