/*
 * Binder callback stub that registers itself under the in-app review callback interface descriptor
 * and keeps the owner, a TaskCompletionSource and a named request descriptor.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class InAppReviewCallback extends BinderStub {
    public final b3a owner;
    public final TaskCompletionSource taskSource;
    public final AuthRequest descriptor;

    public InAppReviewCallback(b3a owner, TaskCompletionSource taskCompletionSource) {
        super((byte) 7);
        AuthRequest requestInfo = new AuthRequest("OnRequestInstallCallback", (byte) 14);
        this.owner = owner;
        // After attachInterface, queryLocalInterface with this descriptor returns this object
        // itself for in-process callers.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.descriptor = requestInfo;
        this.taskSource = taskCompletionSource;
    }

}
