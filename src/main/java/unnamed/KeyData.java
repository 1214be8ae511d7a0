/*
 * A protobuf-lite message on Tink's shaded GeneratedMessageLite with an int version (field 1) and
 * a byte-string keyValue (field 2). The static block registers the default instance that parser,
 * newBuilder and parseFrom start from. i(int) answers numbered requests for schema info, new
 * instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyData extends GeneratedMessageLite {

   private static final KeyData DEFAULT_INSTANCE;
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   /**
    * Volatile so the double-checked creation in i(int) publishes a fully built parser to other
    * threads.
    */
   private static volatile MessageParser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   private RangeChecks keyValue_;

   static {
      KeyData defaultInstance = new KeyData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.u(KeyData.class, defaultInstance);
   }

   public KeyData() {
      // A fresh message starts with RangeChecks.EMPTY rather than null, so getKeyValue on a new
      // instance returns EMPTY.
      this.keyValue_ = RangeChecks.EMPTY;
   }

   public static MessageParser parser() {
      return DEFAULT_INSTANCE.l();
   }

   public static KeyDataBuilder newBuilder() {
      return (KeyDataBuilder)DEFAULT_INSTANCE.h();
   }

   public static KeyData parseFrom(RangeChecks bytes, KeyExtensionRegistry registry) {
      return (KeyData)GeneratedMessageLite.s(DEFAULT_INSTANCE, bytes, registry);
   }

   /**
    * Replaces the stored bytes without touching version_.
    */
   public final void setKeyValue(LiteralBytes keyValue) {
      this.keyValue_ = keyValue;
   }

   @Override
   public final Object i(int method) {
      // Ordinal 0 returns byte 1, 2 the schema info, 3 a new message, 4 a builder, 5 the default
      // instance and 6 the parser; any other ordinal, 1 included, reaches throw null and raises
      // NullPointerException.
      int ordinal = RealmValueFactory.ordinalOf(method);
      if (ordinal != 0) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        throw null;
                     }
                     // Lazily creates the shared parser.
                     MessageParser parser = PARSER;
                     if (parser == null) {
                        MessageParser created;
                        // PARSER is read again under the class lock so two threads that both saw
                        // null still share one DefaultMessageParser.
                        synchronized (KeyData.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new DefaultMessageParser();
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new KeyDataBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new KeyData();
            }
         } else {
            // Field names follow field-number order: version_ for 1, keyValue_ for 2.
            Object infoObjects = new Object[]{"version_", "keyValue_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[])infoObjects);
         }
      } else {
         return (byte)1;
      }
   }

   public final RangeChecks getKeyValue() {
      return this.keyValue_;
   }

   public final int getVersion() {
      return this.version_;
   }
}
