/*
 * A primitive value keeping the toString text of its source object, a flag saying whether it is a
 * string, and an optional descriptor. Equality and hashing use only the flag and the text, and
 * toString quotes the text when the flag is set.
 */
package unnamed;

public final class SerialValue extends PrimitiveValue {

   public final boolean flag;
   public final SerialTypeDescriptor descriptor;
   public final String text;

   public SerialValue(Object value, boolean isString, SerialTypeDescriptor descriptor) {
      super();

      // getClass throws NullPointerException for a null value before any field is set.
      value.getClass();
      this.flag = isString;
      this.descriptor = descriptor;
      String content = value.toString();
      this.text = content;
      // Only a null or inline descriptor is accepted; any other reports a failed requirement and
      // then throws.
      if (descriptor != null && !descriptor.isInline()) {
         ErrorReporter.throwIllegalArgument("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final String getContent() {
      return this.text;
   }

   @Override
   public final boolean isString() {
      return this.flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // An exact class match is required, and descriptor is not compared, so same text and
            // flag with different descriptors are equal.
            if (SerialValue.class == otherClass) {
               SerialValue value = (SerialValue)other;
               if (this.flag != value.flag || !ContinuationUtils.areEqual(this.text, value.text)) {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses text and flag only, consistent with equals.
      return this.text.hashCode() + Boolean.hashCode(this.flag) * 31;
   }

   @Override
   public final String toString() {
      boolean quoted = this.flag;
      String content = this.text;
      String result = content;
      // With the flag off the raw text is returned, so 5 prints as 5; with it on
      // StringQuoter.printQuoted builds the quoted form.
      if (quoted) {
         StringBuilder builder = new StringBuilder();
         StringQuoter.printQuoted(content, builder);
         result = builder.toString();
      }

      return result;
   }
}
