package unnamed;

import java.nio.ByteBuffer;

public abstract class PrefixedBytes {
    /**
     * Shared empty sequence.
     */
    public static final ByteSequence EMPTY = ByteSequence.of(new byte[0]);

    // Five bytes: the marker 0 followed by the big-endian value.
    public static final ByteSequence zeroPrefixed(int value) {
        return ByteSequence.of(ByteBuffer.allocate(5).put((byte) 0).putInt(value).array());
    }

    // Five bytes: the marker 1 followed by the big-endian value.
    public static final ByteSequence onePrefixed(int value) {
        return ByteSequence.of(ByteBuffer.allocate(5).put((byte) 1).putInt(value).array());
    }
}
