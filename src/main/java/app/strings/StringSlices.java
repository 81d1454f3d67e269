/*
 * Case-sensitive prefix test delegating to Kotlin's startsWith with ignoreCase false, so "Light.3"
 * does not start with "light.".
 */
package app.strings;

import kotlin.text.StringsKt;

/** Prefix test on queue keys ("light." ...). */
public final class StringSlices {
    private StringSlices() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
