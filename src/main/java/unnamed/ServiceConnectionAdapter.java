/*
 * Bridges Android service binding callbacks to one of two owner types chosen by a kind byte. Kind
 * 0 treats the owner as a ServiceHolder and logs at info level. Any other kind treats it as a
 * ServiceOwner and logs at debug level. Each callback only logs and posts a task to the owner's
 * handler, so the connect and disconnect work runs in those tasks rather than inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionAdapter implements ServiceConnection {
    public final byte kind;
    public final Object owner;

    /**
     * The owner must be a ServiceHolder when b is 0 and a ServiceOwner otherwise, or the casts in
     * the callbacks throw ClassCastException.
     */
    public ServiceConnectionAdapter(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                ServiceHolder serviceHolder = (ServiceHolder) obj;
                serviceHolder.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                serviceHolder.getHandler().post(new ConnectCallback(this, iBinder));
                return;

            default:
                ServiceOwner serviceOwner = (ServiceOwner) obj;
                serviceOwner.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                serviceOwner.getHandler().post(new ConnectCallbackTwo(this, iBinder));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                ServiceHolder serviceHolder = (ServiceHolder) obj;
                serviceHolder.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                serviceHolder.getHandler().post(new DisconnectCallback(this, (byte) 0));
                return;

            default:
                ServiceOwner serviceOwner = (ServiceOwner) obj;
                serviceOwner.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                serviceOwner.getHandler().post(new DisconnectCallbackTwo(this, (byte) 1));
                return;
        }
    }
}
