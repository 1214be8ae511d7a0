/*
 * Declares a binder interface whose descriptor string has each '$' replaced by a dot.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsCallbackInterface extends IInterface {
    public static final String callbackDescriptor = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
