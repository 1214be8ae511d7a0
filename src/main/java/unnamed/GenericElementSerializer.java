/*
 * Serializes a generic element through the serializer it carries. Deserializes one by trying each
 * registered adapter in turn. Adapters differ by their kind byte: one reads from a tree decoder,
 * one decodes a node and wraps it with the decoder configuration, and any other accepts decoders
 * whose class name starts with Yaml. The first non-null element wins. If no adapter yields one,
 * decoding fails with the decoder's class name.
 */
package unnamed;

import io.ktor.openapi.GenericElement$Companion;

import java.util.Iterator;

public final class GenericElementSerializer implements CodecSpec {

    public final BuiltDescriptor descriptor = DescriptorBuilders.buildDescriptor("io.ktor.openapi.GenericElement", DescriptorKind.GENERIC, new DescriptorSpec[0]);

    @Override
    public final DescriptorSpec getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder e, Object obj) {
        SchemaType schema_type = (SchemaType) obj;
        // The value is written by the element's own serializer, so this class needs no knowledge
        // of the value's shape.
        e.encodeValue(schema_type.getSerializer(), schema_type.getValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Iterator iterator = ((Iterable) GenericElementAdapters.ALL).iterator();
        Object element;
        // Tries each registered adapter until one produces an element for this decoder
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            byte kind = ((GenericElementAdapter) iterator.next()).kind;
            switch (kind) {
                case 0:
                    if (decoder instanceof ElementTreeDecoder) {
                        ElementTreeDecoder treeDecoder = (ElementTreeDecoder) decoder;
                        SchemaType current;
                        // With a positive depth the decoder's current element is used; at depth
                        // zero, or when none is current, the next element is read instead.
                        if (treeDecoder.depth > 0) {
                            current = treeDecoder.peekElement();
                        } else {
                            current = null;
                        }
                        if (current == null) {
                            element = treeDecoder.readElement();
                            continue;
                        }
                        element = current;
                        continue;
                    }
                    break;
                case 1:
                    if (decoder instanceof NodeDecoder) {
                        CodecSpec serializer = DecodedNode.Companion.serializer();
                        DecodedNode node = (DecodedNode) decoder.decodeValue((DecodingStrategy) serializer);
                        element = new NodeElement(node, ((NodeDecoder) decoder).configuration(), serializer);
                        continue;
                    }
                    break;
                default:
                    {
                        Class decoderClass = decoder.getClass();
                        String name = Reflections.factory.classOf(decoderClass).simpleName();
                        if (name != null && StringHelpers.startsWith(name, "Yaml", false)) {
                            // A null YAML node yields the shared companion element. A non-null
                            // node goes to UnsupportedHelper.raise, and if that returns, this
                            // adapter counts as producing nothing.
                            if (decoder.decodeValue((DecodingStrategy) YamlNode.Companion.serializer()) == null) {
                                element = GenericElement$Companion.b;
                                continue;
                            }
                            UnsupportedHelper.raise();
                        }
                        break;
                    }
            }
            // Reached by break when an adapter does not match the decoder, so the loop moves on to
            // the next adapter.
            element = null;
        } while (element == null);
        if (element == null) {
            Class decoderClass = decoder.getClass();
            ErrorHelper.fail("No generic element adapter for " + Reflections.factory.classOf(decoderClass).simpleName());
            throw null;
        }
        return element;
    }
}
