// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt under its obfuscated name.
package w;

/**
 * rememberLazyListState with plain remember here, so the scroll position is not saved the way
 * rememberSaveable saves it.
 */
public final class s_2 {
    private s_2() {
    }

    /** rememberLazyListState(): one state per position, kept by the composer. */
    public static q_2 a(p0.p_2 composer) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new q_2();
            composer.h0(remembered);
        }
        return (q_2) remembered;
    }
}
