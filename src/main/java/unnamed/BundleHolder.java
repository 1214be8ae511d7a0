/*
 * Holder whose no-argument constructor delegates to the Bundle constructor with a fresh empty
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder extends BundleHolderBase {
    public BundleHolder() {
        this(new Bundle());
    }

    public BundleHolder(Bundle bundle) {
        super();
    }

    public BundleHolder(int i) {}
}
