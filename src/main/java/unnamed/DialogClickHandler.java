/*
 * Handles a dialog button press by reporting a refusal, with kind choosing how target and callback
 * are used. Kind 0 treats target as a ConfirmationAction and launches a denial dispatch on that
 * action's own coroutine scope. Any other kind treats target as a DownloadController and reports a
 * user-cancelled download.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Only 0 is told apart in onClick; every other value takes the download branch.
     */
    public final byte kind;
    public final Object target;
    public final ads_mobile_sdk.ActionCallback callback;

    public DialogClickHandler(Object obj, ads_mobile_sdk.ActionCallback callback, byte b) {
        this.kind = b;
        this.target = obj;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
            case 0:
                // Runs on the action's scope rather than the dialog callback, passing the callback
                // and the denial message together.
                CoroutineLauncher.launch(((ads_mobile_sdk.ConfirmationAction) target).scope, null, null,
                        new unnamed.DispatchLambda((ads_mobile_sdk.ConfirmationAction) target, callback, "Operation denied by user.", null, (byte) 27), 3);
                break;
            default:
                ads_mobile_sdk.DownloadController downloadController = (ads_mobile_sdk.DownloadController) target;
                SdkLogger logger = ads_mobile_sdk.DownloadController.logger;
                // The false argument is passed with the cancel message on every non-zero kind.
                downloadController.reportFailure("User canceled the download.", callback, false);
                break;
        }
    }
}
