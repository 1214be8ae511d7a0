/*
 * Protobuf message built on the shaded Tink runtime, with version at field number 1 and params at
 * field number 3. The static block registers the default instance with the runtime. The builder,
 * parsing and i() dispatch all start from that default instance.
 */
package unnamed;

public final class KeyMessage extends com.google.crypto.tink.shaded.protobuf.d {
    public static final int PARAMS_FIELD_NUMBER = 3;
    /**
     * Volatile, so that a parser created by the double-checked block in case 6 is visible to other
     * threads once it is assigned.
     */
    private static volatile jh5 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    private int bitField0_;
    private yb8 params_;
    private int version_;

    static {
        com.google.crypto.tink.shaded.protobuf.d.u(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static ub8 newBuilder() {
        return (ub8) DEFAULT_INSTANCE.h();
    }

    /**
     * Parsing delegates to the runtime with the default instance as the prototype, and the result
     * is cast back to KeyMessage.
     */
    public static KeyMessage parseFrom(RangeChecks input, vk2 registry) {
        return (KeyMessage) com.google.crypto.tink.shaded.protobuf.d.s(DEFAULT_INSTANCE, input, registry);
    }

    public final void setParams(yb8 params) {
        this.params_ = params;
        // Bit 1 of bitField0_ records that params was explicitly set.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object i(int i) {
        // The query is mapped through RealmValueFactory.y. Case 0 returns 1, 2 the field-name
        // table, 3 a fresh instance, 4 a builder, 5 the shared default, and 6 the lazily made
        // parser; any other value throws.
        switch (RealmValueFactory.y(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
            case 3:
                return new KeyMessage();
            case 4:
                return new ub8(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                jh5 parser = PARSER;
                if (parser == null) {
                    // The value is read again under the class lock, so two threads racing past the
                    // first null check still create only one parser.
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a03();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final yb8 getParams() {
        yb8 params = this.params_;
        // When params is unset it reads as yb8.w() rather than null, so callers never get null
        // here.
        return params == null ? yb8.w() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
