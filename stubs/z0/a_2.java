// Stand-in for the Compose runtime's precondition helper (throwIllegalStateException) under its obfuscated name.
package z0;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
