/*
 * Adds no behaviour of its own: the constructor hands all seventeen arguments, in the same order,
 * to the superclass constructor, so any change to that constructor's parameter list or order must
 * be mirrored here.
 */
package unnamed;

public final class AdRequestHolder extends ads_mobile_sdk.xq {

    public AdRequestHolder(ValueProvider2 provider, ads_mobile_sdk.ic0 component, ads_mobile_sdk.d54 loader,
            CoroutineScopeB scope, ads_mobile_sdk.x81 executor, ads_mobile_sdk.um transitionJob,
            ads_mobile_sdk.fy3 factory, ConfigHolder config, ads_mobile_sdk.a83 reporter, long time, int count,
            ads_mobile_sdk.l2 listener, ads_mobile_sdk.uz source, ads_mobile_sdk.uh3 handler, String id,
            ads_mobile_sdk.tq2 tracker, ads_mobile_sdk.ub1 callback) {
        super(provider, component, loader, scope, executor, transitionJob, factory, config, reporter, time, count,
                listener, source, handler, id, tracker, callback);
    }
}
