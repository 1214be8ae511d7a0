package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the paywall reads of billing: [client] for the products' prices (the body of `price` is
 * DispatchFunctionReference kind 13), [flows] for the Pro state and the purchase events.
 */
class ProductLookup(@JvmField val client: BillingManager) {
    /**
     * These flows are taken from the client once, at construction. Every later read returns the
     * same pair.
     */
    @JvmField
    val flows = BillingFlows(client.state, client.events)
}

class BillingFlows(@JvmField val sourceFlow: StateFlow<SessionOptions>, @JvmField val stateFlow: SharedFlow<BillingErrorType>)
