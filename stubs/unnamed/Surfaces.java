// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): collectAsState
// under the name the passcode settings call (o), as ComposeBridges.collectAsState.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class Surfaces {
    public static ValueState o(StateFlow flow, Composer composer) {
        return ComposeBridges.collectAsState(flow, composer);
    }
}
