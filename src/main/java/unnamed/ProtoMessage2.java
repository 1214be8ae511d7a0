/*
 * Protocol buffer message with one list field, items, which starts empty. dispatchOperation
 * answers the runtime's numbered requests for the initialized flag, schema info, a new instance, a
 * builder or the default instance.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage {
   private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
   private ProtoList items = ProtoLists.EMPTY;

   static {
      GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatchOperation(int operation) {
      // The switch is shifted by one: operation 1 returns the initialized flag 1, and operations 3
      // to 6 return schema info, a new message, a builder and the default instance; 2 and any
      // other value throw a NullPointerException.
      switch (operation - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", ProtoSchemas.listElement};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessage2();
         case 4:
            return new ProtoMessageWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
