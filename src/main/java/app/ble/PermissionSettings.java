/*
 * Holds the activity, launchers, listener and flag used around permission handling, and builds the
 * intent that opens this app's system details screen.
 */
package app.ble;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.k0_2;

import app.actions.LampAction;
import app.actions.ValueSupplier;

import com.elmerex.app.MainActivity;

import j5.d_2;

public final class PermissionSettings {
    public MainActivity activity;
    public final Context context;
    public k0_2 liveData;
    public LampAction listener;
    public d_2 permissionLauncher;
    public boolean pendingSettings;
    public ValueSupplier settingsLauncher;

    public PermissionSettings(Context context) {
        this.context = context;
    }

    public final Intent appDetailsIntent() {
        // The "package" scheme URI carrying this app's own package name selects whose details page
        // opens.
        Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null));
        return data;
    }
}
