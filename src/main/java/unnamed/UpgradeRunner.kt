package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.sync.withLock

/**
 * Runs the one-time upgrade steps and records in the preferences that they were done.
 */
class UpgradeRunner(
    private val store: AppStorage,
    private val settingsStep: DreamStore,
    private val cleanupStep: PruneStep,
    private val finishStep: CacheMaintenance,
) {

    suspend fun upgradeIfNeeded(): Boolean {
        // Returns false without touching anything once the flag is set, so the steps run at most
        // once per install after a completed run.
        if ((store.settings.prefs as SharedPreferences).getBoolean("pref_upgrade_step_done", false)) return false
        runUpgradeSteps()
        // The flag is written only after every step returns, so an exception in any step leaves it
        // unset and the steps run again next time.
        store.settings.putBoolean("pref_upgrade_step_done", true)
        // A completed upgrade also marks the remote-version backfill as done.
        store.settings.putBoolean("pref_remote_version_backfill_done", true)
        return true
    }

    suspend fun runUpgradeSteps() {
        // Shared lock so the steps never run concurrently.
        UpgradeLock.mutex.withLock {
            // Clears the cached dream's identity, timestamps and previous-source fields before
            // saving it back, then removes stored dreams and entries.
            val cached = store.loadCachedDream()
            cached.key = null
            cached.createdAt = 0L
            cached.remoteVersion = true
            cached.updatedAt = 0L
            cached.previousSourceType = null
            cached.previousSourceId = null
            cached.previousPhotoFilter = null
            cached.previousMembers = emptyList()
            store.saveCachedDream(cached)
            settingsStep.deleteAllDreams()
            cleanupStep.purgeEntries()
            finishStep.run()
        }
    }
}
