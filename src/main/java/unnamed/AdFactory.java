/*
 * Declares one call that takes a Context, an ne request and a d3 continuation and returns an
 * Object.
 */
package unnamed;

import android.content.Context;

import ads_mobile_sdk.d3;
import ads_mobile_sdk.ne;

public interface AdFactory {
    Object createAd(Context context, ne request, d3 continuation);
}
