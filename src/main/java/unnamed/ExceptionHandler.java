/*
 * An exception handler whose handleException never returns normally, because it always throws.
 */
package unnamed;

public final class ExceptionHandler extends ThrowableHandler {

    @Override
    public final boolean handleException(Throwable th) {
        throw null;
    }
}
