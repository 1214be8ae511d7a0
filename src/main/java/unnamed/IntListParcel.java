/*
 * Parcelable holding an int code and a mutable list, written as a two-field object under a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntListParcel extends SafeParcelBase
{
	public static final Parcelable.Creator<IntListParcel> CREATOR;
	public final int code;
	public List items;

	static {
		CREATOR = new ParcelCreator((byte)19);
	}

	public IntListParcel(final int code, final List items) {
		this.code = code;
		this.items = items;
	}

	public final void writeToParcel(final Parcel parcel, final int n) {
		// The position returned here is handed to finishObjectHeader once both fields are written;
		// the flags argument n is not used.
		final int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.code);
		ParcelWriter.writeList(parcel, 2, this.items);
		ParcelWriter.finishObjectHeader(parcel, headerStart);
	}
}
