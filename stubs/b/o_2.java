// Stand-in for androidx.activity.ComponentActivity under its obfuscated name (not served): an Android Activity with the back dispatcher.
package b;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The activity owns its lifecycle and the back dispatcher; system back goes through the dispatcher. */
public class o_2 extends Activity implements e0_2, androidx.lifecycle.t_2 {
    /** The OnBackPressedDispatcher, made on first use. */
    public final Lazy<d0_2> u = LazyKt.lazy(() -> new d0_2(this::finishOnBack));

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        u.getValue().onBackPressed();
    }

    @SuppressWarnings("deprecation")
    private void finishOnBack() {
        super.onBackPressed();
    }
}
