/*
 * Converts JsonSchema objects to and from kotlinx.serialization's structured form, using a
 * descriptor of 40 optional elements indexed 0 to 39. The static block builds that descriptor
 * once, and childSerializers, deserialize and serialize all follow its index order. Elements whose
 * serializer is not a plain singleton take it from the lazily resolved JsonSchema.childSerializers
 * array, at the same index as the element. Decoding gathers each element into a local, records its
 * index in one of two bit masks, and passes the masks and values to the JsonSchema constructor.
 * Encoding writes an element only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class JsonSchemaSerializer implements GeneratedSerializer {
   /**
    * Shared instance with no per-call state; it is declared above the static block, so it is
    * already set when that block hands it to the descriptor.
    */
   public static final JsonSchemaSerializer INSTANCE = new JsonSchemaSerializer();
   /**
    * Assigned only in the static block at the end of the class. Every method here reads it, so its
    * element order must match the switch in deserialize, the encode calls in serialize and the
    * array from childSerializers.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Only indices 3 to 8, 15, 16, 20, 22, 23, 34 and 35 of this array are read here; each is
      // read through getValue, which resolves the lazy entry on first use.
      LazySerializer[] lazySerializers = JsonSchema.childSerializers;
      // Every element is wrapped by getNullable, matching deserialize and serialize, which use
      // only the nullable element calls.
      KSerializer type = SerializersHelper.getNullable(SchemaType2Serializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer title = SerializersHelper.getNullable(stringSerializer);
      KSerializer description = SerializersHelper.getNullable(stringSerializer);
      KSerializer required = SerializersHelper.getNullable((KSerializer)lazySerializers[3].getValue());
      KSerializer allOf = SerializersHelper.getNullable((KSerializer)lazySerializers[4].getValue());
      KSerializer oneOf = SerializersHelper.getNullable((KSerializer)lazySerializers[5].getValue());
      KSerializer not = SerializersHelper.getNullable((KSerializer)lazySerializers[6].getValue());
      KSerializer anyOf = SerializersHelper.getNullable((KSerializer)lazySerializers[7].getValue());
      KSerializer properties = SerializersHelper.getNullable((KSerializer)lazySerializers[8].getValue());
      KSerializer additionalProperties = SerializersHelper.getNullable(AdditionalPropertiesSerializer.INSTANCE);
      KSerializer discriminator = SerializersHelper.getNullable(DiscriminatorSerializer.INSTANCE);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      KSerializer readOnly = SerializersHelper.getNullable(booleanSerializer);
      KSerializer writeOnly = SerializersHelper.getNullable(booleanSerializer);
      KSerializer xml = SerializersHelper.getNullable(XmlSerializer.INSTANCE);
      KSerializer externalDocs = SerializersHelper.getNullable(ExternalDocsSerializer.INSTANCE);
      KSerializer example = SerializersHelper.getNullable((KSerializer)lazySerializers[15].getValue());
      KSerializer examples = SerializersHelper.getNullable((KSerializer)lazySerializers[16].getValue());
      KSerializer deprecated = SerializersHelper.getNullable(booleanSerializer);
      // The string, boolean, int and double serializers are fetched once into locals and reused
      // for every element of that kind, including the inline entries at the end of the array.
      IntKinds intSerializer = IntKinds.INSTANCE;
      KSerializer maxProperties = SerializersHelper.getNullable(intSerializer);
      KSerializer minProperties = SerializersHelper.getNullable(intSerializer);
      KSerializer defaultValue = SerializersHelper.getNullable((KSerializer)lazySerializers[20].getValue());
      KSerializer format = SerializersHelper.getNullable(stringSerializer);
      KSerializer items = SerializersHelper.getNullable((KSerializer)lazySerializers[22].getValue());
      KSerializer prefixItems = SerializersHelper.getNullable((KSerializer)lazySerializers[23].getValue());
      DoubleKinds doubleSerializer = DoubleKinds.INSTANCE;
      return new KSerializer[]{type, title, description, required, allOf, oneOf, not, anyOf, properties, additionalProperties, discriminator, readOnly, writeOnly, xml, externalDocs, example, examples, deprecated, maxProperties, minProperties, defaultValue, format, items, prefixItems, SerializersHelper.getNullable(doubleSerializer), SerializersHelper.getNullable(doubleSerializer), SerializersHelper.getNullable(doubleSerializer), SerializersHelper.getNullable(doubleSerializer), SerializersHelper.getNullable(intSerializer), SerializersHelper.getNullable(intSerializer), SerializersHelper.getNullable(stringSerializer), SerializersHelper.getNullable(intSerializer), SerializersHelper.getNullable(intSerializer), SerializersHelper.getNullable(booleanSerializer), SerializersHelper.getNullable((KSerializer)lazySerializers[34].getValue()), SerializersHelper.getNullable((KSerializer)lazySerializers[35].getValue()), SerializersHelper.getNullable(doubleSerializer), SerializersHelper.getNullable(stringSerializer), SerializersHelper.getNullable(stringSerializer), SerializersHelper.getNullable(booleanSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Elements arrive in whatever order the decoder reports them, so input may list fields in
      // any order and leave any of them out. For example, input with title and then type is read
      // as index 1 and then index 0, which sets seen0 to 2 and then to 3.
      SerialDescriptor descriptor = JsonSchemaSerializer.descriptor;
      // The structure opened here is closed by endStructure only after the loop ends at -1.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      LazySerializer[] lazySerializers = JsonSchema.childSerializers;
      // bit masks of the elements read: indices 0-31, then 32-39
      int seen0 = 0;
      // Element i sets bit i of seen0 when i is below 32, and bit i minus 32 of seen1 otherwise.
      // For example, minItems (index 32) sets seen1 bit 0, value 1, and dynamicAnchor (index 39)
      // sets value 128.
      int seen1 = 0;
      // The loop runs on this flag because a break inside the switch leaves only the switch, not
      // the while.
      boolean running = true;
      // Every local starts as null, so an element missing from the input reaches the constructor
      // as null with its mask bit clear.
      SchemaType2 type = null;
      String title = null;
      String description = null;
      List required = null;
      List allOf = null;
      List oneOf = null;
      RequestBodyData not = null;
      List anyOf = null;
      Map properties = null;
      AdditionalProperties additionalProperties = null;
      Discriminator discriminator = null;
      Boolean readOnly = null;
      Boolean writeOnly = null;
      Xml xml = null;
      ExternalDocs externalDocs = null;
      SchemaType example = null;
      List examples = null;
      Boolean deprecated = null;
      Integer maxProperties = null;
      Integer minProperties = null;
      SchemaType defaultValue = null;
      String format = null;
      RequestBodyData items = null;
      List prefixItems = null;
      Double maximum = null;
      Double exclusiveMaximum = null;
      Double minimum = null;
      Double exclusiveMinimum = null;
      Integer maxLength = null;
      Integer minLength = null;
      String pattern = null;
      Integer maxItems = null;
      Integer minItems = null;
      Boolean uniqueItems = null;
      List enumValues = null;
      SchemaType constValue = null;
      Double multipleOf = null;
      String id = null;
      String anchor = null;
      Boolean dynamicAnchor = null;

      while(running) {
         // decodeElementIndex returns the index of the next element present in the input, or -1
         // once none are left.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               // The current local is passed in as the previous value. If an element appears
               // twice, the later read replaces the local and its bit is simply set again.
               type = (SchemaType2)input.decodeNullableSerializableElement(descriptor, 0, SchemaType2Serializer.INSTANCE, type);
               seen0 |= 1;
               break;
            case 1:
               title = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
               seen0 |= 2;
               break;
            case 2:
               description = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
               seen0 |= 4;
               break;
            case 3:
               // Collection and schema-valued elements take their strategy from the lazy array at
               // the same index as the element; here that is index 3, for required.
               required = (List)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), required);
               seen0 |= 8;
               break;
            case 4:
               allOf = (List)input.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)lazySerializers[4].getValue(), allOf);
               seen0 |= 16;
               break;
            case 5:
               oneOf = (List)input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)lazySerializers[5].getValue(), oneOf);
               seen0 |= 32;
               break;
            case 6:
               // not (index 6) and items (index 22) are decoded as a single RequestBodyData, while
               // allOf, oneOf, anyOf and prefixItems are lists.
               not = (RequestBodyData)input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), not);
               seen0 |= 64;
               break;
            case 7:
               anyOf = (List)input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)lazySerializers[7].getValue(), anyOf);
               seen0 |= 128;
               break;
            case 8:
               properties = (Map)input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)lazySerializers[8].getValue(), properties);
               seen0 |= 256;
               break;
            case 9:
               // additionalProperties, discriminator, xml and externalDocs use fixed serializer
               // instances; their slots 9, 10, 13 and 14 in the lazy array are never read.
               additionalProperties = (AdditionalProperties)input.decodeNullableSerializableElement(descriptor, 9, AdditionalPropertiesSerializer.INSTANCE, additionalProperties);
               seen0 |= 512;
               break;
            case 10:
               discriminator = (Discriminator)input.decodeNullableSerializableElement(descriptor, 10, DiscriminatorSerializer.INSTANCE, discriminator);
               seen0 |= 1024;
               break;
            case 11:
               readOnly = (Boolean)input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, readOnly);
               seen0 |= 2048;
               break;
            case 12:
               writeOnly = (Boolean)input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, writeOnly);
               seen0 |= 4096;
               break;
            case 13:
               xml = (Xml)input.decodeNullableSerializableElement(descriptor, 13, XmlSerializer.INSTANCE, xml);
               seen0 |= 8192;
               break;
            case 14:
               externalDocs = (ExternalDocs)input.decodeNullableSerializableElement(descriptor, 14, ExternalDocsSerializer.INSTANCE, externalDocs);
               seen0 |= 16384;
               break;
            case 15:
               // example (15), default (20) and const (35) all decode into SchemaType values
               // through their lazy strategies.
               example = (SchemaType)input.decodeNullableSerializableElement(descriptor, 15, (DeserializationStrategy)lazySerializers[15].getValue(), example);
               seen0 |= 32768;
               break;
            case 16:
               examples = (List)input.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy)lazySerializers[16].getValue(), examples);
               seen0 |= 65536;
               break;
            case 17:
               deprecated = (Boolean)input.decodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, deprecated);
               seen0 |= 131072;
               break;
            case 18:
               maxProperties = (Integer)input.decodeNullableSerializableElement(descriptor, 18, IntKinds.INSTANCE, maxProperties);
               seen0 |= 262144;
               break;
            case 19:
               minProperties = (Integer)input.decodeNullableSerializableElement(descriptor, 19, IntKinds.INSTANCE, minProperties);
               seen0 |= 524288;
               break;
            case 20:
               defaultValue = (SchemaType)input.decodeNullableSerializableElement(descriptor, 20, (DeserializationStrategy)lazySerializers[20].getValue(), defaultValue);
               seen0 |= 1048576;
               break;
            case 21:
               format = (String)input.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, format);
               seen0 |= 2097152;
               break;
            case 22:
               items = (RequestBodyData)input.decodeNullableSerializableElement(descriptor, 22, (DeserializationStrategy)lazySerializers[22].getValue(), items);
               seen0 |= 4194304;
               break;
            case 23:
               prefixItems = (List)input.decodeNullableSerializableElement(descriptor, 23, (DeserializationStrategy)lazySerializers[23].getValue(), prefixItems);
               seen0 |= 8388608;
               break;
            case 24:
               // The four bounds, maximum, exclusiveMaximum, minimum and exclusiveMinimum, are
               // indices 24 to 27. They decode as nullable Double through DoubleKinds and set bits
               // 24 to 27 of seen0.
               maximum = (Double)input.decodeNullableSerializableElement(descriptor, 24, DoubleKinds.INSTANCE, maximum);
               seen0 |= 16777216;
               break;
            case 25:
               exclusiveMaximum = (Double)input.decodeNullableSerializableElement(descriptor, 25, DoubleKinds.INSTANCE, exclusiveMaximum);
               seen0 |= 33554432;
               break;
            case 26:
               minimum = (Double)input.decodeNullableSerializableElement(descriptor, 26, DoubleKinds.INSTANCE, minimum);
               seen0 |= 67108864;
               break;
            case 27:
               exclusiveMinimum = (Double)input.decodeNullableSerializableElement(descriptor, 27, DoubleKinds.INSTANCE, exclusiveMinimum);
               seen0 |= 134217728;
               break;
            case 28:
               // maxLength and minLength (28 and 29) decode as nullable Integer through IntKinds.
               maxLength = (Integer)input.decodeNullableSerializableElement(descriptor, 28, IntKinds.INSTANCE, maxLength);
               seen0 |= 268435456;
               break;
            case 29:
               minLength = (Integer)input.decodeNullableSerializableElement(descriptor, 29, IntKinds.INSTANCE, minLength);
               seen0 |= 536870912;
               break;
            case 30:
               pattern = (String)input.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, pattern);
               seen0 |= 1073741824;
               break;
            case 31:
               maxItems = (Integer)input.decodeNullableSerializableElement(descriptor, 31, IntKinds.INSTANCE, maxItems);
               // Index 31 is the top bit of seen0, which as an int is Integer.MIN_VALUE, so seen0
               // turns negative once maxItems is read.
               seen0 |= Integer.MIN_VALUE;
               break;
            case 32:
               minItems = (Integer)input.decodeNullableSerializableElement(descriptor, 32, IntKinds.INSTANCE, minItems);
               // From index 32 on, the bits start again at 1 in seen1, which uses only its low 8
               // bits.
               seen1 |= 1;
               break;
            case 33:
               uniqueItems = (Boolean)input.decodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, uniqueItems);
               seen1 |= 2;
               break;
            case 34:
               enumValues = (List)input.decodeNullableSerializableElement(descriptor, 34, (DeserializationStrategy)lazySerializers[34].getValue(), enumValues);
               seen1 |= 4;
               break;
            case 35:
               constValue = (SchemaType)input.decodeNullableSerializableElement(descriptor, 35, (DeserializationStrategy)lazySerializers[35].getValue(), constValue);
               seen1 |= 8;
               break;
            case 36:
               multipleOf = (Double)input.decodeNullableSerializableElement(descriptor, 36, DoubleKinds.INSTANCE, multipleOf);
               seen1 |= 16;
               break;
            case 37:
               // id, anchor and dynamicAnchor fill the $id, $anchor and $dynamicAnchor elements;
               // dynamicAnchor is decoded as a Boolean, not a String.
               id = (String)input.decodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, id);
               seen1 |= 32;
               break;
            case 38:
               anchor = (String)input.decodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE, anchor);
               seen1 |= 64;
               break;
            case 39:
               dynamicAnchor = (Boolean)input.decodeNullableSerializableElement(descriptor, 39, BooleanSerializer.INSTANCE, dynamicAnchor);
               seen1 |= 128;
               break;
            default:
               // Any index outside -1 to 39 goes to reportUnknownIndex. If that call returns,
               // deserialize returns null without calling endStructure or building a JsonSchema.
               ErrorReporter2.reportUnknownIndex(index);
               return null;
         }
      }

      // Called once the decoder reports -1, pairing the beginStructure call above.
      input.endStructure(descriptor);
      // The two masks come first, then all 40 values in descriptor order. Adding an element means
      // changing this call, the locals, the switch, childSerializers, serialize and the descriptor
      // together.
      return new JsonSchema(seen0, seen1, type, title, description, required, allOf, oneOf, not, anyOf, properties, additionalProperties, discriminator, readOnly, writeOnly, xml, externalDocs, example, examples, deprecated, maxProperties, minProperties, defaultValue, format, items, prefixItems, maximum, exclusiveMaximum, minimum, exclusiveMinimum, maxLength, minLength, pattern, maxItems, minItems, uniqueItems, enumValues, constValue, multipleOf, id, anchor, dynamicAnchor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast assumes a JsonSchema; any other type throws ClassCastException before anything is
      // written.
      JsonSchema schema = (JsonSchema)value;
      // All 40 fields are copied to locals first. The order of these reads does not affect the
      // output, which follows the element indices below.
      Boolean dynamicAnchor = schema.dynamicAnchor;
      String anchor = schema.anchor;
      String id = schema.id;
      Double multipleOf = schema.multipleOf;
      SchemaType constValue = schema.constValue;
      List enumValues = schema.enumValues;
      Boolean uniqueItems = schema.uniqueItems;
      Integer minItems = schema.minItems;
      Integer maxItems = schema.maxItems;
      String pattern = schema.pattern;
      Integer minLength = schema.minLength;
      Integer maxLength = schema.maxLength;
      Double exclusiveMinimum = schema.exclusiveMinimum;
      Double minimum = schema.minimum;
      Double exclusiveMaximum = schema.exclusiveMaximum;
      Double maximum = schema.maximum;
      List prefixItems = schema.prefixItems;
      RequestBodyData items = schema.items;
      String format = schema.format;
      SchemaType defaultValue = schema.defaultValue;
      Integer minProperties = schema.minProperties;
      Integer maxProperties = schema.maxProperties;
      Boolean deprecated = schema.deprecated;
      List examples = schema.examples;
      SchemaType example = schema.example;
      ExternalDocs externalDocs = schema.externalDocs;
      Xml xml = schema.xml;
      Boolean writeOnly = schema.writeOnly;
      Boolean readOnly = schema.readOnly;
      Discriminator discriminator = schema.discriminator;
      AdditionalProperties additionalProperties = schema.additionalProperties;
      Map properties = schema.properties;
      List anyOf = schema.anyOf;
      RequestBodyData not = schema.not;
      List oneOf = schema.oneOf;
      List allOf = schema.allOf;
      List required = schema.required;
      String description = schema.description;
      String title = schema.title;
      SchemaType2 type = schema.type;
      SerialDescriptor descriptor = JsonSchemaSerializer.descriptor;
      // Elements are written between beginStructure and endStructure in index order, 0 to 39, the
      // same order the descriptor declares.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // This is the same lazy array deserialize uses; each getValue below returns the serializer
      // created on first access.
      LazySerializer[] lazySerializers = JsonSchema.childSerializers;
      // An element is written when shouldEncodeDefaults is true or its value is non-null, and that
      // check is made again for each element. With the answer false, a schema with only title set
      // writes just element 1. Because decoding leaves every unread element null, dropped null
      // elements come back as null.
      if (output.shouldEncodeDefaults(descriptor) || type != null) {
         output.encodeNullableSerializableElement(descriptor, 0, SchemaType2Serializer.INSTANCE, type);
      }
      if (output.shouldEncodeDefaults(descriptor) || title != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
      }
      if (output.shouldEncodeDefaults(descriptor) || description != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
      }
      // A null list such as required is skipped entirely, rather than written as an explicit null,
      // unless defaults are requested.
      if (output.shouldEncodeDefaults(descriptor) || required != null) {
         // Lazy serializers are read at the same index as the element, as in childSerializers and
         // deserialize.
         output.encodeNullableSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), required);
      }
      if (output.shouldEncodeDefaults(descriptor) || allOf != null) {
         output.encodeNullableSerializableElement(descriptor, 4, (KSerializer)lazySerializers[4].getValue(), allOf);
      }
      if (output.shouldEncodeDefaults(descriptor) || oneOf != null) {
         output.encodeNullableSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), oneOf);
      }
      if (output.shouldEncodeDefaults(descriptor) || not != null) {
         output.encodeNullableSerializableElement(descriptor, 6, (KSerializer)lazySerializers[6].getValue(), not);
      }
      if (output.shouldEncodeDefaults(descriptor) || anyOf != null) {
         output.encodeNullableSerializableElement(descriptor, 7, (KSerializer)lazySerializers[7].getValue(), anyOf);
      }
      if (output.shouldEncodeDefaults(descriptor) || properties != null) {
         output.encodeNullableSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), properties);
      }
      if (output.shouldEncodeDefaults(descriptor) || additionalProperties != null) {
         output.encodeNullableSerializableElement(descriptor, 9, AdditionalPropertiesSerializer.INSTANCE, additionalProperties);
      }
      if (output.shouldEncodeDefaults(descriptor) || discriminator != null) {
         output.encodeNullableSerializableElement(descriptor, 10, DiscriminatorSerializer.INSTANCE, discriminator);
      }
      if (output.shouldEncodeDefaults(descriptor) || readOnly != null) {
         output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, readOnly);
      }
      if (output.shouldEncodeDefaults(descriptor) || writeOnly != null) {
         output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, writeOnly);
      }
      if (output.shouldEncodeDefaults(descriptor) || xml != null) {
         output.encodeNullableSerializableElement(descriptor, 13, XmlSerializer.INSTANCE, xml);
      }
      if (output.shouldEncodeDefaults(descriptor) || externalDocs != null) {
         output.encodeNullableSerializableElement(descriptor, 14, ExternalDocsSerializer.INSTANCE, externalDocs);
      }
      if (output.shouldEncodeDefaults(descriptor) || example != null) {
         output.encodeNullableSerializableElement(descriptor, 15, (KSerializer)lazySerializers[15].getValue(), example);
      }
      if (output.shouldEncodeDefaults(descriptor) || examples != null) {
         output.encodeNullableSerializableElement(descriptor, 16, (KSerializer)lazySerializers[16].getValue(), examples);
      }
      if (output.shouldEncodeDefaults(descriptor) || deprecated != null) {
         output.encodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, deprecated);
      }
      if (output.shouldEncodeDefaults(descriptor) || maxProperties != null) {
         output.encodeNullableSerializableElement(descriptor, 18, IntKinds.INSTANCE, maxProperties);
      }
      if (output.shouldEncodeDefaults(descriptor) || minProperties != null) {
         output.encodeNullableSerializableElement(descriptor, 19, IntKinds.INSTANCE, minProperties);
      }
      if (output.shouldEncodeDefaults(descriptor) || defaultValue != null) {
         // The default element, index 20, is written from the defaultValue field.
         output.encodeNullableSerializableElement(descriptor, 20, (KSerializer)lazySerializers[20].getValue(), defaultValue);
      }
      if (output.shouldEncodeDefaults(descriptor) || format != null) {
         output.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, format);
      }
      if (output.shouldEncodeDefaults(descriptor) || items != null) {
         // items (22) is a single RequestBodyData, while prefixItems (23) is a list; each uses the
         // lazy serializer at its own index.
         output.encodeNullableSerializableElement(descriptor, 22, (KSerializer)lazySerializers[22].getValue(), items);
      }
      if (output.shouldEncodeDefaults(descriptor) || prefixItems != null) {
         output.encodeNullableSerializableElement(descriptor, 23, (KSerializer)lazySerializers[23].getValue(), prefixItems);
      }
      if (output.shouldEncodeDefaults(descriptor) || maximum != null) {
         output.encodeNullableSerializableElement(descriptor, 24, DoubleKinds.INSTANCE, maximum);
      }
      if (output.shouldEncodeDefaults(descriptor) || exclusiveMaximum != null) {
         output.encodeNullableSerializableElement(descriptor, 25, DoubleKinds.INSTANCE, exclusiveMaximum);
      }
      if (output.shouldEncodeDefaults(descriptor) || minimum != null) {
         output.encodeNullableSerializableElement(descriptor, 26, DoubleKinds.INSTANCE, minimum);
      }
      if (output.shouldEncodeDefaults(descriptor) || exclusiveMinimum != null) {
         output.encodeNullableSerializableElement(descriptor, 27, DoubleKinds.INSTANCE, exclusiveMinimum);
      }
      if (output.shouldEncodeDefaults(descriptor) || maxLength != null) {
         output.encodeNullableSerializableElement(descriptor, 28, IntKinds.INSTANCE, maxLength);
      }
      if (output.shouldEncodeDefaults(descriptor) || minLength != null) {
         output.encodeNullableSerializableElement(descriptor, 29, IntKinds.INSTANCE, minLength);
      }
      if (output.shouldEncodeDefaults(descriptor) || pattern != null) {
         output.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, pattern);
      }
      if (output.shouldEncodeDefaults(descriptor) || maxItems != null) {
         // maxItems is index 31 and minItems is 32. Encoding keeps no mask, so crossing index 32
         // needs no special handling here.
         output.encodeNullableSerializableElement(descriptor, 31, IntKinds.INSTANCE, maxItems);
      }
      if (output.shouldEncodeDefaults(descriptor) || minItems != null) {
         output.encodeNullableSerializableElement(descriptor, 32, IntKinds.INSTANCE, minItems);
      }
      if (output.shouldEncodeDefaults(descriptor) || uniqueItems != null) {
         output.encodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, uniqueItems);
      }
      if (output.shouldEncodeDefaults(descriptor) || enumValues != null) {
         // enum and const (indices 34 and 35) take the lazy serializers at those indices, matching
         // the inline positions in childSerializers.
         output.encodeNullableSerializableElement(descriptor, 34, (KSerializer)lazySerializers[34].getValue(), enumValues);
      }
      if (output.shouldEncodeDefaults(descriptor) || constValue != null) {
         output.encodeNullableSerializableElement(descriptor, 35, (KSerializer)lazySerializers[35].getValue(), constValue);
      }
      if (output.shouldEncodeDefaults(descriptor) || multipleOf != null) {
         output.encodeNullableSerializableElement(descriptor, 36, DoubleKinds.INSTANCE, multipleOf);
      }
      if (output.shouldEncodeDefaults(descriptor) || id != null) {
         output.encodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, id);
      }
      if (output.shouldEncodeDefaults(descriptor) || anchor != null) {
         output.encodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE, anchor);
      }
      if (output.shouldEncodeDefaults(descriptor) || dynamicAnchor != null) {
         // dynamicAnchor is the last element, index 39, written as a nullable Boolean.
         output.encodeNullableSerializableElement(descriptor, 39, BooleanSerializer.INSTANCE, dynamicAnchor);
      }
      // Closes the structure after all 40 checks.
      output.endStructure(descriptor);
   }

   static {
      // Serial name io.ktor.openapi.JsonSchema with 40 elements; the count must equal the
      // addElement calls below and the index range handled in deserialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.ktor.openapi.JsonSchema", INSTANCE, 40);
      // The second argument, true, marks each element optional, so decoding never requires one.
      // The call order fixes the indices, from type at 0 through $dynamicAnchor at 39.
      generated.addElement("type", true);
      generated.addElement("title", true);
      generated.addElement("description", true);
      generated.addElement("required", true);
      generated.addElement("allOf", true);
      generated.addElement("oneOf", true);
      generated.addElement("not", true);
      generated.addElement("anyOf", true);
      generated.addElement("properties", true);
      generated.addElement("additionalProperties", true);
      generated.addElement("discriminator", true);
      generated.addElement("readOnly", true);
      generated.addElement("writeOnly", true);
      generated.addElement("xml", true);
      generated.addElement("externalDocs", true);
      generated.addElement("example", true);
      generated.addElement("examples", true);
      generated.addElement("deprecated", true);
      generated.addElement("maxProperties", true);
      generated.addElement("minProperties", true);
      // The serial name default (index 20) differs from the defaultValue field it fills. The same
      // holds for enum, const, $id, $anchor and $dynamicAnchor, at 34, 35 and 37 to 39.
      generated.addElement("default", true);
      generated.addElement("format", true);
      generated.addElement("items", true);
      generated.addElement("prefixItems", true);
      generated.addElement("maximum", true);
      generated.addElement("exclusiveMaximum", true);
      generated.addElement("minimum", true);
      generated.addElement("exclusiveMinimum", true);
      generated.addElement("maxLength", true);
      generated.addElement("minLength", true);
      generated.addElement("pattern", true);
      generated.addElement("maxItems", true);
      generated.addElement("minItems", true);
      generated.addElement("uniqueItems", true);
      generated.addElement("enum", true);
      generated.addElement("const", true);
      generated.addElement("multipleOf", true);
      generated.addElement("$id", true);
      generated.addElement("$anchor", true);
      generated.addElement("$dynamicAnchor", true);
      // Published only after all 40 elements have been added.
      descriptor = generated;
   }
}
