// Stand-in for androidx.activity.result.ActivityResultLauncher under a readable name (not served): starts through Android's own calls.
package results;

import base.BaseActivity;
import contracts.ResultContract;
import kotlin.jvm.functions.Function1;

/** The activity routes the answer for this request code back to the callback. */
public final class ResultLauncher extends j5.d_2 {
    public final BaseActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final Function1<Object, ?> callback;

    public ResultLauncher(BaseActivity activity, int requestCode, ResultContract contract, Function1<Object, ?> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        // Always starts the request, unlike the library, which first checks the contract for an
        // immediate synchronous result.
        if (contract.isPermissionRequest()) {
            activity.requestPermissions(contract.permissions(input), requestCode);
        } else {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }
    }
}
