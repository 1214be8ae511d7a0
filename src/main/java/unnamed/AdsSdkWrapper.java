/*
 * Subclass of v01$a whose constructor passes its v01 straight to super.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsSdkWrapper extends v01$a {
    public AdsSdkWrapper(ads_mobile_sdk.v01 v) {
        super(v);
    }
}
