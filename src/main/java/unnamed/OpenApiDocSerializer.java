/*
 * Serializes and deserializes an OpenAPI document with ten elements, from the version string and
 * info object through to extensions. The static block builds the descriptor once. deserialize
 * reads elements by index until -1, sets one mask bit for each element it reads, and passes the
 * mask with the values to the constructor. serialize writes the elements in index order. openapi
 * and info are always written. paths is left out only when it equals the empty map, and each
 * nullable element is left out when it is null. Both omissions are overridden when the format asks
 * for defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class OpenApiDocSerializer implements GeneratedCodec {
   public static final OpenApiDocSerializer INSTANCE;
   private static final Decoder descriptor;

   static {
      OpenApiDocSerializer serializer = new OpenApiDocSerializer();
      INSTANCE = serializer;
      // The element count 10 and the order of the addElement calls fix the indexes 0 to 9 that the
      // other methods use. info is the only element not flagged optional.
      GeneratedDescriptor generated = new GeneratedDescriptor("io.ktor.openapi.OpenApiDoc", serializer, 10);
      generated.addElement("openapi", true);
      generated.addElement("info", false);
      generated.addElement("servers", true);
      generated.addElement("paths", true);
      generated.addElement("webhooks", true);
      generated.addElement("components", true);
      generated.addElement("security", true);
      generated.addElement("tags", true);
      generated.addElement("externalDocs", true);
      generated.addElement("extensions", true);
      descriptor = generated;
   }

   @Override
   public final CodecSpec[] childSerializers() {
      LazyValue[] serializers = OpenApiDoc.CHILD_SERIALIZERS;
      // Array order must follow element indexes 0 to 9. openapi, info and paths are not wrapped as
      // nullable; the other seven are.
      return new CodecSpec[]{StringKinds.INSTANCE, InfoSerializer.INSTANCE, BitUtils.nullable((CodecSpec)serializers[2].getValue()), (CodecSpec)serializers[3].getValue(), BitUtils.nullable((CodecSpec)serializers[4].getValue()), BitUtils.nullable(ComponentsSerializer.INSTANCE), BitUtils.nullable((CodecSpec)serializers[6].getValue()), BitUtils.nullable((CodecSpec)serializers[7].getValue()), BitUtils.nullable(ExternalDocsSerializer.INSTANCE), BitUtils.nullable((CodecSpec)serializers[9].getValue())};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Decoder descriptor = OpenApiDocSerializer.descriptor;
      DataReader reader = decoder.beginStructure(descriptor);
      LazyValue[] serializers = OpenApiDoc.CHILD_SERIALIZERS;
      boolean reading = true;
      Object extensions = null;
      Object openapi = null;
      Object externalDocs = null;
      // Bit n is set once element n has been read.
      int mask = 0;
      Object info = null;
      Object servers = null;
      Object paths = null;
      Object webhooks = null;
      Object components = null;
      Object security = null;
      Object tags = null;

      while(reading) {
         // Elements may arrive in any order, and the loop ends only when the index is -1.
         int index = reader.readIndex(descriptor);
         switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // openapi is read as a plain string, without a nullable serializer or a previous
               // value.
               openapi = reader.readString(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               // The previously read value is passed in, so a repeated element is handled by the
               // reader given what was already read.
               info = reader.readValue(descriptor, 1, InfoSerializer.INSTANCE, info);
               mask |= 2;
               break;
            case 2:
               servers = reader.readNullable(descriptor, 2, (ReadStrategy)serializers[2].getValue(), servers);
               mask |= 4;
               break;
            case 3:
               // paths is read as a non-nullable value, even though its element is flagged
               // optional.
               paths = reader.readValue(descriptor, 3, (ReadStrategy)serializers[3].getValue(), paths);
               mask |= 8;
               break;
            case 4:
               webhooks = reader.readNullable(descriptor, 4, (ReadStrategy)serializers[4].getValue(), webhooks);
               mask |= 16;
               break;
            case 5:
               components = reader.readNullable(descriptor, 5, ComponentsSerializer.INSTANCE, components);
               mask |= 32;
               break;
            case 6:
               security = reader.readNullable(descriptor, 6, (ReadStrategy)serializers[6].getValue(), security);
               mask |= 64;
               break;
            case 7:
               tags = reader.readNullable(descriptor, 7, (ReadStrategy)serializers[7].getValue(), tags);
               mask |= 128;
               break;
            case 8:
               externalDocs = reader.readNullable(descriptor, 8, ExternalDocsSerializer.INSTANCE, externalDocs);
               mask |= 256;
               break;
            case 9:
               extensions = reader.readNullable(descriptor, 9, (ReadStrategy)serializers[9].getValue(), extensions);
               mask |= 512;
               break;
            default:
               // Reports the unknown index. The null return is reached only if that call comes
               // back normally, and then endStructure is skipped.
               SerializationErrors.unknownIndex(index);
               return null;
         }
      }

      reader.endStructure(descriptor);
      // Mask example: a document carrying only openapi, info and paths gives 1|2|8 = 11. Those
      // bits tell the constructor which of its ten arguments were really read and which are nulls
      // standing for absent elements.
      return new OpenApiDoc(mask, (String)openapi, (OpenApiInfo)info, (List)servers, (Map)paths, (Map)webhooks, (OpenApiComponents)components, (List)security, (List)tags, (ExternalDocs)externalDocs, (Map)extensions);
   }

   @Override
   public final Decoder getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      OpenApiDoc doc = (OpenApiDoc)value;
      Decoder descriptor = OpenApiDocSerializer.descriptor;
      DataWriter writer = encoder.beginStructure(descriptor);
      LazyValue[] serializers = OpenApiDoc.CHILD_SERIALIZERS;
      String openapi = doc.openapi;
      Object extensions = doc.extensions;
      Object externalDocs = doc.externalDocs;
      Object tags = doc.tags;
      Object security = doc.security;
      Object components = doc.components;
      Object webhooks = doc.webhooks;
      Object paths = doc.paths;
      Object servers = doc.servers;
      // openapi and info have no skip check, so they appear in every output.
      writer.writeString(descriptor, 0, openapi);
      writer.writeValue(descriptor, 1, InfoSerializer.INSTANCE, doc.info);
      // shouldWriteDefaults is asked again for each element. When it is false, a null element is
      // left out of the output completely.
      if(writer.shouldWriteDefaults(descriptor) || servers != null) {
         writer.writeNullable(descriptor, 2, (CodecSpec)serializers[2].getValue(), servers);
      }

      // paths is compared with the empty map rather than with null. An empty paths map is left out
      // unless defaults are requested, and a non-empty one is always written.
      if(writer.shouldWriteDefaults(descriptor) || !Checks.areEqual(paths, EmptyMap.INSTANCE)) {
         writer.writeValue(descriptor, 3, (CodecSpec)serializers[3].getValue(), paths);
      }

      if(writer.shouldWriteDefaults(descriptor) || webhooks != null) {
         writer.writeNullable(descriptor, 4, (CodecSpec)serializers[4].getValue(), webhooks);
      }

      if(writer.shouldWriteDefaults(descriptor) || components != null) {
         writer.writeNullable(descriptor, 5, ComponentsSerializer.INSTANCE, components);
      }

      if(writer.shouldWriteDefaults(descriptor) || security != null) {
         writer.writeNullable(descriptor, 6, (CodecSpec)serializers[6].getValue(), security);
      }

      if(writer.shouldWriteDefaults(descriptor) || tags != null) {
         writer.writeNullable(descriptor, 7, (CodecSpec)serializers[7].getValue(), tags);
      }

      if(writer.shouldWriteDefaults(descriptor) || externalDocs != null) {
         writer.writeNullable(descriptor, 8, ExternalDocsSerializer.INSTANCE, externalDocs);
      }

      if(writer.shouldWriteDefaults(descriptor) || extensions != null) {
         writer.writeNullable(descriptor, 9, (CodecSpec)serializers[9].getValue(), extensions);
      }

      // Closes the structure only after all ten element checks, in index order.
      writer.endStructure(descriptor);
   }
}
