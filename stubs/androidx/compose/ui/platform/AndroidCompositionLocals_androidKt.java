// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Compose is not served here): LocalContext, LocalView, LocalLifecycleOwner.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function0;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext: by default the context of the host view whose pass is running. */
    public static final p0.z_2 b = new p0.z_2((Function0<Object>) () -> host().getContext());

    /** LocalView: by default the host view whose pass is running. */
    public static final p0.z_2 f = new p0.z_2((Function0<Object>) AndroidCompositionLocals_androidKt::host);

    /** LocalLifecycleOwner: by default the activity (a LifecycleOwner) behind the host view's context. */
    private static final p0.z_2 LIFECYCLE_OWNER = new p0.z_2((Function0<Object>) () -> {
        // Walks the context's wrappers down to the first LifecycleOwner; Compose gives no such
        // default and throws unless a provider sets the owner.
        Context context = host().getContext();
        while (context instanceof ContextWrapper && !(context instanceof androidx.lifecycle.t_2)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof androidx.lifecycle.t_2)) {
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
        return context;
    });

    private AndroidCompositionLocals_androidKt() {
    }

    public static p0.z_2 getLocalLifecycleOwner() {
        return LIFECYCLE_OWNER;
    }

    private static ui.ComposeHostView host() {
        ui.ComposeHostView host = ui.ComposeHostView.composing();
        if (host == null) {
            throw new IllegalStateException("a platform CompositionLocal read outside a composition pass");
        }
        return host;
    }
}
