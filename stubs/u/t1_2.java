// Stand-in for androidx.compose.foundation.layout.AndroidWindowInsets under its obfuscated name: one inset type.
package u;

/** One kind of window inset; the host view applies none, so every side is 0 px. */
public final class t1_2 implements a_2 {
    public final String name;

    t1_2(String name) {
        this.name = name;
    }

    /** getTop(density) in px. */
    public int b(a3.c_2 density) {
        return 0;
    }

    /** getBottom(density) in px. */
    public int d(a3.c_2 density) {
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
