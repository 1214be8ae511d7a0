/*
 * An immutable holder for one Throwable, which may be null.
 */
package unnamed;

public final class ThrowableHolder2 {
    public final Throwable error;

    public ThrowableHolder2(Throwable th) {
        error = th;
    }
}
