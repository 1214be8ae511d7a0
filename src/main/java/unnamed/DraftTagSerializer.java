/*
 * Writes and reads a tag record holding a string name and a boolean ignored flag, using one
 * descriptor that the static initializer builds and both directions share. Serializing opens a
 * structure, writes the name at index 0, writes the flag at index 1 only when needed, and closes
 * it. Deserializing reads element indices until -1, then builds the tag from the fields that
 * arrived plus a bitmask of which ones were seen.
 */
package unnamed;

public final class DraftTagSerializer implements ClassMap {
    public static final DraftTagSerializer INSTANCE;
    private static final Decodable descriptor;

    public DraftTagSerializer() {
    }

    static {
        DraftTagSerializer draftTagSerializer = new DraftTagSerializer();
        INSTANCE = draftTagSerializer;
        PluginDescriptor pluginGeneratedSerialDescriptor = new PluginDescriptor("com.torsavio.dreamcatcher.screens.editor.DraftTag", draftTagSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("ignored", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        // The order matches the descriptor's element indices: the string serializer for index 0
        // and the boolean one for index 1.
        return new CodecSpec[]{StringKinds.INSTANCE, BooleanKinds.INSTANCE};
    }

    @Override
    public final Decodable getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object obj) {
        DraftTag value = (DraftTag) obj;
        encoder.getClass();
        value.getClass();
        Decodable decodable = descriptor;
        DataWriter beginStructure = encoder.beginStructure(decodable);
        String name = value.name;
        boolean ignored = value.ignored;
        beginStructure.encodeStringElement(decodable, 0, name);
        // "ignored" is optional and only written when it differs from its default or defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(decodable) || ignored) {
            beginStructure.encodeBooleanElement(decodable, 1, ignored);
        }
        beginStructure.endStructure(decodable);
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        decoder.getClass();
        Decodable decodable = descriptor;
        DataReader beginStructure = decoder.beginStructure(decodable);
        boolean reading = true;
        // Bit 1 records that the name was read and bit 2 that the flag was read; input with only a
        // name gives 1 and input with both gives 3, and the mask goes to the DraftTag constructor.
        int seenMask = 0;
        boolean ignored = false;
        // Stays null if the input carries no name element.
        String name = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(decodable);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                name = beginStructure.decodeStringElement(decodable, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                ignored = beginStructure.decodeBooleanElement(decodable, 1);
                seenMask |= 2;
            } else {
                // An index other than -1, 0 or 1 goes to Errors.unknownIndex; if that call
                // returns, the method returns null without ending the structure.
                Errors.unknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(decodable);
        return new DraftTag(name, ignored, seenMask);
    }
}
