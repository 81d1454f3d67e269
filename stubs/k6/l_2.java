// Stand-in for kotlin.text.StringsKt (the JVM string functions) under its obfuscated name: hands on to the served functions.
package k6;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** endsWith(suffix) */
    public static boolean o0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
