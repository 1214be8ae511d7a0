/*
 * A protobuf-lite message with three int fields. Its default instance is created and registered
 * with the runtime when the class loads.
 */
package unnamed;

public final class LiteMessage extends MessageLiteBase {
   private static final LiteMessage DEFAULT_INSTANCE;
   private int flagsA;
   private int flagsB;
   private int flagsC;

   static {
      LiteMessage instance = new LiteMessage();
      DEFAULT_INSTANCE = instance;
      MessageLiteBase.registerDefaultInstance(LiteMessage.class, instance);
   }

   // Dispatches on the lite-runtime method code.
   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted by one. Code 1 returns 1, 3 returns the message info, 4 a new instance,
      // 5 a builder and 6 the default instance. Code 2 and every other code end in a thrown
      // exception.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ProtoFieldInfo.VERIFIER, "", ProtoFieldValue.VERIFIER};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new LiteMessage();
         case 4:
            return new LiteMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
