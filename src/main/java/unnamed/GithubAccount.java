/*
 * Represents a login credential for a fixed host that holds only an owner name, copies itself by
 * that name, and writes the name to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GithubAccount extends LoginCredential {
    public static final Parcelable.Creator<GithubAccount> CREATOR = new GithubAccountCreator((byte) 5);
    public final String owner;

    @Override
    public final String getHostName() {
        return "github.com";
    }

    public GithubAccount(String name) {
        // The name is passed to Checks.checkNotNull before it is stored.
        Checks.checkNotNull(name);
        this.owner = name;
    }

    @Override
    public final LoginCredential copy() {
        return new GithubAccount(this.owner);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The offset returned here is handed back to finishHeader after the owner has been written
        // as field 1.
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.owner);
        ParcelWriter.finishHeader(dest, start);
    }
}
