/*
 * Wraps one boolean as an Android Parcelable, with equals and hashCode based on that value and a
 * writer that puts a single field inside an object block opened and closed through ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new SafeParcelCreator((byte) 18);
    public final boolean value;

    public BooleanParcelable(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable other = (BooleanParcelable) obj;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so the result equals Arrays.hashCode of the boxed value: for
        // true that is 31 + 1231 = 1262.
        Object[] result = new Object[1];
        result[0] = Boolean.valueOf(this.value);
        return Arrays.hashCode(result);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed back to finishObjectHeader after the field is
        // written, so every field write has to sit between these two calls.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // Field 1 is declared as 4 bytes and written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
