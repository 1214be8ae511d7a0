/*
 * Binder interface whose DESCRIPTOR is a dotted name, built by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface JsSandboxIsolateClient extends IInterface {

    String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateClient".replace('$', '.');
}
