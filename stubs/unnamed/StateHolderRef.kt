// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the coroutine scope
// that a composable remembers (EffectsKt.createCompositionCoroutineScope): on the main looper,
// cancelled when it leaves the composition.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class StateHolderRef : CoroutineScope, RememberObserver {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onRemembered() {}

    override fun onForgotten() = cancel()
}
