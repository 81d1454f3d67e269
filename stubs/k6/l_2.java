// Stand-in for kotlin.text.StringsKt (the JVM string functions) under its obfuscated name: hands on to the served functions.
package k6;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** encodeToByteArray (UTF-8) */
    public static byte[] n0(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** endsWith(suffix) */
    public static boolean o0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** replace(oldValue, newValue) */
    public static String s0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean t0(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /** startsWith(prefix) */
    public static boolean u0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
