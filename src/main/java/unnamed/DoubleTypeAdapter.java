/*
 * Converts between JSON numbers and Double values: a JSON null is read as null, and a null value
 * is written as JSON null.
 */
package unnamed;

import java.io.IOException;

public class DoubleTypeAdapter extends BaseTypeAdapter {
   @Override
   public final Object read(JsonReader in) {
      // 9 is the reader's code for a null token
      if (in.peek() == 9) {
         // The null token is consumed so the reader has moved past it before null is returned.
         in.nextNull();
         return null;
      }
      return in.nextDouble();
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      Number number = (Number)value;
      if (number == null) {
         out.nullValue();
      } else {
         out.value(number.doubleValue());
      }

   }
}
