// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its obfuscated name: the locals the screens read.
package e2;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class n1_2 {
    /** LocalDensity: by default the density and font scale of the host view's context. */
    public static final p0.q2_2 h = new p0.q2_2((Function0<Object>) () -> {
        // Compose's LocalDensity throws when nothing provides it, whereas this default reads the
        // host view's display metrics, or the system's without a host.
        View host = ui.ComposeHostView.composing();
        Resources resources = host != null ? host.getResources() : Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return new a3.d_2(metrics.density, resources.getConfiguration().fontScale);
    });

    /** LocalHapticFeedback: by default the host view performs the feedback. */
    public static final p0.q2_2 l = new p0.q2_2((Function0<Object>) () -> {
        View host = ui.ComposeHostView.composing();
        return (s1.a_2) type -> {
            if (host != null) {
                host.performHapticFeedback(type);
            }
        };
    });

    /** LocalViewConfiguration: only passed on by its readers. */
    public static final p0.q2_2 s = new p0.q2_2((Function0<Object>) () -> new t2_2() {
    });

    private n1_2() {
    }
}
