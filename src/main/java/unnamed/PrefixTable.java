/*
 * Looks up lists by the first five bytes of the input, packed into a long and binary-searched in a
 * sorted key array with a parallel values array. Input that is too short, an empty table or an
 * unmatched key gives the fallback list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class PrefixTable {

    public static final ByteSeq EMPTY = ByteSeq.copyOf(new byte[0]);

    public final long[] keys;
    public final List[] values;
    public final List fallbackPrimitives;

    public PrefixTable(long[] keys, List[] values, List fallback) {
        // The arrays are stored as given, not copied; keys must be sorted ascending, and values[i]
        // belongs to keys[i].
        this.keys = keys;
        this.values = values;
        this.fallbackPrimitives = fallback;
    }

    // Packs the first five bytes into a big-endian key.
    public static long keyOf(byte[] bytes) {
        // Masking with 0xff stops sign extension: bytes 01 02 03 04 80 give 0x0102030480, never a
        // negative key.
        return ((long) bytes[0] & 0xff) << 32
                | ((long) bytes[1] & 0xff) << 24
                | ((long) bytes[2] & 0xff) << 16
                | ((long) bytes[3] & 0xff) << 8
                | ((long) bytes[4] & 0xff);
    }

    public final List lookup(byte[] text) {
        Objects.requireNonNull(text, "text must be non-null");
        if (keys.length == 0 || text.length < 5) {
            return fallbackPrimitives;
        }

        // Bytes after the fifth are ignored; a miss gives a negative index and therefore the
        // fallback.
        int i = Arrays.binarySearch(keys, keyOf(text));
        return i >= 0 ? values[i] : fallbackPrimitives;
    }

}
