// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the launched
// effect. Its coroutine starts on the main looper once the pass that first composed it is over, and
// is cancelled when it leaves the composition or its key changes (a remembered RememberObserver).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Effects {
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        val keyChanged = composer.changed(key)
        if (keyChanged || composer.rememberedValue() === RememberSentinel.EMPTY) {
            composer.updateRememberedValue(LaunchedEffect(block))
        }
    }
}

class LaunchedEffect(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        // Unlike Compose, which uses the composition's coroutine context, this starts a fresh
        // scope on Dispatchers.Main.
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }
}
