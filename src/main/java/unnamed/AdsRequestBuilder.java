/*
 * A final subclass of v01$a whose constructor only forwards its v01 argument to super.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsRequestBuilder extends v01$a {

    public AdsRequestBuilder(ads_mobile_sdk.v01 ad) {
        super(ad);
    }

}
