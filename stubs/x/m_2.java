// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKt under its obfuscated name.
package x;

public final class m_2 {
    private m_2() {
    }

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): measuring is not run, so no item shows. */
    public static void b(Object itemProvider, int modifier, d0_2 prefetchState, x0.e_2 measurePolicy,
            p0.p_2 composer, int changed) {
        // Ignores every argument and composes no item, while LazyLayout composes and measures the
        // visible ones.
        ui.ComposeHostView.emit(composer, d1.n_2.a, null, null);
    }
}
