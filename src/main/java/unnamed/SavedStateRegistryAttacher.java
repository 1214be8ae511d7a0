/*
 * Attaches a saved-state registry to its owner exactly once, while the owner's lifecycle is in
 * INITIALIZED. attach runs the callback, adds a lifecycle observer and sets restored. A second
 * call, or a call in any other lifecycle state, is reported through StateErrors and changes
 * nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryAttacher {
    public boolean restored;
    public Bundle savedState;
    public boolean isRestored;
    public final RegistryOwner owner;
    public final ActionInvoker callback;
    public final FlagProvider components;
    public final LinkedHashMap providers;
    public boolean allowRestart;

    public SavedStateRegistryAttacher(RegistryOwner owner, ActionInvoker callback) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.components = new FlagProvider((byte) 29);
        this.providers = new LinkedHashMap();
        // Restart is allowed by default.
        this.allowRestart = true;
    }

    public final void attach() {
        LifecycleHolder lifecycleOwner = this.owner;
        LifecycleTracker lifecycle = (LifecycleTracker) lifecycleOwner.getLifecycle();
        if (lifecycle.currentState == LifecycleStage.INITIALIZED) {
            String key = "SavedStateRegistry was already attached.";

            // restored guards against a repeat call: only the first attach during INITIALIZED runs
            // the callback and adds the observer.
            if (!this.restored) {
                this.callback.invoke();
                lifecycleOwner.getLifecycle().addObserver(new LifecycleCallback(this, (byte) 2));
                this.restored = true;
                return;
            }
            StateErrors.report(key);
            return;
        }
        String message = "Restarter must be created only during owner's initialization stage";
        StateErrors.report(message);
    }
}
