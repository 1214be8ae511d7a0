/*
 * Parcelable response carrying extras, an ActionEntry array, an int code and a ParcelableState,
 * written as numbered fields inside an object header. CREATOR is a ParcelCreator built with kind
 * 25.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelCreator((byte) 25);
    public ActionEntry[] action;
    public int code;
    public Bundle extras;
    public ParcelableState options;

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The header start is kept so finishObjectHeader can close the object after fields 1 to 4.
        int headerStart = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.writeTypedArray(out, 2, this.action, i);
        // The code int has no dedicated helper, so its field 3 header is written first, followed
        // by the raw int.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.code);
        ParcelWriter.writeParcelable(out, 4, this.options, i);
        ParcelWriter.finishObjectHeader(out, headerStart);
    }
}
