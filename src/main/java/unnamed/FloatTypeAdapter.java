/*
 * JSON adapter for floats. Reading turns a null token into null and narrows anything else from
 * readDouble to float. Writing emits null or the number as a Float.
 */
package unnamed;

import java.io.IOException;

public class FloatTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        return (float) reader.readDouble();
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            writer.writeNull();
        } else {
            // Other Number types are narrowed with floatValue. For example, a Double 0.1 is
            // written as the nearest float.
            writer.writeNumber(number instanceof Float ? number : Float.valueOf(number.floatValue()));
        }
    }
}
