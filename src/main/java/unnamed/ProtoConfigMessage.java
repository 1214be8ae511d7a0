/*
 * A protobuf-lite message holding a request submessage, a config submessage and an int flags
 * value. Static setters record presence in bitField0, bit 1 for request and bit 2 for config. The
 * getters fall back to each submessage's default instance while the field is null.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

public final class ProtoConfigMessage extends ProtoLiteMessage {

   /**
    * Always 0, assigned before the default instance is created.
    */
   public static final int DEFAULT_VALUE;
   private static final ProtoConfigMessage DEFAULT_INSTANCE;
   private int bitField0;
   private ConfigMessage config;
   private int flags;
   private RequestMessage request;

   static {
      DEFAULT_VALUE = 0;
      ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoLiteMessage.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
   }

   public static void setConfig(ProtoConfigMessage message, ConfigMessage config) {
      message.config = config;
      // With both submessages set, bitField0 is 1 | 2 = 3.
      message.bitField0 = message.bitField0 | 2;
   }

   public static ProtoConfigMessageBuilder newBuilder() {
      return (ProtoConfigMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoConfigMessage parseFrom(ProtoByteInput input, ProtoExtensionRegistry registry) throws zzape {
      return (ProtoConfigMessage)ProtoLiteMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static void setRequest(ProtoConfigMessage message, RequestMessage request) {
      message.request = request;
      message.bitField0 = message.bitField0 | 1;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // After the decrement, 0 gives byte 1, 2 the schema info, 3 a new message, 4 a builder, 5
      // the default instance and any other value null; dynamicMethod(1) thus returns byte 1.
      method += -1;
      if (method != 2) {
         return method != 3 ? (method != 4 ? (method != 5 ? (method == 0 ? (byte) 1 : null) : DEFAULT_INSTANCE) : new ProtoConfigMessageBuilder(DEFAULT_INSTANCE)) : new ProtoConfigMessage();
      } else {
         Object infoObjects = new Object[]{"", "", "", ""};
         return new ProtoMessageInfo(DEFAULT_INSTANCE, "", (Object[])infoObjects);
      }
   }

   public final int getFlags() {
      return this.flags;
   }

   public final RequestMessage getRequest() {
      RequestMessage current = this.request;
      // A null field yields RequestMessage's default instance instead of null; the presence bit is
      // not consulted.
      current = current == null ? RequestMessage.getDefaultInstance() : current;
      return current;
   }

   public final ConfigMessage getConfig() {
      ConfigMessage current = this.config;
      // Same fallback for config, to ConfigMessage's default instance.
      current = current == null ? ConfigMessage.getDefaultInstance() : current;
      return current;
   }
}
