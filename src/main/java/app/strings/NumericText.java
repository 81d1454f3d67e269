/*
 * Number screen on text, done before parsing, so Double.parseDouble is reached only with text
 * Kotlin can read as a double.
 */
package app.strings;

import kotlin.text.StringsKt;

/** Whether text reads as a number before DeviceCommands.parseIndex parses it. */
public final class NumericText {
    private NumericText() {
    }

    /** True when Kotlin's number screen accepts text, so Double.parseDouble will not throw. */
    public static boolean looksNumeric(String text) {
        // Example: "12" passes and "abc" gives false.
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
