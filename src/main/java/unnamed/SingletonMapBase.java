/*
 * Configures MappedCodec with an immutable one-entry map, keyed by SchemaKeys.descriptor's name.
 * The entry pairs a codec built on a string-to-SchemaType MapCodec with an ActionDispatcher2. The
 * caller's function is wrapped in a FunctionCodec.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function2;

public abstract class SingletonMapBase extends MappedCodec {
    public SingletonMapBase(CodecSpec codecSpec, Function2 function2) {
        super(codecSpec, Collections.singletonMap(SchemaKeys.descriptor.getName(), new CodecEntry(BitUtils.toCodec(new MapCodec(StringKinds.STRING, SchemaType.Companion_2.serializer(), (byte) 1)), new ActionDispatcher2((byte) 16))), new FunctionCodec(function2, (byte) 1));
    }
}
