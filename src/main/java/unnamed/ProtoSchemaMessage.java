/*
 * Lite protobuf message type. The static block creates the default instance and registers it with
 * GeneratedMessageBase. dynamicMethod hands out the default instance, new instances, builders and
 * message metadata to the runtime, selected by an operation number.
 */
package unnamed;

public final class ProtoSchemaMessage extends GeneratedMessageBase {
   private static final ProtoSchemaMessage DEFAULT_INSTANCE;
   private int bitField0_;
   private SchemaInfo schema_;
   private TypeList types_;

   static {
      ProtoSchemaMessage instance = new ProtoSchemaMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(ProtoSchemaMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The switch works on method minus one, so operation 1 returns the byte 1, 3 builds message
      // info, 4 a new empty message, 5 a builder seeded from the default instance and 6 the
      // default instance itself.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoSchemaMessage();
      case 4:
         return new ProtoSchemaBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // Operation 2 and any number outside 1 to 6 throw a NullPointerException.
         throw null;
      }
   }
}
