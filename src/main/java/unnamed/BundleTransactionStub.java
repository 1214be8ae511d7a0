/*
 * Binder stub that handles only transaction code 1: it reads a Bundle from the incoming parcel,
 * calls enforceNoDataAvail on that parcel, and then passes the Bundle to onBundleReceived.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleTransactionStub extends BaseBinder {
    public BundleTransactionStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any other code returns false without reading either parcel.
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel);
        enforceNoDataAvail(parcel);
        onBundleReceived(bundle);
        return true;
    }

    public abstract void onBundleReceived(Bundle bundle);
}
