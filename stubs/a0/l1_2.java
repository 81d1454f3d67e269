// Stand-in for androidx.compose.foundation.text.KeyboardActions under its obfuscated name.
package a0;

/** onDone (the other actions are left at their defaults, as the mask says). */
public final class l1_2 {
    public final int defaults;
    public final b6.c_2 onDone;

    public l1_2(int defaults, b6.c_2 onDone) {
        this.defaults = defaults;
        this.onDone = onDone;
    }
}
