/*
 * Static setup for the Tink KMS envelope AEAD key type. It first makes sure configuration
 * registration has run, then records the key type info, creates a key creator, and binds
 * EnvelopeAeadKey to AeadPrimitive through a kind-22 KeyFunction.
 */
package unnamed;

public abstract class KmsEnvelopeAeadRegistry {
    public static final KeyManagerInfo KEY_TYPE_INFO;
    public static final EnvelopeKeyCreator KEY_CREATOR;
    public static final PrimitiveBinding KEY_MANAGER_REGISTRATION;

    static {
        ConfigBootstrap.ensureRegistered();
        KEY_TYPE_INFO = new KeyManagerInfo("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", AeadPrimitive.class, MaterialKind.SYMMETRIC);
        KEY_CREATOR = new EnvelopeKeyCreator();
        KEY_MANAGER_REGISTRATION = new PrimitiveBinding(EnvelopeAeadKey.class, AeadPrimitive.class, new KeyFunction((byte) 22));
    }
}
