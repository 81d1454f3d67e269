// Stand-in for an R8 lambda group hosted in androidx.lifecycle (not served): the activity's request hooks for the radio and settings.
package androidx.lifecycle;

import android.os.Build;

import base.BaseActivity;
import results.ResultLauncher;

/**
 * Kind 1: asks for the advertising permission through the activity's permission launcher (contract kind 0).
 * Kind 2: opens this app's details in settings through the settings launcher (contract kind 2).
 * a() answers whether a request went out, so the caller can wait for its answer.
 */
public final class k0_2 {
    private final BaseActivity activity;
    private final int kind;

    public k0_2(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public Object a() {
        if (kind == 1) {
            // Below API 31 advertising needs no runtime permission, so there is nothing to ask.
            if (Build.VERSION.SDK_INT < 31) {
                return Boolean.FALSE;
            }
            ResultLauncher launcher = activity.launcherFor(0);
            if (launcher == null) {
                return Boolean.FALSE;
            }
            launcher.launch(new String[]{"android.permission.BLUETOOTH_ADVERTISE"});
            return Boolean.TRUE;
        }
        ResultLauncher launcher = activity.launcherFor(2);
        if (launcher == null) {
            return Boolean.FALSE;
        }
        launcher.launch(null);
        return Boolean.TRUE;
    }
}
