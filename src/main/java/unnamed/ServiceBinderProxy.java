/*
 * Binder proxy that passes its binder, descriptor and byte argument unchanged to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderBase implements ServiceInterface {

    public ServiceBinderProxy(IBinder binder, String descriptor,
            byte length) {
        super(binder, descriptor, length);
    }

}
