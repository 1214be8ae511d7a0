/*
 * Signed-in authentication state holding a required email and an optional display name and photo
 * URI. It compares, hashes and prints by value over all three fields.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SignedInState extends AuthState {
    public final String email;
    public final String displayName;
    public final Uri photoUrl;

    public SignedInState(String email, String displayName, Uri photoUrl) {
        super();
        // The email must be non-null. getClass throws NullPointerException otherwise. The name and
        // photo may be null.
        email.getClass();
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        SignedInState signedInState = (SignedInState) obj;
        if (!Intrinsics.areEqual(this.email, signedInState.email) || !Intrinsics.areEqual(this.displayName, signedInState.displayName) || !Intrinsics.areEqual(this.photoUrl, signedInState.photoUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (email * 31 + name) * 31 + photo, with a null field counting as 0. This agrees
        // with equals, which compares the same three fields.
        int emailHash = this.email.hashCode() * 31;
        String name = this.displayName;
        int nameHash = (emailHash + (name == null ? 0 : name.hashCode())) * 31;
        Uri uri = this.photoUrl;
        return nameHash + (uri != null ? uri.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces "SignedIn(email=..., displayName=..., photoUrl=...)", where null fields print
        // as "null".
        StringBuilder sb = new StringBuilder("SignedIn(email=");
        sb.append(this.email);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", photoUrl=");
        sb.append(this.photoUrl);
        sb.append(")");
        return sb.toString();
    }
}
