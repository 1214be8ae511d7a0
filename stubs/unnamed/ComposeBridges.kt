// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): collectAsState,
// a state that follows a StateFlow. A launched effect keyed on the flow collects it into the state,
// whose writes recompose the root on the main looper.
package unnamed

import kotlinx.coroutines.flow.StateFlow

object ComposeBridges {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): ValueState {
        var state = composer.rememberedValue()
        if (state === RememberSentinel.EMPTY) {
            state = StateFactory.mutableStateOf(flow.value)
            composer.updateRememberedValue(state)
        }
        state as MutableState
        Effects.launchedEffect(composer, flow) { flow.collect { state.value = it } }
        return state
    }
}
