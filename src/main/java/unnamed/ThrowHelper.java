/*
 * Static helpers that each throw an unchecked exception carrying the given message. The
 * Void-returning variants never return normally, but their return type lets them stand where an
 * expression is expected, such as after return.
 */
package unnamed;

public abstract class ThrowHelper {

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void throwIllegalArgumentVoid(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateVoid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
