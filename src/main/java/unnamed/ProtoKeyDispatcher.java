/*
 * Implements many key-handling callbacks in one class and selects its behavior by a byte kind
 * fixed at construction. The callbacks cover parsing serialized keys into key objects, building
 * primitives from keys, converting parameters to and from serialized key data, serializing keys,
 * binding a service interface and supplying a scheduled executor. Each switching method routes its
 * kind to a codec or builds protos inline, and any kind not named in a switch falls into that
 * switch's default branch. As a result, what one instance does depends on which method is called
 * on it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.firebase_auth_api.zzape;

import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.Cipher;

public final class ProtoKeyDispatcher implements BinderAdapter, ProtoKeyReader, KeyWrapper, ParamsWriter, ParamsReader, k87, KeyManagerSupport, ProtoKeyWriter {
    /**
     * Kind 18 matches no case label in any switch here, so INSTANCE takes the default branch of
     * each one.
     */
    public static final ProtoKeyDispatcher INSTANCE = new ProtoKeyDispatcher((byte) 18);
    public final byte kind;

    public ProtoKeyDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Merges source entries into target and returns the result, which callers must use. An empty
     * source returns target untouched. Otherwise, a target that is not mutable is first replaced
     * by a mutable copy, so the caller's original map is not written to.
     */
    public static final ProtoMapField mergeMaps(Object target, Object source) {
        ProtoMapField merged = (ProtoMapField) target;
        AbstractMap map = (ProtoMapField) source;
        if (!map.isEmpty()) {
            if (!merged.isMutable) {
                merged = merged.mutableCopy();
            }
            merged.ensureMutable();
            if (!map.isEmpty()) {
                merged.putAll(map);
            }
        }
        return merged;
    }

    @Override
    public final Object asHsdpService(IBinder iBinder) {
        int i = HsdpServiceConnector.INIT;
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        return queryLocalInterface instanceof IAuthService ? (IAuthService) queryLocalInterface : new RemoteServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService", (byte) 4);
    }

    @Override
    public final KeyBase parseKey(MultiRoleHolder serialization) throws GeneralSecurityException {
        // Kind 1 parses a KMS AEAD key inline, kinds 5 and 20 delegate to other parsers, and every
        // other kind parses an AES-CMAC key inline. Both inline paths check the type URL first,
        // accept only version 0 and turn proto parse failures into a security error.
        switch (this.kind) {
            case 1:
                String str = (String) serialization.primary;
                // On a mismatched type URL the error reporter is called, and null is returned if
                // that call comes back.
                if (!str.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    ErrorReporter.raise("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                    return null;
                } else {
                    try {
                        RealmSchemaMode mode;
                        ProtoBytes value = (ProtoBytes) serialization.store;
                        ExtensionRegistryHolder registry = ExtensionRegistryHolder.EMPTY;
                        int runtimeMarker = ProtoRuntime.LOADED;
                        KmsAeadKeyProto keyProto = KmsAeadKeyProto.parseFrom(value, ExtensionRegistryHolder.EMPTY);
                        if (keyProto.getVersion() != 0) {
                            str = "KmsAeadKey are only accepted with version 0, got ";
                            String valueOf = String.valueOf(keyProto);
                            throw new GeneralSecurityException(str.concat(valueOf));
                        }
                        String keyUri = keyProto.getParams().getKeyUri();
                        // The prefix kind maps one to one: PREFIXED gives prefixed mode and
                        // UNPREFIXED gives unprefixed mode; any other value throws.
                        OutputPrefixKind prefixType = (OutputPrefixKind) serialization.listeners;
                        if (prefixType == OutputPrefixKind.PREFIXED) {
                            mode = RealmSchemaMode.PREFIXED;
                        } else if (prefixType == OutputPrefixKind.UNPREFIXED) {
                            mode = RealmSchemaMode.UNPREFIXED;
                        } else {
                            String valueOf2 = String.valueOf(prefixType);
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(valueOf2));
                        }
                        // The optional id requirement passes through unchanged from the
                        // serialization's extra field.
                        return KmsAeadKeys.create(new KmsAeadParams(keyUri, mode), (Integer) serialization.extra);
                    } catch (zzape e) {
                        SecurityErrors.failWithCause("Parsing KmsAeadKey failed: ", e);
                        return null;
                    }
                }
            case 5:
                return ProtoKeyParsing.parse(serialization);
            case 20:
                return EciesKeyCodec.parseKey(serialization);
            default:
                if (!((String) serialization.primary).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    ErrorReporter.raise("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                    return null;
                } else {
                    try {
                        ProtoBytes value = (ProtoBytes) serialization.store;
                        ExtensionRegistryHolder registry = ExtensionRegistryHolder.EMPTY;
                        int runtimeMarker = ProtoRuntime.LOADED;
                        AesCmacKeyProto cmacProto = AesCmacKeyProto.parseFrom(value, ExtensionRegistryHolder.EMPTY);
                        // The key size comes from the stored key bytes rather than from the
                        // params, so a 32-byte key value yields parameters with key size 32.
                        if (cmacProto.getVersion() == 0) {
                            SyncLock syncLock = new SyncLock((byte) 15);
                            syncLock.setKeySize(cmacProto.getKeyValue().size());
                            syncLock.setTagSize(cmacProto.getParams().getTagSize());
                            syncLock.payload = ActionBinder.toVariant((OutputPrefixKind) serialization.listeners);
                            AesCmacParams params = syncLock.buildParameters();
                            // A second builder combines the finished parameters with the raw key
                            // bytes and the id requirement to produce the key.
                            SyncLock syncLock2 = new SyncLock((byte) 14, false);
                            syncLock2.params = params;
                            byte[] keyBytes = cmacProto.getKeyValue().toByteArray();
                            syncLock2.payload = new TaggedHolder(KeyBytes.of(keyBytes), (byte) 14);
                            syncLock2.idRequirement = (Integer) serialization.extra;
                            return syncLock2.build();
                        }
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (zzape | IllegalArgumentException unused) {
                        SecurityErrors.fail("Parsing AesCmacKey failed");
                        return null;
                    }
                }
        }
    }

    @Override
    public final Object createPrimitive(KeyBase key) throws GeneralSecurityException {
        // Kind 4 builds a two-key cipher primitive, kind 12 checks the SIV parameters and then
        // builds an SIV primitive, kinds 17 and 21 delegate, and the default resolves a legacy key
        // through the global manager lookup.
        switch (this.kind) {
            case 4:
                CipherKeyPair keyPair = (CipherKeyPair) key;
                KeyBytes secondKey = keyPair.secondKey;
                TaggedHolder firstKey = keyPair.firstKey;
                SerializerRegistry serializers = TinkRegistrations.serializerRegistry;
                // Probe the cipher first; if it is unavailable, use the fallback primitive.
                try {
                    CipherFactory.newCipher();
                } catch (GeneralSecurityException unused) {
                    return new DualKeyPrimitive(((KeyBytes) firstKey.payload).toByteArray(), secondKey.toByteArray(), (byte) 2);
                }
                // A second cipher is created here so that its provider can be handed to the
                // primitive.
                Cipher cipher = CipherFactory.newCipher();
                return new CipherPrimitive(((KeyBytes) firstKey.payload).toByteArray(), secondKey.toByteArray(), cipher.getProvider());
            case 12:
                SivKey sivKey = (SivKey) key;
                SivSupport.checkParameters(sivKey.parameters);
                return new SivPrimitive(((KeyBytes) sivKey.keyHolder.payload).toByteArray(), sivKey.prefix);
            case 17:
                return SigningPrimitives.create((SigningKey) key);
            case 21:
                return PrivateKeyPrimitives.create((PrivateKeyData) key);
            default:
                MultiRoleHolder holder = ((LegacyKeyHolder) key).serialization;
                ManagerLookup managers = ManagerLookup.GLOBAL;
                // The manager is looked up by the type URL held in the serialization, and it
                // parses the stored key bytes.
                ParsedKey parsed = (ParsedKey) managers.getManager(ParsedKey.class, (String) holder.primary).parse((ProtoBytes) holder.store);
                OutputPrefixKind prefixType = (OutputPrefixKind) holder.listeners;
                // The prefix kind is validated, and a prefix is built from it and the id
                // requirement, before the result is returned.
                OutputPrefixes.validate(prefixType);
                OutputPrefixes.prefixFor(prefixType, (Integer) holder.extra).toBytes();
                return new EmptyPrimitive();
        }
    }

    @Override
    public final MultiTypeHolder3 toKeyData(KeyParams params) throws GeneralSecurityException {
        OutputPrefixKind prefixType;
        LiteralBytes serialized;
        // Kinds 10, 11 and 15 delegate, kind 19 builds an ECIES key format inline, kind 24 returns
        // data the wrapper already holds, and the default builds an HMAC key format inline.
        switch (this.kind) {
            case 10:
                return AesCtrCodec.serializeParameters((AesCtrParams) params);
            case 11:
                return VariantParamsCodec.serialize((VariantParams) params);
            case 15:
                return PrivateKeyCodec.serializeParameters((PrivateKeyParams) params);
            case 19:
                EciesParams eciesParams = (EciesParams) params;
                prefixType = EciesKeyCodec.toOutputPrefix(eciesParams.variant);
                ProtoBuilder formatBuilder = EciesFormatProto.newBuilder();
                EciesParamsProto paramsProto = EciesKeyCodec.toParamsProto(eciesParams);
                // Every setter on builder.message is preceded by ensureCopy, so the message being
                // written belongs to this builder. Keep this pairing when adding fields to any
                // builder in this class.
                formatBuilder.ensureCopy();
                EciesFormatProto.setParams((EciesFormatProto) formatBuilder.message, paramsProto);
                serialized = ((EciesFormatProto) formatBuilder.build()).toBytes();
                String str2 = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
                // The result pairs the private-key type URL with the prefix kind derived from the
                // variant and with the serialized format bytes.
                return MultiTypeHolder3.fromAsciiString(str2, prefixType, serialized);

            case 24:
                return ((ParamsWrapper) params).data;
            default:
                // HMAC settings are nested: tag size and hash type go into an inner params
                // message, which is then set on the key format together with the key size.
                HmacParams hmacParams = (HmacParams) params;
                prefixType = HmacCodec.toOutputPrefix(hmacParams.variant);
                ProtoBuilder keyFormatBuilder = HmacKeyFormatProto.newBuilder();
                ProtoBuilder paramsBuilder = HmacParamsProto.newBuilder();
                int tagSize = hmacParams.tagSize;
                paramsBuilder.ensureCopy();
                HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.message, tagSize);
                // The hash type is translated to its proto enum through a shared converter.
                HashTypeProto hashType = (HashTypeProto) HmacCodec.HASH_CONVERTER.toProto(hmacParams.hashType);
                paramsBuilder.ensureCopy();
                HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.message, hashType);
                HmacParamsProto hmacParamsProto = (HmacParamsProto) paramsBuilder.build();
                keyFormatBuilder.ensureCopy();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) keyFormatBuilder.message, hmacParamsProto);
                int keySize = hmacParams.keySize;
                keyFormatBuilder.ensureCopy();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) keyFormatBuilder.message, keySize);
                serialized = ((HmacKeyFormatProto) keyFormatBuilder.build()).toBytes();
                str2 = "type.googleapis.com/google.crypto.tink.HmacKey";
                return MultiTypeHolder3.fromAsciiString(str2, prefixType, serialized);

        }
    }

    /**
     * Builds a fixed, unmodifiable set of up to six parameter objects. Two come from the
     * substitution context with key sizes 16 and 32. Two are composite sets: 16- and 32-byte keys
     * with a 16-byte IV and 16-byte tag, and 32- and 32-byte keys with a 16-byte IV and 32-byte
     * tag. The last two are one variant parameter object and one sized parameter object of 64.
     */
    public final Object keyTemplates() throws GeneralSecurityException {
        Set eciesTemplates = EciesParams.TEMPLATES;
        HashSet hashSet = new HashSet();
        TypeSubstitutionContext typeSubstitutionContext = new TypeSubstitutionContext((byte) 18);
        typeSubstitutionContext.prepare();
        typeSubstitutionContext.setKeySize(16);
        typeSubstitutionContext.finishSizes();
        ErrorStatus errorStatus = ErrorStatus.TEMPLATE_TYPE;
        typeSubstitutionContext.variant = errorStatus;
        hashSet.add(typeSubstitutionContext.build());
        // A fresh builder is created for the second entry, so the two built objects do not share
        // builder state.
        typeSubstitutionContext = new TypeSubstitutionContext((byte) 18);
        typeSubstitutionContext.prepare();
        typeSubstitutionContext.setKeySize(32);
        typeSubstitutionContext.finishSizes();
        typeSubstitutionContext.variant = errorStatus;
        hashSet.add(typeSubstitutionContext.build());
        CompositeParamsBuilder paramsBuilder = new CompositeParamsBuilder((byte) 8);
        paramsBuilder.setFirstKeySize(16);
        paramsBuilder.setSecondKeySize(32);
        paramsBuilder.setIvSize(16);
        paramsBuilder.setTagSize(16);
        KeyVariant keyVariant = KeyVariant.STANDARD;
        paramsBuilder.variant = keyVariant;
        AuthRequest authRequest = AuthRequest.STANDARD;
        paramsBuilder.request = authRequest;
        hashSet.add(paramsBuilder.build());
        paramsBuilder = new CompositeParamsBuilder((byte) 8);
        paramsBuilder.setFirstKeySize(32);
        paramsBuilder.setSecondKeySize(32);
        paramsBuilder.setIvSize(16);
        paramsBuilder.setTagSize(32);
        paramsBuilder.variant = keyVariant;
        paramsBuilder.request = authRequest;
        hashSet.add(paramsBuilder.build());
        hashSet.add(new VariantParams(RealmSchemaMode.TEMPLATE));
        hashSet.add(new SizedParams(64, ErrorStatus.NO_PREFIX_TYPE_E));
        // Returning an unmodifiable view keeps callers from adding or removing templates.
        return Collections.unmodifiableSet(hashSet);
    }

    @Override
    public final KeyParams parsePrimitive(MultiTypeHolder3 keyData) throws GeneralSecurityException {
        // Kind 8 and all other kinds go to two different parameter parsers.
        switch (this.kind) {
            case 8:
                return ParcelWriter.parseParameters(keyData);
            default:
                return DelayHelper.parseParameters(keyData);
        }
    }

    @Override
    public final Object get() {
        Object obj = ServiceRegistry.LOCK;
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(ThreadFactories.DEFAULT);
        if (newSingleThreadScheduledExecutor instanceof Session) {
            return (Session) newSingleThreadScheduledExecutor;

        }
        return new Session(newSingleThreadScheduledExecutor);
    }

    @Override
    public final RawMessageInfo2 keyManagerUnsupported(Class cls) {
        // Always throws; because supportsKeyManager always answers false, callers that check it
        // first never reach this.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supportsKeyManager(Class cls) {
        return false;
    }

    @Override
    public final MultiRoleHolder derive(KeyBase key) throws GeneralSecurityException {
        // Kinds 6 and 7 and the default delegate to codecs, while kind 13 builds the AES-SIV
        // serialization inline.
        switch (this.kind) {
            case 6:
                return LegacyKeyCodec.serializeKey((LegacyKey) key);
            case 7:
                return AeadKeyCodec.serializeKey((AeadKey) key);
            case 13:
                byte[] keyBytes;
                SivKey sivKey = (SivKey) key;
                ProtoBuilder builder = AesSivKeyProto.newBuilder();
                keyBytes = ((KeyBytes) sivKey.keyHolder.payload).toByteArray();
                // The key bytes are copied into a proto byte string over the whole array, from
                // offset 0 to its length.
                LiteralBytes keyValue = ProtoBytes.copyFrom(keyBytes, 0, keyBytes.length);
                builder.ensureCopy();
                AesSivKeyProto.setKeyValue((AesSivKeyProto) builder.message, keyValue);
                keyValue = ((AesSivKeyProto) builder.build()).toBytes();
                ErrorStatus errorStatus = ErrorStatus.SYMMETRIC_TYPE;
                ErrorStatus variant = sivKey.parameters.variant;
                Map map = SivVariants.TO_OUTPUT_PREFIX;
                // A variant with no mapped output prefix is rejected, with the variant named in
                // the exception message.
                if (map.containsKey(variant)) {
                    // The record bundles the type URL, the serialized key, the SYMMETRIC_TYPE
                    // marker, the mapped prefix kind and the key's id requirement.
                    return MultiRoleHolder.create("type.googleapis.com/google.crypto.tink.AesSivKey", keyValue, errorStatus, (OutputPrefixKind) map.get(variant), sivKey.idRequirement);
                }
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            default:
                return PrivateKeyCodec.serializeKey((PrivateKeyData) key);
        }
    }
}
