/*
 * Abstract callback carrying a message type byte, with hooks for a status, an error, a success and
 * a payload. toStatus turns a RemoteException into a Status with code 19.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback {
    public final byte messageType;

    /**
     * The int is narrowed to a byte, so 200 is stored as -56.
     */
    public StatusCallback(int i) {
        this.messageType = (byte) i;
    }

    public static Status toStatus(RemoteException e) {
        // A DeadObjectException without a message yields "DeadObjectException: null".
        String status = new StringBuilder(e.getClass().getSimpleName()).append(": ").append(e.getLocalizedMessage()).toString();
        return new Status(19, status, null, null);
    }

    public abstract void onResult(Status status);
    public abstract void onError(RuntimeException exception);
    public abstract void onSuccess(ConnectionState connectionState, boolean flag);
    public abstract void onPayload(ServiceRecord payload) throws DeadObjectException;
}
