/*
 * Builds, once at class load, a registry of hybrid encryption support for two key families, ECIES
 * and HPKE. For each family it registers the primitive constructors, key and parameter
 * serializers, key parsers keyed by Tink type URL, key creators and a key manager. A second
 * registry is created from empty maps and does not depend on the builder.
 */
package unnamed;

import java.util.HashMap;

public abstract class EciesHpkeKeysets {
    public static final SyncLock keysetRegistry;
    public static final SyncLock primitiveRegistry;

    static {
        // Every registration goes into this one builder; adding a key type means registering each
        // of its pieces here before `build` runs.
        SyncRequest builder = new SyncRequest((byte) 7);
        // The wrappers for both primitive interfaces are registered once, ahead of either family,
        // and sit alongside the primitive constructors below.
        builder.registerPrimitiveWrapper(HybridDecrypter.class, HybridDecrypter.class, new DecryptWrapper((byte) 17));
        builder.registerPrimitiveWrapper(HybridEncrypter.class, HybridEncrypter.class, new EncryptWrapper((byte) 17));
        // Private key data yields a decrypter and public key data an encrypter; the same rule is
        // repeated for HPKE.
        builder.registerPrimitiveConstructor(EciesPrivateKeyData.class, HybridDecrypter.class, new ProtoKeyDispatcher((byte) 17));
        builder.registerPrimitiveConstructor(EciesPublicKeyData.class, HybridEncrypter.class, new TinkKeyAdapter((byte) 17));
        // The same helper classes are reused with different byte arguments for each key type, so
        // swapping two of these bytes would link a key type to another type's handler.
        builder.registerKeySerializer(EciesPrivateKeyData.class, new KeySerializer((byte) 7));
        builder.registerKeySerializer(EciesPublicKeyData.class, new KeySerializer((byte) 8));
        builder.registerParametersSerializer(EciesParams.class, new ParamsSerializer((byte) 7));
        // The parser URLs must match the ones used by the key managers below, or stored keys of
        // that type will not resolve.
        builder.registerKeyParser("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", new KeyParser((byte) 7));
        builder.registerKeyParser("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey", new KeyParser((byte) 8));
        builder.registerKeyCreator(EciesParams.class, new KeyCreator((byte) 18));
        // Only private key types get a key manager here; no key manager is registered for the
        // public key URLs.
        builder.registerKeyManager("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", new KeyManagerFactory((byte) 8));
        // HPKE reuses the `DecryptWrapper`/`EncryptWrapper` classes with a different byte, this
        // time as primitive constructors rather than wrappers.
        builder.registerPrimitiveConstructor(HpkePrivateKeyData.class, HybridDecrypter.class, new DecryptWrapper((byte) 18));
        builder.registerPrimitiveConstructor(HpkePublicKeyData.class, HybridEncrypter.class, new EncryptWrapper((byte) 18));
        builder.registerKeySerializer(HpkePrivateKeyData.class, new KeySerializer((byte) 9));
        builder.registerKeySerializer(HpkePublicKeyData.class, new KeySerializer((byte) 10));
        builder.registerParametersSerializer(HpkeParams.class, new ParamsSerializer((byte) 8));
        builder.registerKeyParser("type.googleapis.com/google.crypto.tink.HpkePrivateKey", new KeyParser((byte) 9));
        builder.registerKeyParser("type.googleapis.com/google.crypto.tink.HpkePublicKey", new KeyParser((byte) 10));
        builder.registerKeyCreator(HpkeParams.class, new KeyCreator((byte) 19));
        builder.registerKeyManager("type.googleapis.com/google.crypto.tink.HpkePrivateKey", new KeyManagerFactory((byte) 7));
        // Once built, the contents are fixed; later changes to `builder` are not seen through this
        // field.
        primitiveRegistry = builder.build();
        // Every map here starts empty, so this registry holds none of the registrations above.
        keysetRegistry = new SyncLock(new HashMap(), new HashMap(), new HashMap(), new SerializationRegistry(new HashMap(), new HashMap(), new HashMap(), new HashMap()));
    }
}
