/*
 * A Runnable that applies one of two disconnect paths to a ServiceConnectionManager, chosen by its
 * mode byte.
 */
package unnamed;

import android.util.Log;

public final class ServiceDisconnectTask implements Runnable {
    public final byte mode;
    public final ServiceConnectionManager manager;

    public ServiceDisconnectTask(ServiceConnectionManager serviceConnectionManager, byte mode) {
        this.mode = mode;
        this.manager = serviceConnectionManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 only pushes a false state to the manager.
            case 0:
                this.manager.updateState(false);
                return;
            default:
                // Any other mode clears the service and notifies once. Later runs find the service
                // already null and do nothing.
                if (this.manager.service != null) {
                    this.manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in reportBinderDeath()");
                    this.manager.notifyOnDisconnected();
                }
                return;
        }
    }
}
