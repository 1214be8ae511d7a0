package unnamed;

import android.os.IInterface;

// Binder interface of the JS sandbox service.
public interface JsSandboxServiceBinder extends IInterface {
    String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxService".replace("$", ".");
}
