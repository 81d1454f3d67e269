// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (AndroidX profileinstaller is not served here).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver the diagnostics report their result code to (setResultCode is BroadcastReceiver's). */
public class ProfileInstallReceiver extends BroadcastReceiver {
    /** No ahead-of-time profile ships with this build, so there is nothing to install on a request. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
