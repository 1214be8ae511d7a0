/*
 * Reads a JSON value as a BigInteger, passing null tokens through as null, and writes a BigInteger
 * back through the writer's BigInteger value call.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // When peek reports kind 9, nextNull consumes the token so the reader moves past it, and
        // null is returned.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        try {
            MenuActionIds.checkNumberLength(text);
            return new BigInteger(text);
        } catch (NumberFormatException e) {
            // A NumberFormatException from the parse is rethrown as a syntax error that names the
            // bad text and the reader's path and keeps the original as its cause.
            StringBuilder message = StringConcat.builder("Failed parsing '", text, "' as BigInteger; at path ");
            message.append(reader.getPath());
            throw new JsonSyntaxException(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        writer.value((BigInteger) value);
    }
}
