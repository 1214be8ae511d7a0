/*
 * Continuation-passing contract for requesting an ad from a request object.
 */
package unnamed;

public interface AdRequestHandler extends AdHandlerBase {
    Object requestAd(ads_mobile_sdk.z34 request, Continuation2 continuation);
}
