package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Runs the one-time upgrade steps and records in the preferences that they were done. SyncManager
 * runs it before a sync's pull, so the journal it clears is pulled again from the server.
 */
class UpgradeRunner(
    private val store: AppStorage,
    private val settingsStep: DreamStore,
    private val cleanupStep: EntryRepository,
    private val finishStep: CacheMaintenance,
) {

    suspend fun upgradeIfNeeded(): Boolean {
        // Returns false without touching anything once the flag is set, so the steps run at most
        // once per install after a completed run.
        if (store.prefs.getBoolean("pref_upgrade_step_done", false)) return false
        // Only an update from a version before the current sync (the versions ApplicationClass
        // keeps for migrations) has its journal replaced; a journal begun on this version is kept.
        val previous = store.prefs.getString("pref_previous_versions", null).orEmpty().split(",").mapNotNull { it.toIntOrNull() }
        if (previous.none { it < 600009 }) return false
        runUpgradeSteps()
        // The flag is written only after every step returns, so an exception in any step leaves it
        // unset and the steps run again next time.
        store.prefs.edit().putBoolean("pref_upgrade_step_done", true).apply()
        // A completed upgrade also marks the remote-version backfill as done.
        store.prefs.edit().putBoolean("pref_remote_version_backfill_done", true).apply()
        return true
    }

    suspend fun runUpgradeSteps() {
        // The sync's lock, so the steps never run beside a sync's writes.
        syncMutex.withLock {
            // Sets the sync status back to the server's first version with no error, then removes
            // the stored dreams, the tags' server links and the pending deletes. The current status
            // keeps the signed-in user, for whom the sync that runs this goes on.
            store.saveStatus(store.currentStatus().apply {
                syncedUntil = 0L
                errorType = null
                errorMessage = null
                errorTime = null
            })
            settingsStep.deleteAllDreams()
            cleanupStep.purgeEntries()
            finishStep.deletePending()
        }
    }
}
