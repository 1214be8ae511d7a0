/*
 * A protobuf-lite message type with no fields. Its static block creates the single default
 * instance and registers it with ProtoLiteMessage. dynamicMethod answers numbered requests with
 * schema info, a new instance, a builder or that default instance.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

public final class EmptyMessage extends ProtoLiteMessage {

   private static final EmptyMessage DEFAULT_INSTANCE;

   static {
      EmptyMessage emptyMessage = new EmptyMessage();
      DEFAULT_INSTANCE = emptyMessage;
      ProtoLiteMessage.registerDefaultInstance(EmptyMessage.class, emptyMessage);
   }

   public static EmptyMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void parseFrom(ProtoByteInput input, ProtoExtensionRegistry registry) throws zzape {
      // The parsed message is cast to EmptyMessage but not returned, so a caller only learns
      // whether parsing throws zzape.
      EmptyMessage message = (EmptyMessage)ProtoLiteMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Shifts to zero-based: after this, 2 gives the schema info, 3 a new message, 4 a builder
      // over the default instance, 5 the default instance and anything else null; dynamicMethod(5)
      // becomes 4 and returns an EmptyMessageBuilder.
      method += -1;
      if (method != 2) {
         if (method != 3) {
            return method != 4 ? (method != 5 ? null : DEFAULT_INSTANCE) : new EmptyMessageBuilder(DEFAULT_INSTANCE);
         } else {
            return new EmptyMessage();
         }
      } else {
         String info = "\0\0";
         return new ProtoMessageInfo(DEFAULT_INSTANCE, info, (Object[])null);
      }
   }
}
