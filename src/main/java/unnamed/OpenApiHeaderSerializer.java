/*
 * Exposes one shared serializer built from OpenApiHeaderCodec and a kind-19 LambdaSwitch. The
 * static block reads OpenApiHeader's companion first, which initializes that class before the
 * instance exists.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OpenApiHeaderSerializer extends SingletonMapBase {
    public static final OpenApiHeaderSerializer instance;

    static {
        OpenApiHeader.Companion.getClass();
        instance = new OpenApiHeaderSerializer(OpenApiHeaderCodec.INSTANCE, new LambdaSwitch((byte) 19));
    }
    
    public OpenApiHeaderSerializer(CodecSpec codecSpec, Function2 function2) {
        super(codecSpec, function2);
    }

}
