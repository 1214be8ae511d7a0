/*
 * Parcelable wrapper around a Status, which c() returns. writeToParcel opens a header with X0,
 * writes the status as field 1, and closes the header with a1 using the position that X0 returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends SafeParcelBase implements lb6 {
    public static final Parcelable.Creator<StatusResult> CREATOR = new uaa((byte) 10);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status c() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from X0 must be passed to a1 after the fields are written, so that the header
        // is completed correctly.
        int header = ParcelWriter.X0(parcel, 20293);
        ParcelWriter.P0(parcel, 1, this.status, i);
        ParcelWriter.a1(parcel, header);
    }
}
