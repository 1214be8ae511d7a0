/*
 * Holds an asynchronous request's state in public fields and in observable values that are created
 * the first time they are written. State and pending-flag writes go through updateValue, which
 * sets the value directly on the main thread and posts it from other threads, so both setters may
 * be called from any thread.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class AsyncViewModel extends ViewModelInstance {
    public Executor executor;
    public ResultCallback callback;
    public RequestOptions requestOptions;
    public SecureObject secureObject;
    public CallbackProvider callbackProvider;
    public SignalProvider signalProvider;
    public String label;
    public boolean active;
    public boolean waiting;
    public boolean confirming;
    public boolean delayed;
    public boolean ignoring;
    public ObservableValue result;
    public ObservableValue error;
    public ObservableValue message;
    public ObservableValue failure;
    public ObservableValue pendingFlag;
    public ObservableValue cancel;
    public ObservableValue stateValue;
    public ObservableValue hint;
    public byte origin = 0;
    public boolean instant = true;
    public int previousState = 0;

    // Sets the value directly on the main thread, posts it from any other thread.
    public static void updateValue(ObservableValue value, Object newValue) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            value.setValue(newValue);
            return;
        }
        value.postValue(newValue);
    }

    /**
     * Returns 255, all eight low bits set, whenever requestOptions is non-null, and 0 otherwise.
     */
    public final int getFlagMask() {
        if (requestOptions != null) {
            return 255;
        }
        return 0;
    }

    /**
     * Creates the observable on first use and stores it back in the field, so later calls and
     * observers share one instance. The int is boxed before it is set or posted.
     */
    public final void setState(int state) {
        ObservableValue stateValue = this.stateValue;
        if (stateValue == null) {
            stateValue = new ObservableValue();
            this.stateValue = stateValue;
        }
        updateValue(stateValue, state);
    }

    /**
     * Follows the same create-then-update steps as setState, for the boolean pending flag.
     */
    public final void setPendingFlag(boolean pending) {
        ObservableValue pendingFlag = this.pendingFlag;
        if (pendingFlag == null) {
            pendingFlag = new ObservableValue();
            this.pendingFlag = pendingFlag;
        }
        updateValue(pendingFlag, pending);
    }
}
