/*
 * Thin subclass that passes its argument straight to the parent constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsSdkAdapter extends v01$a {
    public AdsSdkAdapter(ads_mobile_sdk.v01 v01Var) {
        super(v01Var);
    }
}
