package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class FeatureState(val enabled: Boolean)

/** A feature's switch: ReminderCoverViewModel and StatsViewModel follow [state]. */
class FeatureModule(enabled: Boolean) {
    val mutableState = MutableStateFlow(FeatureState(enabled))
    /**
     * This is a read-only view of mutableState: only holders of the module can switch the feature,
     * while its followers collect this.
     */
    val state: StateFlow<FeatureState> = mutableState
}

/** The message the stats banner shows, null for none. */
class MessageModule {
    val message = MutableStateFlow<String?>(null)
}

data class BannerState(val enabled: Boolean, val message: String?)
