// Stand-in for an androidx.collection internal throw helper under its obfuscated name (not served).
package k;

public final class a_2 {
    private a_2() {
    }

    /** throwIndexOutOfBoundsException(message) */
    public static void d(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
