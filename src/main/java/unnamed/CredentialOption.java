/*
 * Base for credential options that stores a request bundle, a candidate bundle and a set of
 * allowed types.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOption {
    public final Bundle requestBundle;
    public final Bundle candidateBundle;
    public final Set allowedTypes;

    public CredentialOption(Bundle requestBundle, Bundle candidateBundle, Set allowedTypes) {
        this.requestBundle = requestBundle;
        this.candidateBundle = candidateBundle;
        this.allowedTypes = allowedTypes;
        // Both bundles get the same two entries, auto-select off and priority 500, and these
        // replace any earlier values under those keys; neither bundle may be null.
        requestBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        candidateBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        requestBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
        candidateBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
    }
}
