/*
 * Abstract base that keeps one public, nullable callback and, on notifyCallback, hands this holder
 * to it; subclasses supply handle for a DrawingScope, and setCallback may replace or clear the
 * callback at any time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {
    public InvalidationCallback callback;

    public abstract void handle(DrawingScope scope);

    public CallbackHolder() {
    }

    public Function1 getCallback() {
        return callback;
    }

    // Passes this holder to the current callback, if one is set
    public final void notifyCallback() {
        Function1 function = getCallback();
        if (function != null) {
            function.invoke(this);
        }
    }

    public void setCallback(InvalidationCallback callback) {
        this.callback = callback;
    }
}
