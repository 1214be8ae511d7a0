/*
 * Wraps a single byte; the three shared instances hold 0, 1 and 2.
 */
package unnamed;

public final class Mode {
    public final byte value;

    public Mode(byte b) {
        this.value = b;
    }

    public static final Mode ZERO = new Mode((byte) 0);
    public static final Mode ONE = new Mode((byte) 1);
    public static final Mode TWO = new Mode((byte) 2);
}
