/*
 * Holds one byte, fixed at construction.
 */
package unnamed;

public final class ByteHolder {
    public final byte byteField;

    public ByteHolder(byte b) {
        this.byteField = b;
    }
}
