/*
 * Binder proxy for RemoteServiceInterface that passes the remote binder, the descriptor and the
 * byte to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteServiceInterface {
    public RemoteServiceProxy(IBinder remote, String descriptor, byte b) {
        super(remote, descriptor, b);
    }
}
