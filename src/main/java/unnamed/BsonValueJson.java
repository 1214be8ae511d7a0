/*
 * Serializable value holding one JavaScript code string; equality, hash and toString all depend on
 * that field alone.
 */
package unnamed;

import org.mongodb.kbson.serialization.BsonJavaScriptSerializer$BsonValueJson$Companion;

@KSerializable
public final class BsonValueJson {
   public static final BsonJavaScriptSerializer$BsonValueJson$Companion Companion = new BsonJavaScriptSerializer$BsonValueJson$Companion();
   public final String code;

   /**
    * seenFields is a bitmask in which bit 0 stands for code. When that bit is clear,
    * throwMissingFields reports the gap against the serializer's descriptor.
    */
   public BsonValueJson(int seenFields, String code) {
      // the code field is required when deserializing
      if (1 != (seenFields & 1)) {
         SerializationErrors.throwMissingFields(seenFields, 1, BsonValueJsonSerializer.descriptor);
         throw null;
      }
      this.code = code;
   }

   @Override
   public final String toString() {
      return TextBuilders.finish(new StringBuilder("BsonValueJson(code="), this.code, ')');
   }

   @Override
   public final int hashCode() {
      return this.code.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BsonValueJson)) {
         return false;
      } else {
         BsonValueJson that = (BsonValueJson) other;
         return Equality.areEqual(this.code, that.code);
      }
   }

   /**
    * Copies the text out of a JavaScriptCode, so the two compare by the same string.
    */
   public BsonValueJson(JavaScriptCode source) {
      String code = source.code;
      this.code = code;
   }
}
