/*
 * Writes an EncryptedBlob into a ProtoWriter as two named fields, the clear bytes first and then
 * the list of encrypted blobs. The shared INSTANCE holds no per-call state.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class EncryptedBlobEncoder implements FieldEncoder {
    public static final EncryptedBlobEncoder INSTANCE = new EncryptedBlobEncoder();
    public static final FieldKey CLEAR_BLOB_KEY = FieldKey.named("clearBlob");
    public static final FieldKey ENCRYPTED_BLOB_KEY = FieldKey.named("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A BlobSource that is not an EncryptedBlob fails here with ClassCastException.
        BlobSource blobSource = (BlobSource) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        byte[] clearBlob = ((EncryptedBlob) blobSource).clearBlob;
        protoWriter.writeObject(CLEAR_BLOB_KEY, clearBlob);
        ArrayList encryptedBlobs = ((EncryptedBlob) blobSource).encryptedBlobs;
        protoWriter.writeObject(ENCRYPTED_BLOB_KEY, encryptedBlobs);
    }
}
