/*
 * Helpers around Android's OnBackInvokedDispatcher: one reads an activity's dispatcher, one wraps
 * a BackListener in a BackCallback and registers that wrapper, and one unregisters it. The wrapper
 * returned by registerBackCallback is the object to pass back to unregisterBackCallback.
 * Dispatchers are taken as Object and cast, so a non-dispatcher argument fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcherObj, BackListener callback) {
        // The listener is checked for null before any wrapper is created or registered.
        Objects.requireNonNull(callback);

        BackCallback adapter = new BackCallback(callback, (byte) 1);

        AndroidCompat.registerBackCallback((OnBackInvokedDispatcher) dispatcherObj, adapter);

        return adapter;
    }

    public static void unregisterBackCallback(Object dispatcherObj, Object adapterObj) {
        OnBackInvokedCallback adapter = AndroidCompat.asBackCallback(adapterObj);
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) dispatcherObj;
        dispatcher.unregisterOnBackInvokedCallback(adapter);
    }
}
