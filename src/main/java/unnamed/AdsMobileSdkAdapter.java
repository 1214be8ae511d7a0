/*
 * Subclass of v01$a whose constructor only passes parent to super.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsMobileSdkAdapter extends v01$a {
    public AdsMobileSdkAdapter(ads_mobile_sdk.v01 parent) {
        super(parent);
    }
}
