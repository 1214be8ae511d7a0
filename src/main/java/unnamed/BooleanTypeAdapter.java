package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(final JsonTokenReader in) {
        // Token kind 9 is a JSON null, which reads back as a null Boolean instead of throwing.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            return Boolean.valueOf(in.nextBoolean());
        }
    }

    /**
     * Writes the JSON representation of {@code value} to {@code writer}.
     *
     * @param writer the writer to write the JSON value to.
     * @param value  the Java object to write. May be null.
     */
    @Override
    public final void write(final JsonTokenWriter writer, final Object value) throws IOException {
        // A null value is written as the literal null, so it round-trips through read.
        Boolean flag = (Boolean) value;
        writer.rawValue(flag == null ? "null" : flag.toString());
    }
}
