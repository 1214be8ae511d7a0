/*
 * Copies a byte-array stream into a new array; the static block sets DEFAULT_FLAG to 0 and looks
 * up the UTF-8 charset, discarding it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class ByteStreams {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Reads 1024-byte chunks until read returns -1, so an empty stream yields an empty array.
     */
    public static byte[] readBytes(ByteArrayInputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int read = stream.read(buffer);
            if (read == -1) {
                break;
            }
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }
}
