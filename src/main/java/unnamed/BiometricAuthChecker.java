/*
 * Decides whether authentication can go ahead and returns an integer status code, choosing its
 * path by Android API level. The constructor creates the platform BiometricManager on API 29 and
 * up and a FingerprintCompat on API 29 and below, so API 29 holds both. canAuthenticate2 asks
 * BiometricManager directly on API 30 and up. Below that it checks the keyguard first, and on API
 * 28 and earlier it falls back to canAuthenticateFingerprint.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.util.Log;

public final class BiometricAuthChecker {
    public final ClipboardState wrapper;
    public final BiometricManager biometricManager;
    public final FingerprintCompat fingerprintManager;

    public BiometricAuthChecker(final ClipboardState wrapper) {
        this.wrapper = wrapper;
        this.biometricManager = ((Build.VERSION.SDK_INT >= 29) ? BiometricApi29.create((Context) wrapper.context) : null);
        this.fingerprintManager = ((Build.VERSION.SDK_INT <= 29) ? new FingerprintCompat((byte)6) : null);
    }

    public final int canAuthenticate2() {
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 30) {
            if (this.biometricManager != null) {
                // Passes the authenticator mask 255 unchanged; the same mask decides the
                // device-credential branch on older APIs.
                return BiometricApi30.canAuthenticate(this.biometricManager, 255);
            }
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
            return 1;
        }
        else {
            final Context context = (Context)this.wrapper.context;
            // Below API 30, a missing KeyguardManager ends the check with 12 before any biometric
            // source is consulted.
            if (KeyguardHelper.getKeyguardManager(context) == null) {
                return 12;
            }
            if (AuthenticatorChecks.isDeviceCredentialAllowed(255)) {
                final KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(context);
                // When mask 255 allows device credentials, only keyguard security matters: a
                // secure device gives 0, otherwise 11.
                return (((keyguardManager != null) ? KeyguardHelper.isDeviceSecure(keyguardManager) : false) ? 0 : 11);
            }
            if (sdk_INT == 29) {
                if (this.biometricManager != null) {
                    return BiometricApi29.canAuthenticate(this.biometricManager);
                }
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                return 1;
            }
            else {
                if (sdk_INT != 28) {
                    return this.canAuthenticateFingerprint();
                }
                // On API 28, a missing PackageManager or fingerprint feature gives 12. With a
                // secure keyguard, any fingerprint result other than 0 becomes -1; for example, a
                // non-null FingerprintCompat makes canAuthenticateFingerprint return 12, so this
                // branch yields -1.
                if (context != null && context.getPackageManager() != null && FingerprintSupport.hasFeature(context.getPackageManager())) {
                    final KeyguardManager secureKeyguard = KeyguardHelper.getKeyguardManager((Context)this.wrapper.context);
                    if (secureKeyguard == null) {
                        return this.canAuthenticateFingerprint();
                    }
                    if (KeyguardHelper.isDeviceSecure(secureKeyguard)) {
                        if (this.canAuthenticateFingerprint() == 0) {
                            return 0;
                        }
                        return -1;
                    }
                    else {
                        return this.canAuthenticateFingerprint();
                    }
                }
                else {
                    return 12;
                }
            }
        }
    }

    /**
     * Logs and returns 1 when no FingerprintCompat was built, which happens above API 29;
     * otherwise returns 12.
     */
    public final int canAuthenticateFingerprint() {
        final FingerprintCompat fingerprintManager = this.fingerprintManager;
        if (fingerprintManager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return 1;
        }
        return 12;
    }
}
