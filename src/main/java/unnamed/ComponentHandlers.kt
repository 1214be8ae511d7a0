package unnamed

import android.os.Bundle
import kotlinx.coroutines.launch

/**
 * The purchase result handler that BillingManager is given (R8 merged it into LambdaDispatcher as
 * case 5): a completed purchase is logged with the journal's size and the start count, a failed
 * one with its message.
 */
class ComponentHandlers(private val component: AppComponent, private val kind: Byte) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, errorMessage: String?) {
        if (success) {
            // Success is logged on the global scope because the dream count is read from the
            // database. Failure is logged at once on the caller's thread.
            component.globalCoroutineScope.launch {
                val bundle = Bundle()
                bundle.putInt("numDreams", component.database().dreamDao().count())
                // The start count defaults to 0 when the preference was never written.
                bundle.putInt("numAppStarts", component.preferences().prefs.getInt("pref_app_start_count", 0))
                log("purchase_complete", bundle)
            }
        } else {
            val bundle = Bundle()
            // A null error message is stored as "-" so the event always has the errorMessage key.
            bundle.putString("errorMessage", errorMessage ?: "-")
            log("purchase_failed", bundle)
        }
    }

    /** A failure while logging goes to the crash reporter, and any failure there is dropped. */
    private fun log(name: String, bundle: Bundle) {
        // Analytics failures never reach the billing callback that called this.
        try {
            component.analytics().logEvent(name, bundle)
        } catch (e: Exception) {
            try {
                val core = CrashReporter.getInstance().core
                // The exception is recorded on the reporter's own executor, not on this thread.
                core.worker.executor.submit(RecordExceptionTask(core, e))
            } catch (ignored: Exception) {
            }
        }
    }
}
