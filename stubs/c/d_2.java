// Stand-in for androidx.activity.compose BackHandler's OnBackPressedCallback under its obfuscated name (not served).
package c;

/** Back runs the newest onBack the composable was given (held in a State). */
public final class d_2 {
    private boolean enabled;
    private final runtime.State<?> currentOnBack;

    public d_2(boolean enabled, runtime.State<?> currentOnBack) {
        this.enabled = enabled;
        this.currentOnBack = currentOnBack;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Only stores the flag, whereas the library's setEnabled also tells the dispatcher of the
        // change.
        this.enabled = enabled;
    }

    public void handleOnBackPressed() {
        Object onBack = currentOnBack.getValue();
        if (onBack instanceof b6.a_2) {
            ((b6.a_2) onBack).a();
        } else {
            ((kotlin.jvm.functions.Function0<?>) onBack).invoke();
        }
    }
}
