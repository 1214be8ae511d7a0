package unnamed;

// Holds a single byte value.
public final class ByteBox {
    /**
     * Immutable once constructed.
     */
    public final byte value;

    public ByteBox(byte b) {
        this.value = b;
    }
}
