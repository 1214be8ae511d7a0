/*
 * Codec factory that passes a codec spec and a registrar to its base. DEFAULT_PROVIDER pairs
 * DefaultCodecSpec with a RegistrarLambda of kind 28.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedFactory extends CodecFactoryBase {
    public static final ScopedFactory DEFAULT_PROVIDER;

    static {
        // Reading ScopedType.Companion makes ScopedType initialize before DEFAULT_PROVIDER is
        // built.
        ScopedType.Companion.getClass();
        DEFAULT_PROVIDER = new ScopedFactory(DefaultCodecSpec.INSTANCE, new RegistrarLambda((byte) 28));
    }

    public ScopedFactory(CodecSpec serializersModule, Function2 registrar) {
        super(serializersModule, registrar);
    }


}
