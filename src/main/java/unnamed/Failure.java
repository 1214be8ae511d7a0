/*
 * Serializable wrapper for a non-null Throwable; equality, hash code and text all come from the
 * wrapped exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // Throws NullPointerException for a null exception, so hashCode needs no null check.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Failure && kotlin.jvm.internal.Intrinsics.areEqual(exception, ((Failure) o).exception);
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ')';
    }
}
