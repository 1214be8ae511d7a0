/*
 * A protobuf-lite message for an ECDSA public key, with a version, params and x and y coordinate
 * bytes. One default instance is created and registered when the class loads, and builders,
 * parsers and schema info come from it through dynamicMethod. setParams records presence in
 * bitField0_, and getParams falls back to the default params when none are set. The parser is
 * created lazily, once, under a class lock.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class EcdsaPublicKey extends GeneratedMessageLite {
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked lazy setup in dynamicMethod publishes the parser safely
     * to other threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int X_FIELD_NUMBER = 3;
    public static final int Y_FIELD_NUMBER = 4;
    /**
     * Bit 1 marks that params were set.
     */
    private int bitField0_;
    private int version_;
    private static final EcdsaPublicKey DEFAULT_INSTANCE = new EcdsaPublicKey();
    private EcdsaParams params_;
    private RangeChecks x_;
    /**
     * Both coordinates start as the shared empty bytes; the chained assignment sets x_ first.
     */
    private RangeChecks y_ = x_ = RangeChecks.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaPublicKey.class, DEFAULT_INSTANCE);
    }

    public static EcdsaPublicKeyBuilder newBuilder() {
        return (EcdsaPublicKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EcdsaPublicKey parseFrom(RangeChecks bytes, ExtensionRegistry extensionRegistry) {
        return (EcdsaPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public final int getVersion() {
        return this.version_;
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EcdsaPublicKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final EcdsaParams getParams() {
        EcdsaParams params = this.params_;
        // Never returns null: unset params yield the default params instance.
        return params == null ? EcdsaParams.getDefaultInstance() : params;
    }

    public final RangeChecks getXBytes() {
        return this.x_;
    }

    public final RangeChecks getYBytes() {
        return this.y_;
    }

    public final void setParams(EcdsaParams params) {
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    public final void setX(LiteralBytes x) {
        // Unlike setParams, the coordinate setters leave bitField0_ unchanged.
        this.x_ = x;
    }

    public final void setY(LiteralBytes y) {
        this.y_ = y;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The raw number is first mapped to a method index; index 1 and unknown indexes both
        // throw.
        switch (RealmValueFactory.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_", "", ""});
            case 3:
                return new EcdsaPublicKey();
            case 4:
                return new EcdsaPublicKeyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second check inside the lock stops two threads from each creating a
                    // parser.
                    synchronized (EcdsaPublicKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            NativeLoader nativeLoader = new NativeLoader();
                            PARSER = nativeLoader;
                            parser = nativeLoader;
                        }
                    }
                }
                return parser;
        }
    }
}
