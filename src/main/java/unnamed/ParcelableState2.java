/*
 * Parcelable with no content of its own: writeToParcel writes a header and closes it straight
 * away, and CREATOR is a StateCreator of kind 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState2 extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableState2> CREATOR = new StateCreator((byte) 6);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.finishHeader(dest, header);
    }
}
