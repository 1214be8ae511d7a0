/*
 * Final subclass of n13 that adds nothing of its own. Its constructor forwards all nineteen
 * arguments, in the same order, to the n13 constructor, so any change to that parameter list must
 * be mirrored here.
 */
package unnamed;

import android.content.Context;

public final class AdRequestWrapper extends ads_mobile_sdk.n13 {

    public AdRequestWrapper(Context context, Listener listener, Listener listener2, WorkScope scope, WorkScope scope2, ads_mobile_sdk.ag0 config, ads_mobile_sdk.v53 loader, ads_mobile_sdk.xo0 cache, Scheduler scheduler, ads_mobile_sdk.fy3 tracker, ads_mobile_sdk.ey0 portrait, ads_mobile_sdk.xa3 reporter, String text, ads_mobile_sdk.a83 clock, ads_mobile_sdk.kc1 settings, boolean flag, ads_mobile_sdk.rf1 monitor, RequestOptions requestOptions, ads_mobile_sdk.ao audioEffect) {
        super(context, listener, listener2, scope, scope2, config, loader, cache, scheduler, tracker, portrait, reporter, text, clock, settings, flag, monitor, requestOptions, audioEffect);
    }
}
