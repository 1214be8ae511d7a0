/*
 * Handles ad requests by checking that rectangles g and i, each guarded by its flag h or j, both
 * match the height and width of request.d. Only then does it pass one event per rule to sy3.a with
 * scope.
 */
package unnamed

import ads_mobile_sdk.b3
import ads_mobile_sdk.kh3
import ads_mobile_sdk.sy3
import ads_mobile_sdk.z34

class LayoutMatchEmitter(
    scope: CoroutineScopeB,
    rules: Map<String, EventValue>,
    queue: kh3
) : BaseEmitter(scope, rules, queue),
    AdRequestHandler {
    override suspend fun requestAd(request: z34) {
        val viewHeight = request.d.height()
        val viewWidth = request.d.width()

        // True when the flag is set and the rectangle has the same size as the bounds
        val contentMatchesBounds =
            request.h
                && request.g.height() == viewHeight
                && request.g.width() == viewWidth
        val overlayMatchesBounds =
            request.j
                && request.i.height() == viewHeight
                && request.i.width() == viewWidth

        // A false flag or a size mismatch on either side ends the request with nothing emitted.
        if (contentMatchesBounds && overlayMatchesBounds) {
            for ((key, value) in rules) {
                sy3.a(scope, null, b3(key, value, null, 8.toByte()), 3)
            }
        }
    }
}
