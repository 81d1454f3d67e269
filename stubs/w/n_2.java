// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent's defaults under its obfuscated name.
package w;

public final class n_2 {
    /** The default content type of an item: none. */
    public static final b6.c_2 d = index -> null;

    private n_2() {
    }
}
