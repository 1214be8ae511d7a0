/*
 * Serializes and deserializes ServersModel as a structure with one element, "servers", whose List
 * serializer is read lazily from ServersModel.CHILD_SERIALIZERS[0]. deserialize reads element
 * indexes until -1, reports any index other than 0 through SerializationErrors, and builds the
 * model from a presence mask and the decoded list. serialize always writes the servers element.
 */
package unnamed;

import java.util.List;

public final class ServersSerializer implements PluginSerializer {

   public static final ServersSerializer INSTANCE = new ServersSerializer();
   private static final SerialTypeDescriptor descriptor;

   static {
      // INSTANCE is declared above this block, so it is already set when the descriptor captures
      // it; the 1 is the element count.
      GeneratedDescriptor elementDescriptor = new GeneratedDescriptor("io.ktor.openapi.Servers", INSTANCE, 1);
      elementDescriptor.addElement("servers", false);
      descriptor = elementDescriptor;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      ValueSerializer[] serializers = new ValueSerializer[1];
      serializers[0] = (ValueSerializer)ServersModel.CHILD_SERIALIZERS[0].getValue();
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      decoder.getClass();
      SerialTypeDescriptor desc = this.getDescriptor();
      DataReader reader = decoder.beginStructure(desc);
      LazyValue[] serializers = ServersModel.CHILD_SERIALIZERS;
      List servers = null;
      // Presence mask: bit 0 is set once servers is decoded, so an empty structure gives
      // ServersModel(0, null).
      int seen = 0;
      boolean reading = true;

      while(reading) {
         int index = reader.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // After reporting the unknown index the method returns null.
               SerializationErrors.unknownIndex(index);
               return null;
            }

            // The previously decoded list, null at first, is passed back in when servers appears
            // again.
            servers = (List)reader.decodeSerializableElement(desc, 0, (ValueDeserializer)serializers[0].getValue(), servers);
            seen = 1;
         } else {
            reading = false;
         }
      }

      reader.endStructure(desc);
      return new ServersModel(seen, servers);
   }

   @Override
   public final SerialTypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      ServersModel model = (ServersModel)value;
      // Both getClass calls fail fast with NullPointerException on a null encoder or model.
      encoder.getClass();
      model.getClass();
      SerialTypeDescriptor desc = this.getDescriptor();
      DataWriter writer = encoder.beginStructure(desc);
      writer.encodeSerializableElement(desc, 0, (ValueSerializer)ServersModel.CHILD_SERIALIZERS[0].getValue(), model.servers);
      writer.endStructure(desc);
   }
}
