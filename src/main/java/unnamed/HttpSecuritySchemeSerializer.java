/*
 * Serializes and deserializes an HTTP security scheme with five elements: scheme, bearer format,
 * description, an extensions map and a type. The static block builds the descriptor once.
 * deserialize reads elements by index until -1 and records each one it reads in a bitmask that it
 * passes to the constructor. serialize writes the elements in index order and skips null optional
 * elements unless the format asks for defaults. The serializers for extensions and type come from
 * lazily resolved entries 3 and 4 of the scheme's child-serializer table.
 */
package unnamed;

import java.util.Map;

public final class HttpSecuritySchemeSerializer implements GeneratedCodec {
   public static final HttpSecuritySchemeSerializer INSTANCE;
   private static final Decoder descriptor;

   static {
      HttpSecuritySchemeSerializer serializer = new HttpSecuritySchemeSerializer();
      INSTANCE = serializer;
      // The element count 5 and the order of the addElement calls fix the indexes 0 to 4 that
      // childSerializers, deserialize and serialize rely on; true flags each element as optional.
      GeneratedDescriptor generated = new GeneratedDescriptor("io.ktor.openapi.HttpSecurityScheme", serializer, 5);
      generated.addElement("scheme", true);
      generated.addElement("bearerFormat", true);
      generated.addElement("description", true);
      generated.addElement("extensions", true);
      generated.addElement("type", true);
      descriptor = generated;
   }

   @Override
   public final CodecSpec[] childSerializers() {
      LazyValue[] serializers = HttpSecurityScheme.CHILD_SERIALIZERS;
      // Array order must follow element indexes. Every element is wrapped as nullable except type.
      return new CodecSpec[]{BitUtils.nullable(StringKinds.INSTANCE), BitUtils.nullable(StringKinds.INSTANCE), BitUtils.nullable(StringKinds.INSTANCE), BitUtils.nullable((CodecSpec)serializers[3].getValue()), (CodecSpec)serializers[4].getValue()};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Decoder descriptor = HttpSecuritySchemeSerializer.descriptor;
      DataReader reader = decoder.beginStructure(descriptor);
      LazyValue[] serializers = HttpSecurityScheme.CHILD_SERIALIZERS;
      boolean reading = true;
      // Bit n is set once element n has been read.
      int mask = 0;
      Object scheme = null;
      Object bearerFormat = null;
      Object description = null;
      Object extensions = null;
      Object type = null;

      while(reading) {
         // readIndex yields -1 at the end of the structure. Elements may come in any order, and an
         // index outside 0 to 4 is treated as an error.
         int index = reader.readIndex(descriptor);
         switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The previously read value is passed in, so a key that repeats is handled by the
               // reader given what was already read.
               scheme = reader.readNullable(descriptor, 0, StringKinds.INSTANCE, scheme);
               mask |= 1;
               break;
            case 1:
               bearerFormat = reader.readNullable(descriptor, 1, StringKinds.INSTANCE, bearerFormat);
               mask |= 2;
               break;
            case 2:
               description = reader.readNullable(descriptor, 2, StringKinds.INSTANCE, description);
               mask |= 4;
               break;
            case 3:
               extensions = reader.readNullable(descriptor, 3, (ReadStrategy)serializers[3].getValue(), extensions);
               mask |= 8;
               break;
            case 4:
               // type is read as a non-nullable value, unlike the other four elements.
               type = reader.readValue(descriptor, 4, (ReadStrategy)serializers[4].getValue(), type);
               mask |= 16;
               break;
            default:
               // Reports the unknown index. The null return is reached only if that call comes
               // back normally, and in that case endStructure is skipped.
               SerializationErrors.unknownIndex(index);
               return null;
         }
      }

      reader.endStructure(descriptor);
      // Mask example: input holding only scheme and type gives 1|16 = 17, which tells the
      // constructor which fields were actually read.
      return new HttpSecurityScheme(mask, (String)scheme, (String)bearerFormat, (String)description, (Map)extensions, (SecuritySchemeType)type);
   }

   @Override
   public final Decoder getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      HttpSecurityScheme securityScheme = (HttpSecurityScheme)value;
      Map extensions = securityScheme.extensions;
      String description = securityScheme.description;
      String bearerFormat = securityScheme.bearerFormat;
      String scheme = securityScheme.scheme;
      Decoder descriptor = HttpSecuritySchemeSerializer.descriptor;
      DataWriter writer = encoder.beginStructure(descriptor);
      LazyValue[] serializers = HttpSecurityScheme.CHILD_SERIALIZERS;
      // shouldWriteDefaults is asked again for each element. When it is false, a null element is
      // left out of the output completely.
      if(writer.shouldWriteDefaults(descriptor) || scheme != null) {
         writer.writeNullable(descriptor, 0, StringKinds.INSTANCE, scheme);
      }

      if(writer.shouldWriteDefaults(descriptor) || bearerFormat != null) {
         writer.writeNullable(descriptor, 1, StringKinds.INSTANCE, bearerFormat);
      }

      if(writer.shouldWriteDefaults(descriptor) || description != null) {
         writer.writeNullable(descriptor, 2, StringKinds.INSTANCE, description);
      }

      if(writer.shouldWriteDefaults(descriptor) || extensions != null) {
         writer.writeNullable(descriptor, 3, (CodecSpec)serializers[3].getValue(), extensions);
      }

      // type is written every time, with no null or default check.
      writer.writeValue(descriptor, 4, (CodecSpec)serializers[4].getValue(), securityScheme.type);
      writer.endStructure(descriptor);
   }
}
