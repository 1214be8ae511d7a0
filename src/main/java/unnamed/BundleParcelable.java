/*
 * Wraps a Bundle so it can go through a Parcel: writeToParcel writes it as field 1 inside a header
 * block, and CREATOR builds instances on the receiving side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleCreator((byte) 4);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The bundle goes into field 1 between beginHeader and finishHeader, and finishHeader gets
        // back the value beginHeader returned.
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
