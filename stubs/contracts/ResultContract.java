// Stand-in for androidx.activity.result.contract.ActivityResultContracts under a readable name (not served): three kinds.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.LinkedHashMap;

/**
 * Kind 0 asks for runtime permissions (input: a String or a String[]; result: a map of permission to granted).
 * Kind 1 starts the scanner activity for its result (input: the Intent; result: the returned Intent, or null when
 * cancelled). Kind 2 opens system settings for a result (input: an Intent, or null for this app's details page;
 * result: the result code).
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public boolean isPermissionRequest() {
        return kind == 0;
    }

    /** The permissions a kind-0 input asks for. */
    public String[] permissions(Object input) {
        // A single permission still yields a map, whereas the library's RequestPermission contract
        // returns one Boolean.
        if (input instanceof String) {
            return new String[]{(String) input};
        }
        return (String[]) input;
    }

    /** The intent a kind 1 or 2 input starts. */
    public Intent createIntent(Context context, Object input) {
        if (input instanceof Intent) {
            return (Intent) input;
        }
        if (kind == 2 && input == null) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        throw new IllegalArgumentException("ResultContract " + kind + " needs an Intent, not " + input);
    }

    /** The result of a started activity. */
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 1) {
            // The library's StartActivityForResult gives an ActivityResult holding the code and
            // intent, not the intent or null.
            return resultCode == Activity.RESULT_OK ? data : null;
        }
        return resultCode;
    }

    /** The result of a permission request: every asked permission with whether it is granted. */
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
