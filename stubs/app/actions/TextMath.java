// Stand-in for androidx.compose.foundation.text helpers (ceilToIntPx, TextFieldDelegate.updateTextLayoutResult) under a readable name.
package app.actions;

public final class TextMath {
    private TextMath() {
    }

    /** ceilToIntPx: rounded up to a whole pixel. */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** updateTextLayoutResult: hands the layout to the input session; no input method runs here, so none is told. */
    public static void syncInput(Segment segment, app.input.TextStyle value, TextMapping mapping) {
    }
}
