/*
 * Immutable parcelable holding a payload, two flags, a mode and two int arrays, written as six
 * numbered fields between an object header and its finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator((byte) 27);
    public final boolean count;
    public final int[] enabled;
    public final ParcelPayload id;
    public final boolean ids;
    public final int mode;
    public final int[] offsets;

    public ParcelableState(ParcelPayload id, boolean count, boolean ids, int[] enabled, int mode, int[] offsets) {
        this.id = id;
        this.count = count;
        this.ids = ids;
        this.enabled = enabled;
        this.mode = mode;
        this.offsets = offsets;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.id, i);
        ParcelWriter.writeHeader(out, 2, 4);
        // Each boolean is written as an int, 1 for true and 0 for false, after its own field
        // header.
        out.writeInt(this.count ? 1 : 0);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.ids ? 1 : 0);
        // The arrays use writeIntArray under field numbers 4 and 6. Primitive fields 2, 3 and 5
        // each get a header with 4 before their raw int. Changing any field number changes the
        // parcel layout.
        ParcelWriter.writeIntArray(out, 4, this.enabled);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.mode);
        ParcelWriter.writeIntArray(out, 6, this.offsets);
        ParcelWriter.finishObjectHeader(out, headerStart);
    }
}
