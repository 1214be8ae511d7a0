/*
 * Exposes a binder and descriptor as a RemoteService, with all handling left to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public class BinderWrapper extends BaseBinderProxy implements RemoteService {
    public BinderWrapper(IBinder iBinder, String descriptor, byte b) {
        super(iBinder, descriptor, (byte) b);
    }
}
