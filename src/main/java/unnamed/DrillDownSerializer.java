/*
 * Serializes and deserializes a DrillDown as a structure holding one element, "filter", whose
 * value goes through FilterSerializer. The static block builds the single instance and its
 * descriptor, and both directions use that descriptor to open and close the structure.
 * childSerializers reports the same filter serializer the element uses.
 */
package unnamed;

import java.util.Objects;

public final class DrillDownSerializer implements GeneratedSerializer {

    public static final DrillDownSerializer INSTANCE;
    private static final Descriptor descriptor;
    static {
        DrillDownSerializer instance = new DrillDownSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.dreamcatcher.app.navigation.DrillDown", instance, 1);
        // Registered as not optional, so the descriptor treats the filter as required.
        serialDescriptor.addElement("filter", false);
        descriptor = serialDescriptor;
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        Objects.requireNonNull(decoder);
        Descriptor descriptor = DrillDownSerializer.descriptor;
        DataReader compositeDecoder = decoder.beginStructure(descriptor);

        // Bit 0 records that the filter element was read; the mask is passed to the DrillDown
        // constructor along with the value.
        int readFlags = 0;
        Filter filter = null;

        boolean decoding = true;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // An index of -1 ends decoding; any index besides 0 is reported and null is
                // returned before endStructure is reached.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    filter = (Filter)compositeDecoder.decodeSerializableElement(descriptor, 0, FilterSerializer.INSTANCE, filter);
                    readFlags |= 0b1;
                    break;

                default:
                    ErrorReporter2.reportUnknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);

        return new DrillDown(readFlags, filter);
    }
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrillDown obj = (DrillDown)value;
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(obj);

        Descriptor descriptor = DrillDownSerializer.descriptor;

        DataWriter output = encoder.beginStructure(descriptor);

        output.encodeSerializableElement(descriptor, 0, FilterSerializer.INSTANCE, obj.filter);
        output.endStructure(descriptor);
    }
    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final CodecSpec[] childSerializers() {
        return new CodecSpec[]{FilterSerializer.INSTANCE};
    }
}
