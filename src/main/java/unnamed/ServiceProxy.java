/*
 * Client-side binder proxy that sends a string array to the remote object as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendStringArray(String[] strArr) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            // The interface token goes first so the receiving side can check the descriptor before
            // it reads the array.
            parcel.writeInterfaceToken(RemoteCallback.DESCRIPTOR);
            parcel.writeStringArray(strArr);
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call does not wait for
            // the remote side.
            this.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even if transact throws.
            parcel.recycle();
        }
    }
}
