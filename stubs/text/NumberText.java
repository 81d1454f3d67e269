// Stand-in for kotlin.text's number check behind String.toDoubleOrNull (ScreenFloatValueRegEx) under a renamed name (text.NumberText): hands on to the served function.
package text;

import kotlin.text.StringsKt;

public final class NumberText {
    private NumberText() {
    }

    /** True when the text is a number that toDouble accepts. */
    public static boolean isNumber(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
