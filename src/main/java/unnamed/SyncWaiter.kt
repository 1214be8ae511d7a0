package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

enum class SyncResult { SYNCED, FAILED }

object SyncWaiter {
    /**
     * Waits until the journal is synced up to [version]: FAILED when the status does not move
     * within [startTimeout] ms, or the version is not reached within [timeout] ms.
     */
    suspend fun awaitSynced(profile: StateFlow<SyncStatus2>, version: Long, startTimeout: Long, timeout: Long): SyncResult {
        // Already synced that far: no waiting.
        if (profile.value.syncedUntil >= version) return SyncResult.SYNCED
        // drop(1) skips the current value, so only a new status counts. Any change counts, not
        // just progress.
        withTimeoutOrNull(startTimeout) { profile.drop(1).first() } ?: return SyncResult.FAILED
        // This timeout starts after the first wait, so the total can reach startTimeout + timeout:
        // 5000 + 30000 = 35000 ms.
        val synced = withTimeoutOrNull(timeout) { profile.first { it.syncedUntil >= version } }
        return if (synced != null) SyncResult.SYNCED else SyncResult.FAILED
    }
}
