/*
 * Parcelable value holding a pending intent, a credential response, or both. The constructor
 * rejects the case where both are null, and writeToParcel serializes the two fields inside one
 * object header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

// Result of a credential creation: a pending intent or a create-credential response.
public final class CredentialAction extends SafeParcelBase {
    public static final Parcelable.Creator<CredentialAction> CREATOR = new ParcelableCreators((byte) 11);
    public final PendingIntent pendingIntent;
    public final CredentialResponse createCredentialResponse;

    public CredentialAction(PendingIntent pendingIntent, CredentialResponse intent) {
        this.pendingIntent = pendingIntent;
        this.createCredentialResponse = intent;
        // Rejecting the both-null case keeps at least one field set; the throw after the helper
        // stops construction even if the helper returns normally.
        if (pendingIntent == null && intent == null) {
            ThrowHelper.illegalArgument("pendingIntent or createCredentialResponse must be specified.");
            throw null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails here with NullPointerException before anything is written.
        parcel.getClass();
        // The header position returned here must be passed to finishObjectHeader after fields 1
        // and 2 are written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelWriter.writeParcelable(parcel, 2, this.createCredentialResponse, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
