package unnamed;

import android.os.IInterface;

/**
 * Marker type for a remote binder interface; it adds no methods to IInterface.
 */
public interface RemoteServiceInterface extends IInterface {
}
