/*
 * One class plays three roles, selected by the kind byte: createPrimitive builds cryptographic
 * primitives for kinds 2, 11 and 15 and a hash-based CipherPrimitive for every other kind,
 * validateKeyFormat only casts its argument, and getValue reads one configuration flag per kind.
 * The public constants name the flag kinds; kinds 2, 11 and 15 have no named constant and are
 * created through the public constructor. getValue returns a boxed Long, Integer, String or
 * Boolean depending on the kind, so each caller must cast to the type its kind yields.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Cipher;

public final class ProtoPrimitiveKind implements PrimitiveConstructorFunction, KeyFormatConsumer, ValueSupplier {
   /**
    * The kind set at construction picks the switch branch in both createPrimitive and getValue and
    * never changes afterwards.
    */
   public final byte kind;
   public static final ProtoPrimitiveKind SGTM_SERVICE_UPLOAD_APPS = new ProtoPrimitiveKind((byte)0);
   public static final ProtoPrimitiveKind MONITORING_SAMPLE_PERIOD = new ProtoPrimitiveKind((byte)1);
   public static final ProtoPrimitiveKind SGTM_BATCHES_RETRIEVAL_LIMIT = new ProtoPrimitiveKind((byte)3);
   public static final ProtoPrimitiveKind SGTM_MIN_DELAY_AFTER_STARTUP = new ProtoPrimitiveKind((byte)4);
   public static final ProtoPrimitiveKind SGTM_MIN_DELAY_AFTER_BACKGROUND = new ProtoPrimitiveKind((byte)5);
   /**
    * FLAG_45845613 (kind 6), FLAG_45782767 (kind 7) and FLAG_45769094 (kind 23) read flags keyed
    * by those same digit strings.
    */
   public static final ProtoPrimitiveKind FLAG_45845613 = new ProtoPrimitiveKind((byte)6);
   public static final ProtoPrimitiveKind FLAG_45782767 = new ProtoPrimitiveKind((byte)7);
   public static final ProtoPrimitiveKind DEBUG_UPLOAD_INTERVAL = new ProtoPrimitiveKind((byte)9);
   public static final ProtoPrimitiveKind STALE_DATA_DELETION_INTERVAL = new ProtoPrimitiveKind((byte)10);
   public static final ProtoPrimitiveKind GOOGLE_SIGNAL_MAX_QUEUE_TIME = new ProtoPrimitiveKind((byte)12);
   public static final ProtoPrimitiveKind SERVICE_CLIENT_RECONNECT_MILLIS = new ProtoPrimitiveKind((byte)13);
   public static final ProtoPrimitiveKind MAX_BUNDLES = new ProtoPrimitiveKind((byte)14);
   public static final ProtoPrimitiveKind MAX_EVENT_PARAMETER_VALUE_LENGTH = new ProtoPrimitiveKind((byte)16);
   public static final ProtoPrimitiveKind MAX_BATCH_SIZE = new ProtoPrimitiveKind((byte)17);
   public static final ProtoPrimitiveKind MAX_DAILY_DCU_REALTIME_EVENTS = new ProtoPrimitiveKind((byte)18);
   public static final ProtoPrimitiveKind ATTRIBUTION_URI_PATH = new ProtoPrimitiveKind((byte)19);
   public static final ProtoPrimitiveKind ATTRIBUTION_EVENT_PARAMS = new ProtoPrimitiveKind((byte)20);
   public static final ProtoPrimitiveKind ATTRIBUTION_MAX_RETRY_DELAY_SECONDS = new ProtoPrimitiveKind((byte)21);
   public static final ProtoPrimitiveKind BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new ProtoPrimitiveKind((byte)22);
   public static final ProtoPrimitiveKind FLAG_45769094 = new ProtoPrimitiveKind((byte)23);
   /**
    * CONFIG_FLAG_24 to CONFIG_FLAG_28 read Boolean flags through their own provider classes
    * instead of ServiceFlags; kind 28 is served by getValue's default branch.
    */
   public static final ProtoPrimitiveKind CONFIG_FLAG_24 = new ProtoPrimitiveKind((byte)24);
   public static final ProtoPrimitiveKind CONFIG_FLAG_25 = new ProtoPrimitiveKind((byte)25);
   public static final ProtoPrimitiveKind CONFIG_FLAG_26 = new ProtoPrimitiveKind((byte)26);
   public static final ProtoPrimitiveKind CONFIG_FLAG_27 = new ProtoPrimitiveKind((byte)27);
   public static final ProtoPrimitiveKind CONFIG_FLAG_28 = new ProtoPrimitiveKind((byte)28);

   /**
    * Any byte is accepted: a kind with no getValue case falls through to the CONFIG_FLAG_28
    * branch, and a kind with no createPrimitive case falls through to the hashed-key branch.
    */
   public ProtoPrimitiveKind(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object createPrimitive(KeyModel key) throws GeneralSecurityException {
      // Each branch casts key to the model class it needs, so passing any other key type throws
      // ClassCastException.
      switch (this.kind) {
         case 2:
            {
               // The dual key supplies two byte arrays, the first key's payload and the second
               // key, and both primitives take them in that order.
               DualKey dualKey = (DualKey)key;
               KeyBytes secondKey = dualKey.secondKey;
               TaggedHolder firstKey = dualKey.firstKey;
               try {
                  // This call only checks whether a JCE cipher can be obtained; its result is
                  // discarded.
                  JceCipherPrimitive.getCipher();
               } catch (GeneralSecurityException e) {
                  // no usable JCE cipher available, use the fallback primitive
                  return new CipherPrimitive(((KeyBytes)firstKey.payload).toByteArray(), secondKey.toByteArray(), (byte)1);
               }
               // A second getCipher call supplies the cipher whose Provider is passed to
               // JceCipherPrimitive.
               Cipher cipher = JceCipherPrimitive.getCipher();
               return new JceCipherPrimitive(((KeyBytes)firstKey.payload).toByteArray(), secondKey.toByteArray(), cipher.getProvider());
            }
         case 11:
            {
               AesGcmSivKey sivKey = (AesGcmSivKey)key;
               AeadPrimitive primitive;
               // When FipsPolicy.isCompatible(1) is false, the branch calls reject with the FIPS
               // message; if that call returns, the method returns null.
               if (FipsPolicy.isCompatible(1)) {
                  primitive = AesGcmSivFactory.create(sivKey);
               } else {
                  SecurityErrors.reject("Cannot use AesGcmSiv in FIPS mode");
                  primitive = null;
               }
               return primitive;
            }
         case 15:
            // Kind 15 passes the key, cast to SecretKeyModel, directly to KeyPrimitiveFactory.
            return KeyPrimitiveFactory.create((SecretKeyModel)key);
         default:
            {
               // Every kind other than 2, 11 and 15 ends up here, including the flag constants,
               // and expects a HashedCipherKey; HashValidator checks the hash type from its
               // parameters before HashFunctions resolves it.
               HashedCipherKey hashedKey = (HashedCipherKey)key;
               PrimitiveConstructorEntry registration = CipherRegistrations.CONSTRUCTOR;
               CipherParameters parameters = hashedKey.parameters;
               HashValidator.checkSupported(parameters.hashType);
               HashFunction hashFunction = HashFunctions.forType(parameters.hashType);
               KeyBytes keyBytes = hashedKey.keyBytes;
               return new CipherPrimitive(hashFunction, keyBytes.toByteArray());
            }
      }
   }

   @Override
   public final void validateKeyFormat(Object val) {
      // The cast is the only check: a non-null value of another type throws ClassCastException,
      // while null passes.
      KeyFormat format = (KeyFormat)val;
   }

   @Override
   public final Object getValue() {
      // Each flag case first reads FlagDefinitions.ALL and, where used,
      // ServiceFlagsHolder.SUPPLIER, discarding both results, and then returns the flag read with
      // the literal given beside its key.
      switch (this.kind) {
         // Kind 0 returns a String from the sgtm upload apps-list key.
         case 0:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (String)ServiceFlags.FLAGS.stringFlag("measurement.sgtm.service_upload_apps_list", 48, "org.example.storefront").get();
            }
         // Returns a Long; the literal 86400000 ms equals 24 hours.
         case 1:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("measurement.monitoring.sample_period_millis", 86400000L, 28).get();
            }
         // The Long is narrowed to an Integer; the (int) cast keeps only the low 32 bits, so a
         // configured value above Integer.MAX_VALUE wraps around, while the literal 5 passes
         // unchanged.
         case 3:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (int)((Long)ServiceFlags.FLAGS.longFlag("measurement.sgtm.upload.batches_retrieval_limit", 5L, 51).get()).longValue();
            }
         // Returns a Long; the literal 5000 ms is five seconds.
         case 4:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("measurement.sgtm.upload.min_delay_after_startup", 5000L, 55).get();
            }
         // Returns a Long; the literal 600000 ms is ten minutes, the background counterpart of
         // kind 4.
         case 5:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("measurement.sgtm.upload.min_delay_after_background", 600000L, 53).get();
            }
         // Reads Flag45845613Provider's delegate first, then the Boolean flag, whose literal is
         // false.
         case 6:
            {
               List definitions = FlagDefinitions.ALL;
               Flag45845613Values values = (Flag45845613Values)Flag45845613Provider.INSTANCE.delegate.value;
               return (Boolean)Flag45845613Values.FLAGS.booleanFlag("45845613", false, 4).get();
            }
         // Returns a Long keyed by "45782767" with the literal 300000; the key carries no unit.
         case 7:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("45782767", 300000L, 46).get();
            }
         // Returns a Long; the literal is 1000 ms between debug uploads.
         case 9:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("measurement.upload.debug_upload_interval", 1000L, 9).get();
            }
         // Returns a Long; the literal 86400000 ms is the same 24 hours as kind 1.
         case 10:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("measurement.upload.stale_data_deletion_interval", 86400000L, 58).get();
            }
         // Returns a Long; the literal 605000 ms is ten minutes and five seconds.
         case 12:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("measurement.upload.google_signal_max_queue_time", 605000L, 15).get();
            }
         // Returns a Long; the reconnect literal is 1000 ms.
         case 13:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("measurement.service_client.reconnect_millis", 1000L, 37).get();
            }
         // Returns an Integer, narrowed the same way as kind 3; the literal is 100.
         case 14:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (int)((Long)ServiceFlags.FLAGS.longFlag("measurement.upload.max_bundles", 100L, 72).get()).longValue();
            }
         // Returns an Integer; the literal is 500 for the parameter value length.
         case 16:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (int)((Long)ServiceFlags.FLAGS.longFlag("measurement.upload.max_event_parameter_value_length", 500L, 19).get()).longValue();
            }
         // Returns an Integer; the literal 65536 fits in an int, so narrowing leaves it unchanged.
         case 17:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (int)((Long)ServiceFlags.FLAGS.longFlag("measurement.upload.max_batch_size", 65536L, 80).get()).longValue();
            }
         // Returns an Integer; the literal is 1 event per day.
         case 18:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (int)((Long)ServiceFlags.FLAGS.longFlag("measurement.dma_consent.max_daily_dcu_realtime_events", 1L, 18).get()).longValue();
            }
         // Returns a String; the literal is a relative path with no leading slash.
         case 19:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (String)ServiceFlags.FLAGS.stringFlag("measurement.rb.attribution.uri_path", 63, "privacy-sandbox/register-app-conversion").get();
            }
         // Returns a String; the literal "value|currency" joins two names with a pipe.
         case 20:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (String)ServiceFlags.FLAGS.stringFlag("measurement.rb.attribution.event_params", 14, "value|currency").get();
            }
         // Returns an Integer; the literal is 16 seconds.
         case 21:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (int)((Long)ServiceFlags.FLAGS.longFlag("measurement.rb.attribution.max_retry_delay_seconds", 16L, 59).get()).longValue();
            }
         // Returns a Boolean whose literal is true, unlike the false literal of kind 6.
         case 22:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Boolean)ServiceFlags.FLAGS.booleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", true, 2).get();
            }
         // Returns a Long keyed by "45769094" with the literal 3600000; the key carries no unit.
         case 23:
            {
               List definitions = FlagDefinitions.ALL;
               ServiceFlagsHolder.SUPPLIER.get();
               return (Long)ServiceFlags.FLAGS.longFlag("45769094", 3600000L, 11).get();
            }
         // Kinds 24 to 27 follow one pattern: read the provider's delegate, then return the static
         // FLAG's boxed Boolean exactly as get() returns it.
         case 24:
            {
               List definitions = FlagDefinitions.ALL;
               ConfigFlag24Values values = (ConfigFlag24Values)ConfigFlag24Provider.INSTANCE.delegate.value;
               return (Boolean)ConfigFlag24Values.FLAG.get();
            }
         case 25:
            {
               List definitions = FlagDefinitions.ALL;
               ConfigFlag25Values values = (ConfigFlag25Values)ConfigFlag25Provider.INSTANCE.delegate.value;
               return (Boolean)ConfigFlag25Values.FLAG.get();
            }
         case 26:
            {
               List definitions = FlagDefinitions.ALL;
               ConfigFlag26Values values = (ConfigFlag26Values)ConfigFlag26Provider.INSTANCE.delegate.value;
               return (Boolean)ConfigFlag26Values.FLAG.get();
            }
         case 27:
            {
               List definitions = FlagDefinitions.ALL;
               ConfigFlag27Values values = (ConfigFlag27Values)ConfigFlag27Provider.INSTANCE.delegate.value;
               return (Boolean)ConfigFlag27Values.FLAG.get();
            }
         default:
            {
               // Kind 28 and every unlisted kind end up here; FLAG.get() is unboxed, so a null
               // result would throw NullPointerException, and the value is reboxed as a new
               // Boolean object.
               ConfigFlag28Values values = (ConfigFlag28Values)ConfigFlag28Provider.INSTANCE.delegate.value;
               boolean booleanValue = (Boolean)ConfigFlag28Values.FLAG.get();
               return new Boolean(booleanValue);
            }
      }
   }
}
