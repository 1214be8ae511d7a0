/*
 * A parcelable pair of a non-null name and a non-null Bundle. writeToParcel writes the name as
 * field 1 and the bundle as field 2 between the start and finish of an object header, and CREATOR
 * is an IndexedParcelCreator built with tag 16.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundle extends SafeParcelBase {

	public final String name;

	public final Bundle extras;

    public NamedBundle(String s, Bundle bundle) {
        super();
        // getClass() throws a NullPointerException for a null name or bundle before either field
        // is set.
        s.getClass();
        bundle.getClass();
        name = s;
        extras = bundle;
    }

	@Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeBundle(parcel, 2, extras);
        // The value returned by beginObjectHeader is handed back here to close the same object.
        ParcelWriter.finishObjectHeader(parcel, header);
    }

	public static final Parcelable.Creator<NamedBundle> CREATOR = new IndexedParcelCreator((byte) 16);
}
