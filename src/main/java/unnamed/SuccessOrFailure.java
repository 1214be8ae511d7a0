/*
 * A boxed result that is either a success value or a Failure wrapping an exception.
 * exceptionOrNull works on the raw value and returns the exception only for a Failure. Equality
 * and hash follow the wrapped value, with null hashing to 0. toString shows Success(value) or the
 * failure's own text.
 */
package unnamed;

import java.io.Serializable;

public final class SuccessOrFailure implements Serializable {
    public final Object value;

    public SuccessOrFailure(Object obj) {
        this.value = obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SuccessOrFailure) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((SuccessOrFailure) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return "Success(" + obj + ")";
    }
}
