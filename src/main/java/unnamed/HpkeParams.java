/*
 * Protobuf-lite message that holds three HPKE algorithm choices (KEM, KDF and AEAD) as raw enum
 * numbers. The static setters store an enum's number and refuse UNRECOGNIZED. The getters map the
 * stored number back to a constant and return UNRECOGNIZED for any number they do not list.
 * dynamicMethod answers the lite runtime's numbered requests, and the static block registers the
 * shared default instance.
 */
package unnamed;

public final class HpkeParams extends ProtoLiteMessage {

    /**
     * The shared default has all three fields at 0, which the getters read as KEM_UNKNOWN,
     * KDF_UNKNOWN and AEAD_UNKNOWN.
     */
    private static final HpkeParams DEFAULT_INSTANCE = new HpkeParams();

    private int kem_;

    private int kdf_;

    private int aead_;

    static {
        ProtoLiteMessage.registerDefaultInstance(HpkeParams.class, DEFAULT_INSTANCE);
    }

    public static void setKdf(HpkeParams hpkeParams, KdfId kdfId) {
        // UNRECOGNIZED is refused before the field changes; any other KdfId stores its number
        // field directly.
        if (kdfId == KdfId.UNRECOGNIZED) {
            ProtoErrors.illegalArgument();
            throw null;
        }
        hpkeParams.kdf_ = kdfId.number;
    }

    public static void setKem(HpkeParams hpkeParams, KemId kemId) {
        // Same rule as setKdf: UNRECOGNIZED is rejected and other values store KemId.number.
        if (kemId == KemId.UNRECOGNIZED) {
            ProtoErrors.illegalArgument();
            throw null;
        }
        hpkeParams.kem_ = kemId.number;
    }

    public static HpkeParamsBuilder newBuilder() {
        return (HpkeParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HpkeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAead(HpkeParams hpkeParams, AeadId aeadId) {
        // Same rule as the other setters, applied to aead_.
        if (aeadId == AeadId.UNRECOGNIZED) {
            ProtoErrors.illegalArgument();
            throw null;
        }
        hpkeParams.aead_ = aeadId.number;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch runs on i - 1. So i = 1 gives the byte 1, i = 3 the schema info, i = 4 a new
        // message, i = 5 a builder and i = 6 the default instance, while i = 2 or any other value
        // gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new HpkeParams();
            case 4:
                return new HpkeParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final AeadId getAead() {
        AeadId aeadId;
        // Numbers 0 to 3 map to constants; for example, a stored 7 falls to the default and is
        // reported as UNRECOGNIZED rather than null.
        switch (this.aead_) {
            case 0:
                aeadId = AeadId.AEAD_UNKNOWN;
                break;
            case 1:
                aeadId = AeadId.AES_128_GCM;
                break;
            case 2:
                aeadId = AeadId.AES_256_GCM;
                break;
            case 3:
                aeadId = AeadId.CHACHA20_POLY1305;
                break;
            default:
                aeadId = null;
                break;
        }
        return aeadId == null ? AeadId.UNRECOGNIZED : aeadId;
    }

    public final KdfId getKdf() {
        KdfId kdfId;
        // Same mapping scheme as getAead: 0 to 3 are known, and anything else becomes
        // UNRECOGNIZED.
        switch (this.kdf_) {
            case 0:
                kdfId = KdfId.KDF_UNKNOWN;
                break;
            case 1:
                kdfId = KdfId.HKDF_SHA256;
                break;
            case 2:
                kdfId = KdfId.HKDF_SHA384;
                break;
            case 3:
                kdfId = KdfId.HKDF_SHA512;
                break;
            default:
                kdfId = null;
                break;
        }
        return kdfId == null ? KdfId.UNRECOGNIZED : kdfId;
    }

    public final KemId getKem() {
        KemId kemId;
        // This getter knows eight numbers, 0 to 7; for example, 5 gives X_WING and 8 gives
        // UNRECOGNIZED.
        switch (this.kem_) {
            case 0:
                kemId = KemId.KEM_UNKNOWN;
                break;
            case 1:
                kemId = KemId.DHKEM_X25519_HKDF_SHA256;
                break;
            case 2:
                kemId = KemId.DHKEM_P256_HKDF_SHA256;
                break;
            case 3:
                kemId = KemId.DHKEM_P384_HKDF_SHA384;
                break;
            case 4:
                kemId = KemId.DHKEM_P521_HKDF_SHA512;
                break;
            case 5:
                kemId = KemId.X_WING;
                break;
            case 6:
                kemId = KemId.ML_KEM768;
                break;
            case 7:
                kemId = KemId.ML_KEM1024;
                break;
            default:
                kemId = null;
                break;
        }
        return kemId == null ? KemId.UNRECOGNIZED : kemId;
    }
}
