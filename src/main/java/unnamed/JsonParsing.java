package unnamed;

import java.io.IOException;
import java.io.StringReader;

/**
 * Helpers for checking and parsing JSON text.
 */
public abstract class JsonParsing {
    /**
     * Shared adapter that reads a JSON tree from a reader.
     */
    public static final JsonTreeAdapter DEFAULT_ADAPTER = new JsonTreeAdapter(0);

    /**
     * Verifies that the given string is well-formed. For example, if the input contains invalid surrogate pairs, this
     * method will return false.
     */
    public static boolean isWellFormed(String data) {
        int i = 0;
        final int length = data.length();
        while (i != length) {
            char c1 = data.charAt(i);
            int j = i + 1;
            if (!Character.isSurrogate(c1)) {
                i = j;
                continue;
            }

            if (Character.isLowSurrogate(c1) || j == length || !Character.isLowSurrogate(data.charAt(j))) {
                return false;
            }

            i += 2;
        }

        return true;
    }

    public static JsonTree parseString(String string) throws IOException {
        try {
            final JsonTextReader reader = new JsonTextReader(new StringReader(string));
            reader.strictness = 2;
            return JsonParsing.DEFAULT_ADAPTER.read(reader);
        } catch (NumberFormatException number) {
            throw new IOException(number);
        }
    }
}
