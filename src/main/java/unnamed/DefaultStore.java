/*
 * Provides a shared FunctionStore built from the default codec spec and a StoreLambda created with
 * the byte 5.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultStore extends FunctionStore {
    public static final DefaultStore DEFAULT = new DefaultStore(DefaultCodecSpec.INSTANCE, new StoreLambda((byte) 5));

    public DefaultStore(CodecSpec codecSpec, Function2 function2) {
        super(codecSpec, function2);
    }
}
