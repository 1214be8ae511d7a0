/*
 * A message on ShadedProtoMessage with two SettingsKey fields and an int kind. Each static setter
 * also sets a presence bit in bitField0: 1 for the first key, 2 for the second, 4 for the kind.
 * The static block registers the default instance that newBuilder and dynamicMethod hand out.
 */
package unnamed;

public final class ProtoSettings2 extends ShadedProtoMessage {

   private static final ProtoSettings2 DEFAULT_INSTANCE;
   private int bitField0;
   private SettingsKey firstKey;
   private int kind;
   private SettingsKey secondKey;

   static {
      ProtoSettings2 defaultInstance = new ProtoSettings2();
      DEFAULT_INSTANCE = defaultInstance;
      ShadedProtoMessage.registerDefaultInstance(ProtoSettings2.class, defaultInstance);
   }

   public static ProtoSettingsBuilder newBuilder() {
      return (ProtoSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setFirstKey(ProtoSettings2 message, SettingsKey key) {
      message.firstKey = key;
      message.bitField0 = message.bitField0 | 1;
   }

   public static void setSecondKey(ProtoSettings2 message, SettingsKey key) {
      message.secondKey = key;
      message.bitField0 = message.bitField0 | 2;
   }

   // The kind is stored zero-based.
   public static void setKind(ProtoSettings2 message, int kind) {
      // setKind(message, 3) stores 2 and sets bit 4; after all three setters bitField0 is 1 | 2 |
      // 4 = 7.
      message.kind = kind - 1;
      message.bitField0 = message.bitField0 | 4;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // After the decrement, 0 gives byte 1, 2 the schema info, 3 a new message, 4 a builder and 5
      // the default instance; any other value, 1 included, reaches throw null and raises
      // NullPointerException rather than returning null.
      method += -1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  if (method != 5) {
                     throw null;
                  }
                  return DEFAULT_INSTANCE;
               } else {
                  return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoSettings2();
            }
         } else {
            // SettingsKind.VERIFIER follows the four names in the info array.
            Object infoObjects = new Object[]{"", "", "", "", SettingsKind.VERIFIER};
            return new SchemaMessageInfo(DEFAULT_INSTANCE, "", (Object[])infoObjects);
         }
      } else {
         return (byte)1;
      }
   }
}
