/*
 * Wraps Kotlin's trim so that Java callers get a String back.
 */
package app.chars;

import kotlin.text.StringsKt;

/** Text helpers of DeviceCommands: a blank name is one that trims to "". */
public final class TextUtils {
    private TextUtils() {
    }

    /** The text without leading and trailing whitespace, as Kotlin's trim judges it. */
    public static String trim(String text) {
        // Kotlin's trim removes every character that Char.isWhitespace accepts, which is a wider
        // set than the characters String.trim drops.
        return StringsKt.trim((CharSequence) text).toString();
    }
}
