/*
 * Serializer singleton that only supplies the Yaml descriptor. Decoding always throws
 * IllegalStateException naming the expected decoder class and the actual one. Encoding always
 * throws as well.
 */
package unnamed;

public final class YamlPayloadSerializer implements PayloadSerializer {
    public static final YamlPayloadSerializer INSTANCE = new YamlPayloadSerializer();
    public static final YamlDescriptor DESCRIPTOR = YamlDescriptor.INSTANCE;

    @Override
    public final Object deserialize(PayloadDecoder decoder) {
        RealmTypeFactory realmTypeFactory = LoggerFactory.factory;
        // The message names the expected decoder by its qualified Kotlin class name, followed by
        // the Kotlin class of the decoder actually passed in.
        String message = "This serializer can be used only with Yaml format. Expected Decoder to be " + realmTypeFactory.kotlinClass(YamlDecoder.class).qualifiedName() + ", got " + realmTypeFactory.kotlinClass(decoder.getClass());
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(PayloadEncoder encoder, Object result) {
        // A null value raises NullPointerException through throw null, and any other value raises
        // ClassCastException.
        if (result == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
