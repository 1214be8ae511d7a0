/*
 * Serializer stub for a YAML node type: a single static instance carries a descriptor built once
 * at class load, and both conversion methods throw.
 */
package unnamed;

public final class YamlNodeSerializer implements CodecSpec {
    public static final YamlNodeSerializer INSTANCE;
    public static final WrappedDescriptor descriptor;

    static {
        YamlNodeSerializer instance = new YamlNodeSerializer();
        INSTANCE = instance;
        BuiltDescriptor built = DescriptorFactory.build("com.charleskorn.kaml.YamlNode", KindRegistry.NODE, new DescriptorSpec[0], new KindedLambda((byte) 3));
        descriptor = new WrappedDescriptor(built);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        decoder.getClass();
        String message;
        RealmTypeFactory factory = ClassRefs.INSTANCE;
        // The message names the expected YamlReader type and the decoder's actual class, and every
        // call ends in IllegalStateException.
        message = "This serializer can be used only with Yaml format. Expected Decoder to be " + factory.kotlinClass(YamlReader.class).displayName() + ", got " + factory.kotlinClass(decoder.getClass());
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // A null value throws NullPointerException via throw null; any other value throws
        // ClassCastException.
        if (obj == null) {
            encoder.getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
