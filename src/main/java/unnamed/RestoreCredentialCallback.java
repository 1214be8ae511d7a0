/*
 * Binder callback stub that completes a TaskCompletionSource from an incoming transaction. The
 * type byte picks the interface descriptor: 1 selects the get-credential callback and any other
 * value the clear callback. The same byte picks how handleTransaction decodes the parcel. Only
 * transaction code 1 is decoded; any other code returns false and leaves the task untouched.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RestoreCredentialCallback extends BinderStub {
    public final byte type;
    public final TaskCompletionSource callback;

    public RestoreCredentialCallback(TaskCompletionSource callback, byte type) {
        super(type == 1 ? "com.google.android.gms.auth.blockstore.restorecredential.internal.IGetRestoreCredentialCallback" : "com.google.android.gms.auth.blockstore.restorecredential.internal.IClearRestoreCredentialCallback", (byte) 8);
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final boolean handleTransaction(Parcel data, int code) {
        boolean z = false;
        TaskCompletionSource taskCompletionSource = this.callback;
        switch (this.type) {
            // Type 0 reads a Status and then an int flag, where any nonzero value counts as true.
            case 0:
                if (code == 1) {
                    Status status = (Status) ParcelCodec.readTyped(data, Status.CREATOR);
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    // Called only after every expected field is read, because it checks the parcel
                    // position at that point.
                    enforceNoDataAvail(data);
                    // getClass serves as a null check: a missing Status throws a
                    // NullPointerException before the task is touched.
                    status.getClass();
                    TaskResults.setResultOrError(status, z, taskCompletionSource);
                    // true tells the binder layer that the transaction was handled.
                    z = true;
                }
                return z;
            default:
                if (code == 1) {
                    Status status2 = (Status) ParcelCodec.readTyped(data, Status.CREATOR);
                    // The Status is read before the result; the parcel must hold them in that same
                    // order.
                    RestoreCredentialResult result = (RestoreCredentialResult) ParcelCodec.readTyped(data, RestoreCredentialResult.CREATOR);
                    enforceNoDataAvail(data);
                    status2.getClass();
                    result.getClass();
                    TaskResults.setResultOrError(status2, result, taskCompletionSource);
                    z = true;
                }
                return z;
        }
    }

}
