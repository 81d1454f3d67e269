/*
 * Static forwards to kotlin-stdlib. Three methods turn a String into its UTF-8 bytes through the
 * same call, so they give identical results for the same text; for example "é" has length 1 but
 * yields two bytes. The fourth tests for a case-sensitive prefix.
 */
package text;

import kotlin.text.StringsKt;

/**
 * String and byte helpers: Kotlin's encodeToByteArray and startsWith as the decompiled callers
 * name them, handed on to kotlin-stdlib. Text becomes UTF-8 bytes, so a length in bytes counts
 * a multi-byte character more than once.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The UTF-8 bytes of the text, as the files under the backup folder hold it. */
    public static byte[] encode(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** The UTF-8 bytes of the text, as signed and sealed. */
    public static byte[] toBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** The UTF-8 bytes of the text, to measure it. */
    public static byte[] encodeToBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** Whether the text begins with the prefix, case counting (ignoreCase = false). */
    public static boolean startsWith(String text, String prefix) {
        // Passing false makes case matter: "Abc" does not start with "a".
        return StringsKt.startsWith(text, prefix, false);
    }
}
