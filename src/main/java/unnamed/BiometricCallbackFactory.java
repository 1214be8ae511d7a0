/*
 * Wraps an authentication handler in a bridge object that a platform biometric prompt can call
 * back into.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricCallbackFactory {
    public static BiometricPrompt.AuthenticationCallback createCallback(AuthenticationHandler handler) {
        return new AuthenticationCallbackBridge(handler);
    }
}
