// Stand-in for androidx.compose.ui.focus.FocusChangedModifierKt under its obfuscated name: onFocusChanged keeps its callback.
package i1;

public final class c_2 {
    private c_2() {
    }

    public static d1.q_2 s(d1.q_2 modifier, b6.c_2 onFocusChanged) {
        return modifier.e(new FocusChanged(onFocusChanged));
    }

    /** FocusChangedElement. */
    public static final class FocusChanged implements d1.q_2 {
        public final b6.c_2 onFocusChanged;

        FocusChanged(b6.c_2 onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }
    }
}
