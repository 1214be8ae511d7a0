// Stand-in for androidx.biometric's BiometricManager (see README, "Stand-ins in stubs/"; the
// library copy unnamed/BiometricAuthChecker.java stays out of the build): canAuthenticate() asks
// the platform's biometric service whether a biometric can be used (0, BIOMETRIC_SUCCESS) or why not.
package unnamed;

import android.hardware.biometrics.BiometricManager;

public final class BiometricAuthChecker {
    private final BiometricManagerImpl injector;

    public BiometricAuthChecker(BiometricManagerImpl injector) {
        this.injector = injector;
    }

    public int canAuthenticate() {
        BiometricManager manager = injector.context.getSystemService(BiometricManager.class);
        // Needs API 30; androidx also handles older releases.
        return manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                : manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
