// Stand-in for kotlin.text.StringsKt under its obfuscated name: hands on to the served functions.
package k6;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /** getOrNull(index) */
    public static Character B0(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /** requireNonNegativeLimit */
    public static void L0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** take(n) */
    public static String Q0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** drop(n) */
    public static String y0(String text, int n) {
        return StringsKt.drop(text, n);
    }
}
