/*
 * Multi-purpose adapter whose kind byte picks the behaviour of the key, parameter and primitive
 * methods: parsing AES-SIV keys and HMAC or KMS-envelope parameters from serialized protos,
 * serializing KMS AEAD and AES-CMAC parameters, building CMAC and legacy prefixed primitives, and
 * delegating other kinds to helper classes. Methods that do not switch on kind — the AppSet binder
 * request, module version selection and conversion of a config snapshot into a proto — behave the
 * same for every instance. Parse failures of the proto payload are logged and turned into null
 * results.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.firebase_auth_api.zzape;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each interface method switches on kind independently, so a given kind value means a different
 * case in each method and falls to that method's default branch when it is not listed.
 */
public final class TinkKeyAdapter implements KeyFactory, KeyDeriver, Serializer, KeyParser, KeyWrapper, KeyAccessor, KeyTyper, Continuation, KeyMaterial, KeyFormatter {
    /**
     * Cases used: parseKey 6, 7, 13; constructPrimitive 12, 17, 18, 21; serializeParameters 0, 4;
     * parseParameters 2, 10, 11, 15; serializeKey 8, 9; every other value takes each method's
     * default branch.
     */
    public final byte kind;

    public TinkKeyAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * owner is not stored; only kind is kept.
     */
    public TinkKeyAdapter(Object owner, byte kind) {
        this.kind = kind;
    }

    /**
     * Returns an adapter of kind 27, whose constructPrimitive falls to the CMAC default branch, or
     * null when FipsChecker.isSupported(1) is false or the provider has no AESCMAC Mac.
     */
    public static TinkKeyAdapter createCmacAdapter(CmacKey key, Provider provider) {
        TinkKeyAdapter adapter = new TinkKeyAdapter((byte)27);
        if(FipsChecker.isSupported(1)) {
            try {
                Mac.getInstance("AESCMAC", provider);
            }
            catch(NoSuchAlgorithmException e) {
                ErrorReporter.logError("AES-CMAC not available.", e);
                return null;
            }
            // Only checks that the provider and the key material are usable; the adapter keeps no state.
            key.outputPrefix.toByteArray();
            new SecretKeySpec(((ByteStrings)key.keyBytes.bytes).toByteArray(), "AES");
            return adapter;
        }
        ErrorReporter.logMessage("Cannot use AES-CMAC in FIPS-mode.");
        return null;
    }

