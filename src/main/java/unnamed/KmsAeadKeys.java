/*
 * At class load, sets up the registration objects for a remote key-management AEAD key type: a
 * factory from RemoteAeadKey to AeadPrimitive, the type descriptor and a RemoteKeyManager.
 * KeyTypeSetup.init runs before the descriptor is built.
 */
package unnamed;

public abstract class KmsAeadKeys {
    public static final PrimitiveFactory AEAD_KEY_REGISTRATION;
    public static final KeyTypeDescriptor KMS_AEAD_KEY_TYPE;
    public static final RemoteKeyManager KMS_AEAD_KEY_MANAGER;

    static {
        AEAD_KEY_REGISTRATION = new PrimitiveFactory(RemoteAeadKey.class, AeadPrimitive.class, new KeyFunction((byte) 21));
        KeyTypeSetup.init();
        KMS_AEAD_KEY_TYPE = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.KmsAeadKey", AeadPrimitive.class, KeyMaterialKind.REMOTE);
        KMS_AEAD_KEY_MANAGER = new RemoteKeyManager();
    }
}
