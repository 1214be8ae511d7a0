/*
 * Binder interface marker whose descriptor is the dollar-separated name with each dollar sign
 * turned into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface JsSandboxIsolateSyncCallback extends IInterface {

    String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateSyncCallback".replace('$', '.');
}
