/*
 * A Parcelable base class. writeToParcel casts itself to FlaggedParcelable and writes its content
 * followed by its flag as 1 or 0. CREATOR is a KindCreator of kind 27.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableWrapper implements Parcelable {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new KindCreator((byte) 27);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A subclass that is not a FlaggedParcelable throws ClassCastException here.
        FlaggedParcelable item = (FlaggedParcelable) this;
        parcel.writeParcelable(item.content, 0);
        parcel.writeInt(item.flag ? 1 : 0);
    }
}
