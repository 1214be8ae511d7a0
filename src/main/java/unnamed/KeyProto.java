/*
 * Protocol buffer message holding a version, key bytes and key parameters, backed by one shared
 * default instance registered at class load. parseFrom, parser and newBuilder delegate to the
 * shaded protobuf base class. The method i answers method-index requests with an init marker,
 * schema info listing bitField0_ and then the fields by field number, a fresh instance, a builder,
 * the default instance or a lazily created parser.
 */
package unnamed;

public final class KeyProto extends com.google.crypto.tink.shaded.protobuf.d {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation in i publishes a fully built parser to every
     * thread.
     */
    private static volatile MessageParser PARSER;
    private static final KeyProto DEFAULT_INSTANCE = new KeyProto();
    /**
     * Bit 1 marks that params was set; setKeyValue leaves these bits unchanged.
     */
    private int bitField0_;
    private RangeChecks keyValue_ = RangeChecks.EMPTY;
    private KeyParamsProto params_;
    private int version_;

    static {
        com.google.crypto.tink.shaded.protobuf.d.u(KeyProto.class, DEFAULT_INSTANCE);
    }

    public static KeyProto parseFrom(RangeChecks rangeChecks, ExtensionRegistryRef registry) {
        return (KeyProto)
                com.google.crypto.tink.shaded.protobuf.d.s(
                        DEFAULT_INSTANCE, rangeChecks, registry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.l();
    }

    @Override
    public final Object i(int i) {
        switch (RealmValueFactory.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "keyValue_", "params_"});
            case 3:
                return new KeyProto();
            case 4:
                return new KeyProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (KeyProto.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new NativeLoader();
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                break;
        }
        // Method indexes the switch does not handle, including 1, end here with a
        // NullPointerException.
        throw new NullPointerException();
    }

    public final void setKeyValue(ByteArrayByteString byteArrayByteString) {
        this.keyValue_ = byteArrayByteString;
    }

    public final void setParams(KeyParamsProto params) {
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    public final RangeChecks getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParamsProto getParams() {
        KeyParamsProto params = this.params_;
        if (params == null) {
            // An unset params reads as the params default instance instead of null.
            params = KeyParamsProto.getDefaultInstance();
        }
        return params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static KeyProtoBuilder newBuilder() {
        return (KeyProtoBuilder) DEFAULT_INSTANCE.h();
    }
}
