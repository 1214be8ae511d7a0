/*
 * Reads a JSON number as a LazyNumber over its raw token text, mapping JSON null to Java null, and
 * writes LazyNumber values back out.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends ValueTypeAdapter {

    @Override
    public final Object read(JsonTokenReader reader) {
        // Token 9 marks a null value.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new LazyNumber(reader.nextString());
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        // The cast throws ClassCastException for any value that is not a LazyNumber.
        writer.value((LazyNumber) value);
    }
}
