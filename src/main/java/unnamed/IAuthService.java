/*
 * Binder interface extending IInterface without adding any methods.
 */
package unnamed;

import android.os.IInterface;

public interface IAuthService extends IInterface {}
