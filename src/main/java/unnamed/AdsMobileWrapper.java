/*
 * Public final subclass of v01$a whose single constructor hands the given v01 straight to the
 * superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsMobileWrapper extends v01$a {
    public AdsMobileWrapper(ads_mobile_sdk.v01 sdk) {
        super(sdk);
    }
}
