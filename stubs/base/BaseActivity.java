// Stand-in for androidx.activity.ComponentActivity's result registry under a readable name (not served): the activity MainActivity extends.
package base;

import android.content.Intent;

import contracts.ResultContract;
import kotlin.jvm.functions.Function1;
import results.ResultLauncher;

import java.util.ArrayList;

/**
 * Launchers may be registered in the constructor, before onCreate. Each gets its own request code; the answers
 * Android delivers for that code go to the launcher's callback.
 */
public class BaseActivity extends b.o_2 {
    /** Request codes start here, clear of codes the app might pick itself. */
    private static final int FIRST_REQUEST_CODE = 0x4000;
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();

    public final ResultLauncher registerForResult(Function1<Object, ?> callback, ResultContract contract) {
        // Codes run 0x4000, 0x4001 and on in registration order, where the library's registry
        // picks random codes.
        ResultLauncher launcher = new ResultLauncher(this, FIRST_REQUEST_CODE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** The first launcher registered with a contract of this kind, or null. */
    public final ResultLauncher launcherFor(int kind) {
        for (ResultLauncher launcher : launchers) {
            if (launcher.contract.kind == kind) {
                return launcher;
            }
        }
        return null;
    }

    private ResultLauncher forCode(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = forCode(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Answers go straight to the callback, even while stopped, whereas the library keeps them
        // until the owner is started again.
        launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = forCode(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        launcher.callback.invoke(launcher.contract.parsePermissions(permissions, grantResults));
    }
}
