/*
 * Contract for handling a HandlerRequest together with a continuation object.
 */
package unnamed;

public interface SuspendRequestHandler {
    Object handle(HandlerRequest request, ads_mobile_sdk.ut1 continuation);
}
