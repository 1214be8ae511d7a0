/*
 * Forwards each ServiceConnection callback to the CallbackDispatcher as an event object. Before
 * that, it logs the callback at INFO under the ServiceConnMgrImpl tag when that tag is loggable at
 * that level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class ServiceConnectionCallbacks implements ServiceConnection {
    public final CallbackDispatcher callback;

    public ServiceConnectionCallbacks(CallbackDispatcher dispatcher) {
        this.callback = dispatcher;
    }

    @Override  // android.content.ServiceConnection
    public final void onBindingDied(final ComponentName name) {
        // Level 4 equals Log.INFO, matching the Log.i call below.
        int LOG_LEVEL = 4;
        if (Log.isLoggable("ServiceConnMgrImpl", LOG_LEVEL)) {
            Log.i("ServiceConnMgrImpl", "onBindingDied: " + name);
        }
        // Each event holds this connection and a byte that differs per callback: 2 here, 0 for a
        // null binding and 1 for a disconnect.
        final ConnectionEvent event = new ConnectionEvent(this, (byte) 2);
        this.callback.dispatch(event);
    }

    @Override  // android.content.ServiceConnection
    public final void onNullBinding(final ComponentName name) {
        int LOG_LEVEL = 4;
        if (Log.isLoggable("ServiceConnMgrImpl", LOG_LEVEL)) {
            Log.i("ServiceConnMgrImpl", "onNullBinding: " + name);
        }

        final ConnectionEvent event = new ConnectionEvent(this, (byte) 0);
        this.callback.dispatch(event);
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceConnected(final ComponentName name, IBinder binder) {
        int LOG_LEVEL = 4;
        if (Log.isLoggable("ServiceConnMgrImpl", LOG_LEVEL)) {
            Log.i("ServiceConnMgrImpl", "onServiceConnected: " + name);
        }
        // Only this callback passes the binder on, using a separate event type with byte 15.
        final ServiceConnectedEvent event = new ServiceConnectedEvent(this, binder, (byte) 15);
        this.callback.dispatch(event);
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceDisconnected(final ComponentName name) {
        int LOG_LEVEL = 4;
        if (Log.isLoggable("ServiceConnMgrImpl", LOG_LEVEL)) {
            String SERVICE_DISCONNECTED_LOG = "onServiceDisconnected: ";
            Log.i("ServiceConnMgrImpl", SERVICE_DISCONNECTED_LOG + name);
        }
        // The event is dispatched whether or not logging is enabled.
        final ConnectionEvent event = new ConnectionEvent(this, (byte) 1);
        this.callback.dispatch(event);
    }
}
