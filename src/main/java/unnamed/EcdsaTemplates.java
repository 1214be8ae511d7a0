/*
 * Static holders for ECDSA key support, all created once in the static block. There are two
 * builders that pair a signing or verifying key class with its primitive, and two key managers
 * named by type URL and key material kind. A KeyRegistration and a version number complete the
 * set.
 */
package unnamed;

public abstract class EcdsaTemplates {
   public static final PrimitiveBuilder ecdsaPrivateKeyTemplate;
   public static final PrimitiveBuilder ecdsaPublicKeyTemplate;
   public static final PrivateKeyManager ecdsaPrivateKeyType;
   public static final PublicKeyManager ecdsaPublicKeyType;
   public static final KeyRegistration registration;
   public static final int version;

   static {
      BuilderFunction signFunction = new BuilderFunction((byte) 28);
      ecdsaPrivateKeyTemplate = new PrimitiveBuilder(EcdsaSigningKey.class, SignPrimitive.class, signFunction);
      BuilderFunction verifyFunction = new BuilderFunction((byte) 29);
      ecdsaPublicKeyTemplate = new PrimitiveBuilder(EcdsaVerifyingKey.class, VerifyPrimitive.class, verifyFunction);
      // The returned instance is discarded; only the call runs here, before the matching manager
      // is built.
      EcdsaPrivateKeyProto.defaultInstance();
      ecdsaPrivateKeyType = new PrivateKeyManager("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", SignPrimitive.class, KeyMaterialType.ASYMMETRIC_PRIVATE);
      EcdsaPublicKeyProto.defaultInstance();
      ecdsaPublicKeyType = new PublicKeyManager("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", VerifyPrimitive.class, KeyMaterialType.ASYMMETRIC_PUBLIC);
      registration = new KeyRegistration();
      version = 2;
   }
}
