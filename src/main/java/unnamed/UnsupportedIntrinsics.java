/*
 * A base measure policy for layouts that do not support intrinsic measurement. Each of the four
 * intrinsic queries throws IllegalStateException with the message given at construction, so a
 * parent that asks for an intrinsic size fails at once.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsics implements LayoutMeasurePolicy {
    public final String message;

    public UnsupportedIntrinsics(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scopeReceiver, List measurables, int size) {
        // If the stored message is null, message.toString() throws NullPointerException before the
        // IllegalStateException is built.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scopeReceiver, List measurables, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scopeReceiver, List measurables, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scopeReceiver, List measurables, int size) {
        throw new IllegalStateException(message.toString());
    }
}
