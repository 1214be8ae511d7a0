package unnamed;

import java.lang.ref.WeakReference;

// Holds the callback weakly so it can be collected.
public final class WeakCallbackRef extends BaseCallback {
    public final WeakReference ref;

    public WeakCallbackRef(AsyncViewModel callback) {
        this.ref = new WeakReference(callback);
    }
}
