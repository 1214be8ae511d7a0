/*
 * Holds a weak host reference and a biometric callback assigned after construction.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthHolder {
    public BiometricPrompt.AuthenticationCallback authenticationCallback;
    public final WeakCallbackRef host;

    public BiometricAuthHolder(WeakCallbackRef host) {
        this.host = host;
    }
}
