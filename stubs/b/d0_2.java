// Stand-in for androidx.activity.OnBackPressedDispatcher under its obfuscated name (not served).
package b;

import java.util.ArrayList;

/** Back goes to the newest enabled callback; with none enabled the activity's own back runs. */
public final class d0_2 {
    private final Runnable fallback;
    private final ArrayList<c.d_2> callbacks = new ArrayList<>();

    public d0_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(c.d_2 callback) {
        callbacks.add(callback);
    }

    public void removeCallback(c.d_2 callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            c.d_2 callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
