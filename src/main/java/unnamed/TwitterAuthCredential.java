/*
 * A credential that reports "twitter.com" as its provider and holds two strings, email and
 * password, each passed through Preconditions.checkNotNull in the constructor. copy builds a new
 * instance from the same two values, and writeToParcel writes them as fields 1 and 2 inside an
 * object header. CREATOR supplies the Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwitterAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new SafeParcelCreator((byte) 22);
    public final String email;
    public final String password;

    public TwitterAuthCredential(String email, String password) {
        Preconditions.checkNotNull(email);
        this.email = email;
        Preconditions.checkNotNull(password);
        this.password = password;
    }

    @Override
    public final String getProvider() {
        return "twitter.com";
    }

    @Override
    public final AuthCredential copy() {
        // The copy shares the same String references rather than new strings.
        return new TwitterAuthCredential(this.email, this.password);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObjectHeader must be handed to finishHeader after all fields
        // are written, so new fields belong between these two calls.
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, this.email);
        ParcelUtils.writeString(parcel, 2, this.password);
        ParcelUtils.finishHeader(parcel, beginObjectHeader);
    }
}
