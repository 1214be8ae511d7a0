/*
 * Final subclass of BinderWrapper that passes binder, descriptor and flags straight through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderWrapper {
    public BinderProxy(IBinder binder, String descriptor, byte flags) {
        super(binder, descriptor, flags);
    }
}