    @Override
    public final void accept(Object client, Object completion) {
        try {
            ServiceClient serviceClient = (AppSetClient)client;
            TaskCompletionSource source = (TaskCompletionSource)completion;
            AppSetService service = (AppSetService)serviceClient.getService();
            AppSetCallback callback = new AppSetCallback(source);
            // The request parcel starts with the service interface token that the remote side
            // checks before reading the arguments.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int initFlag = ParcelSupport.initFlag;
            // Writes an empty request object followed by the callback binder.
            data.writeInt(1);
            ParcelCodec.finishHeader(data, ParcelCodec.beginHeader(data, 20293));
            // The callback carries the TaskCompletionSource, so the result is delivered through
            // that binder rather than through the reply parcel.
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
                // exception written by the remote side, and the finally block recycles both
                // parcels on every path.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            }
            finally {
                data.recycle();
                reply.recycle();
            }
        }
        catch(Throwable thrown) {
            // Any throwable, including checked ones such as RemoteException, leaves unchanged and
            // undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException {
        switch(this.kind) {
            case 6: {
                return KeyCodecs.parseKey(serialization);
            }
            case 7: {
                return KeyReaders.parseKey(serialization);
            }
            case 13: {
                // AES-SIV branch: the type URL must match before the payload is parsed as an
                // AesSivKeyFormat.
                if(((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    try {
                        ProtoBytes value = (ProtoBytes)serialization.value;
                        int initFlag = ProtoRuntime.initFlag;
                        AesSivKeyFormat format = AesSivKeyFormat.parseFrom(value, ProtoRegistry.empty);
                        if(format.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int keySize = format.getKeyValue().size();
                        // Only 32, 48 or 64 bytes are accepted; a 16-byte key value, for example,
                        // throws InvalidAlgorithmParameterException.
                        if(keySize != 0x20 && keySize != 0x30 && keySize != 0x40) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySize));
                        }
                        SivVariant variant = AesSivSerialization.toVariant(((PrefixType)serialization.outputPrefixType));
                        SivParameters parameters = new SivParameters(keySize, variant);
                        // The key is assembled from the size-and-variant parameters, a copy of the
                        // raw key bytes and the serialization's id requirement.
                        KeyBuilder builder = new KeyBuilder(((byte)4), false);
                        builder.parameters = parameters;
                        byte[] keyBytes = format.getKeyValue().toByteArray();
                        builder.keyBytes = new ValueBox(ByteStrings.copyFrom(keyBytes), (byte)0xE);
                        builder.idRequirement = (Integer)serialization.idRequirement;
                        return builder.build();
                    }
                    catch(zzape e) {
                        // A malformed proto is logged and the method returns null instead of
                        // throwing.
                        ErrorReporter.logMessage("Parsing AesSivKey failed");
                    }
                }
                else {
                    // If reporting does not throw, execution falls through to return null.
                    ArgumentErrors.reportError("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                return null;
            }
            default: {
                return ProtoSerializations.parseKey(serialization);
            }
        }
    }

    @Override
    public final Object constructPrimitive(CryptoKey key) throws GeneralSecurityException {
        switch(this.kind) {
            case 17: {
                return StreamingPrimitives.create(((StreamingKey)key));
            }
            case 18: {
                KeySerialization serialization = ((LegacyKey)key).serialization;
                // The registry manager for this type URL parses the legacy primitive from the
                // stored bytes, and the output prefix derived from prefix type and id requirement
                // is attached as bytes.
                return new PrefixedPrimitive(((LegacyPrefixedPrimitive)KeyManagerRegistry.global.getManager(LegacyPrefixedPrimitive.class, ((String)serialization.typeUrl)).parsePrimitive(((ProtoBytes)serialization.value))), OutputPrefixes.forType(((PrefixType)serialization.outputPrefixType), ((Integer)serialization.idRequirement)).toByteArray());
            }
            case 12: {
                KeySerialization serialization = ((LegacyKey)key).serialization;
                LegacyPrimitive primitive = (LegacyPrimitive)KeyManagerRegistry.global.getManager(LegacyPrimitive.class, ((String)serialization.typeUrl)).parsePrimitive(((ProtoBytes)serialization.value));
                PrefixType prefixType = (PrefixType)serialization.outputPrefixType;
                // Unlike kind 18, this path validates the prefix type before building the prefix.
                OutputPrefixes.validate(prefixType);
                return new FullPrimitive(primitive, OutputPrefixes.forType(prefixType, ((Integer)serialization.idRequirement)).toByteArray());
            }
            case 21: {
                return SigningPrimitives.create(((SigningKey)key));
            }
            default: {
                CmacKey cmacKey = (CmacKey)key;
                CmacPrimitive primitive;
                // Only 32-byte CMAC keys give a primitive; any other size logs and returns null.
                if(cmacKey.parameters.keySize == 0x20) {
                    primitive = new CmacPrimitive(cmacKey);
                }
                else {
                    ErrorReporter.logMessage("AesCmacKey size wrong, must be 32 bytes");
                    primitive = null;
                }
                return primitive;
            }
        }
    }

    @Override
    public final ParametersSerialization serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        switch(this.kind) {
            case 0: {
                KmsAeadParameters kmsParameters = (KmsAeadParameters)parameters;
                PrefixType prefixType = KmsVariants.toPrefixType(kmsParameters.variant);
                ProtoBuilder builder = KmsAeadKeyFormat.newBuilder();
                String keyUri = kmsParameters.keyUri;
                // copyOnWrite is called before each write to builder.instance so the write lands
                // on the builder's own message, not on a shared instance.
                builder.copyOnWrite();
                KmsAeadKeyFormat.setKeyUri(((KmsAeadKeyFormat)builder.instance), keyUri);
                // The variant becomes the output prefix type; only the key URI goes into the
                // format.
                return ParametersSerialization.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", prefixType, ((KmsAeadKeyFormat)builder.build()).toByteString());
            }
            case 4: {
                return BitUtils.toSerialization(((WrappedParameters)parameters));
            }
            default: {
                CmacParameters cmacParameters = (CmacParameters)parameters;
                PrefixType prefixType = CmacVariants.toPrefixType(cmacParameters.variant);
                ProtoBuilder formatBuilder = CmacKeyFormat.newBuilder();
                ProtoBuilder paramsBuilder = CmacParams.newBuilder();
                // The tag size goes into a nested params message, which is then set on the format
                // together with the key size.
                int tagSize = cmacParameters.tagSize;
                paramsBuilder.copyOnWrite();
                CmacParams.setTagSize(((CmacParams)paramsBuilder.instance), tagSize);
                CmacParams params = (CmacParams)paramsBuilder.build();
                formatBuilder.copyOnWrite();
                CmacKeyFormat.setParams(((CmacKeyFormat)formatBuilder.instance), params);
                int keySize = cmacParameters.keySize;
                formatBuilder.copyOnWrite();
                CmacKeyFormat.setKeySize(((CmacKeyFormat)formatBuilder.instance), keySize);
                return ParametersSerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", prefixType, ((CmacKeyFormat)formatBuilder.build()).toByteString());
            }
        }
    }

    @Override
    public final ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
        ModuleSelection result = new ModuleSelection();
        // A nonzero local version wins: selection becomes -1 and the remote version is never
        // queried.
        int localVersion = versions.getLocalVersion(context, moduleId);
        result.localVersion = localVersion;
        if(localVersion != 0) {
            result.selection = -1;
            return result;
        }
        int remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        // With no local version, selection becomes 1 only when a remote version exists; otherwise
        // it keeps the value ModuleSelection was constructed with.
        if(remoteVersion != 0) {
            result.selection = 1;
        }
        return result;
    }

    @Override
    public final Object then(Task task) {
        // Copies the completed task's snapshot field by field into a SnapshotProto: tokens, delta
        // flag, timestamp and an optional experiment token, then each group's flags and deleted
        // names.
        ConfigSnapshot snapshot = (ConfigSnapshot)task.getResult();
        SnapshotBuilder builder = SnapshotProto.newBuilder();
        String snapshotToken = snapshot.snapshotToken;
        builder.copyOnWrite();
        ((SnapshotProto)builder.instance).setSnapshotToken(snapshotToken);
        String serverToken = snapshot.serverToken;
        builder.copyOnWrite();
        ((SnapshotProto)builder.instance).setServerToken(serverToken);
        boolean isDelta = snapshot.isDelta;
        builder.copyOnWrite();
        ((SnapshotProto)builder.instance).setDelta(isDelta);
        long timestamp = snapshot.timestamp;
        builder.copyOnWrite();
        ((SnapshotProto)builder.instance).setTimestamp(timestamp);
        byte[] experimentToken = snapshot.experimentToken;
        // The experiment token is optional; when absent the proto field is not set.
        if(experimentToken != null) {
            ProtoByteString tokenBytes = ProtoByteStrings.copyFrom(experimentToken, 0, experimentToken.length);
            builder.copyOnWrite();
            ((SnapshotProto)builder.instance).setExperimentToken(tokenBytes);
        }
        for(FlagGroup group: snapshot.groups) {
            for(FlagValue flag: group.flags) {
                // flagType selects which typed value is copied: 1 long, 2 boolean, 3 double, 4
                // string, 5 bytes; the name is always set.
                int flagType = flag.flagType;
                String name = flag.name;
                FlagProto flagProto;
                switch(flagType) {
                    case 1: {
                        FlagBuilder flagBuilder = FlagProto.newBuilder();
                        flagBuilder.setName(name);
                        if(flagType == 1) {
                            long longValue = flag.longValue;
                            flagBuilder.copyOnWrite();
                            ((FlagProto)flagBuilder.instance).setLongValue(longValue);
                            flagProto = (FlagProto)flagBuilder.build();
                            break;
                        }
                        ArgumentErrors.reportError("Not a long type");
                        return null;
                    }
                    case 2: {
                        FlagBuilder flagBuilder = FlagProto.newBuilder();
                        flagBuilder.setName(name);
                        if(flagType == 2) {
                            boolean booleanValue = flag.booleanValue;
                            flagBuilder.copyOnWrite();
                            ((FlagProto)flagBuilder.instance).setBooleanValue(booleanValue);
                            flagProto = (FlagProto)flagBuilder.build();
                            break;
                        }
                        ArgumentErrors.reportError("Not a boolean type");
                        return null;
                    }
                    case 3: {
                        FlagBuilder flagBuilder = FlagProto.newBuilder();
                        flagBuilder.setName(name);
                        if(flagType == 3) {
                            double doubleValue = flag.doubleValue;
                            flagBuilder.copyOnWrite();
                            ((FlagProto)flagBuilder.instance).setDoubleValue(doubleValue);
                            flagProto = (FlagProto)flagBuilder.build();
                        }
                        else {
                            ArgumentErrors.reportError("Not a double type");
                            return null;
                        }
                        break;
                    }
                    case 4: {
                        FlagBuilder flagBuilder = FlagProto.newBuilder();
                        flagBuilder.setName(name);
                        if(flagType == 4) {
                            String stringValue = flag.stringValue;
                            // String and bytes values are checked for null before use; long,
                            // boolean and double values are primitive fields and need no check.
                            NullChecks.requireValue(stringValue);
                            flagBuilder.copyOnWrite();
                            ((FlagProto)flagBuilder.instance).setStringValue(stringValue);
                            flagProto = (FlagProto)flagBuilder.build();
                        }
                        else {
                            ArgumentErrors.reportError("Not a String type");
                            return null;
                        }
                        break;
                    }
                    case 5: {
                        FlagBuilder flagBuilder = FlagProto.newBuilder();
                        flagBuilder.setName(name);
                        if(flagType == 5) {
                            byte[] bytesValue = flag.bytesValue;
                            NullChecks.requireValue(bytesValue);
                            ProtoByteString valueBytes = ProtoByteStrings.copyFrom(bytesValue, 0, bytesValue.length);
                            flagBuilder.copyOnWrite();
                            ((FlagProto)flagBuilder.instance).setBytesValue(valueBytes);
                            flagProto = (FlagProto)flagBuilder.build();
                        }
                        else {
                            ArgumentErrors.reportError("Not a bytes type");
                            return null;
                        }
                        break;
                    }
                    default: {
                        // The capacity is the digit count of flagType plus 24, the length of the
                        // message prefix; flagType 17 gives 26.
                        int length = String.valueOf(flagType).length();
                        ArgumentErrors.reportError(StringBuilders.appendInt(flagType, "Unrecognized flag type: ", new StringBuilder(length + 24)));
                        // One unrecognised flag aborts the whole conversion and yields null
                        // instead of a partial snapshot.
                        return null;
                    }
                }
                // Flags are appended in group order and, within a group, in flag order.
                builder.copyOnWrite();
                ((SnapshotProto)builder.instance).addFlag(flagProto);
            }
            String[] deletedNames = group.deletedNames;
            // Deleted names follow that group's flags, so in the proto, flags and deletions from
            // different groups alternate by group.
            if(deletedNames != null) {
                for(int index = 0; index < deletedNames.length; ++index) {
                    String deletedName = deletedNames[index];
                    builder.copyOnWrite();
                    ((SnapshotProto)builder.instance).addDeletedFlag(deletedName);
                }
            }
        }
        return (SnapshotProto)builder.build();
    }

    @Override
    public final KeyParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException {
        switch(this.kind) {
            case 2: {
                String typeUrl = (String)serialization.typeUrl;
                // KMS envelope branch: a matching type URL is parsed as a key format and converted
                // together with the prefix type; a malformed payload is logged and gives null.
                if(typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        ProtoBytes value = (ProtoBytes)serialization.value;
                        int initFlag = ProtoRuntime.initFlag;
                        return KmsEnvelopeSerialization.fromFormat(KmsEnvelopeKeyFormat.parseFrom(value, ProtoRegistry.empty), ((PrefixType)serialization.outputPrefixType));
                    }
                    catch(zzape e) {
                        ErrorReporter.logError("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                        return null;
                    }
                }
                ArgumentErrors.reportError(("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + typeUrl));
                return null;
            }
            case 10: {
                return ParameterReaders.parseParameters(serialization);
            }
            case 11: {
                return ParameterParsing.parseParameters(serialization);
            }
            case 15: {
                return ProtoSerializations.parseParameters(serialization);
            }
            default: {
                String typeUrl = (String)serialization.typeUrl;
                // HMAC branch: the payload must parse as an HmacKeyFormat with version 0, and any
                // other version throws GeneralSecurityException naming that version.
                if(typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        ProtoBytes value = (ProtoBytes)serialization.value;
                        int initFlag = ProtoRuntime.initFlag;
                        HmacKeyFormat format = HmacKeyFormat.parseFrom(value, ProtoRegistry.empty);
                        if(format.getVersion() != 0) {
                            throw new GeneralSecurityException(StringFormat.appendNumber(format.getVersion(), "Parsing HmacParameters failed: unknown Version "));
                        }
                        // Key size, tag size, hash type mapped from its proto value and the
                        // variant from the prefix type are all set before build.
                        HmacBuilder builder = new HmacBuilder((byte)22);
                        builder.setKeySize(format.getKeySize());
                        builder.setTagSize(format.getParams().getTagSize());
                        builder.hashType = (HashType)HmacSerialization.hashTypes.fromProto(format.getParams().getHash());
                        builder.variant = HmacSerialization.toVariant(((PrefixType)serialization.outputPrefixType));
                        return builder.build();
                    }
                    catch(zzape e) {
                        ErrorReporter.logError("Parsing HmacParameters failed: ", e);
                        return null;
                    }
                }
                ArgumentErrors.reportError(("Wrong type URL in call to HmacProtoSerialization.parseParameters: " + typeUrl));
                return null;
            }
        }
    }

    @Override
    public final KeySerialization serializeKey(CryptoKey key) throws GeneralSecurityException {
        switch(this.kind) {
            case 8: {
                return ParcelCodec.serializeKey(((PrefixedKey)key));
            }
            case 9: {
                return KmsKeySerialization.serialize(((KmsKey)key));
            }
            default: {
                return GenericKeySerialization.serialize(((GenericKey)key));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is;
        // declaring a RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T)thrown;
    }
}
