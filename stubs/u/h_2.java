// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name.
package u;

/**
 * Top holds only a name here; Compose's Top also places children.
 */
public final class h_2 {
    public static final o_2 a = new o_2("Start");
    public static final c_2 b = new Named("Top");
    public static final o_2 c = new o_2("Arrangement.c");
    public static final c_2 d = new Named("Arrangement.d");

    private h_2() {
    }

    /** spacedBy(space). */
    public static f_2 g(float space) {
        return new f_2(space, true, null);
    }

    /** A named vertical arrangement. */
    static final class Named implements c_2 {
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
