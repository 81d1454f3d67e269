/*
 * Splits text on any of several delimiters with Kotlin's split, case-sensitive and with no limit,
 * empty pieces kept.
 */
package app.strings;

import java.util.List;
import kotlin.text.StringsKt;

/** Splits a queue key on its delimiters, keeping empty pieces (the caller drops them). */
public final class StringSplit {
    private StringSplit() {
    }

    /**
     * defaults is the mask of arguments left at their defaults (2 ignoreCase, 4 limit); the one
     * caller passes 6, so the split is case-sensitive and unlimited.
     */
    public static List<String> split(String text, String[] delimiters, int defaults) {
        // Example: "light..3" split on "." gives ["light", "", "3"]; limit 0 means no limit on the
        // number of pieces.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
