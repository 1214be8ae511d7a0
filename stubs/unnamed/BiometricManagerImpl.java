// Stand-in for androidx.biometric's BiometricManager injector (see README, "Stand-ins in stubs/"):
// the context that BiometricAuthChecker asks the platform's biometric service through.
package unnamed;

import android.content.Context;

public final class BiometricManagerImpl {
    public final Context context;

    public BiometricManagerImpl(Context context) {
        this.context = context;
    }
}
