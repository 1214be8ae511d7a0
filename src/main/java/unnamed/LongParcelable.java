/*
 * Parcelable holder of one long value. It is compared and hashed by that value alone and written
 * as a single field in a framed parcel object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<LongParcelable> CREATOR = new LongParcelableCreator((byte) 17);
    public final long value;

    public LongParcelable(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongParcelable)) {
            return false;
        }
        return this.value == ((LongParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashes only value, matching equals, so equal instances share a hash.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelUtils.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with size 8, the byte width of the long written next.
        ParcelUtils.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.value);
        ParcelUtils.finishObjectHeader(parcel, headerStart);
    }
}
