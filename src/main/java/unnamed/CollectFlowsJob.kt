/*
 * Collects one of two view-model flows into a CollectorTask. Mode 0 collects events with task tag
 * 0, and any other mode collects reminderUi with tag 1.
 */
package unnamed

import android.content.Context

class CollectFlowsJob(
    private val viewModel: ReminderCoverViewModel,
    private val repository: ReminderHost,
    private val context: Context,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode) {
            0.toByte() -> viewModel.events.collect(CollectorTask(repository, context, 0))
            else -> viewModel.reminderUi.collect(CollectorTask(repository, context, 1))
        }
    }
}
