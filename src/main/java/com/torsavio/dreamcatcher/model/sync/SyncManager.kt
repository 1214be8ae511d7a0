/*
 * Runs one sync cycle at a time against the server and decides when one may begin. tryStartSync
 * checks the stop flag, a pending deletion, network access and the logged-in user while holding
 * the monitor lock. It then limits starts to three per minute, sets locked and launches
 * SyncErrorHandler in the background scope. runFullSync runs one-time upgrades, pulls changes
 * since the stored syncedUntil, pushes local changes against the pulled timestamp and saves the
 * final timestamp. Store writes during a run go through withMutex, which refuses them once stop
 * has been called.
 */
package com.torsavio.dreamcatcher.model.sync

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.AppStorage
import unnamed.CacheMaintenance
import unnamed.UpgradeRunner
import unnamed.backfillRemoteVersion
import unnamed.DreamStore
import unnamed.EntryRepository
import unnamed.NetworkAvailability
import unnamed.RemoteEntry
import com.torsavio.dreamcatcher.model.sync.SyncApi
import unnamed.SyncChangeCollector
import unnamed.SyncError
import unnamed.SyncListener
import unnamed.SyncPhase
import unnamed.SyncStoppedException
import unnamed.syncMutex
import unnamed.applyPulled
import unnamed.applyPushResult
import unnamed.currentStatus
import unnamed.resetToBackup
import unnamed.restorePending
import unnamed.saveStatus

/**
 * pushClock stamps push results, currentTime drives the start-rate window, retryDelay is handed to
 * RetryWithBackoff, and deletionPending is read on every start attempt.
 */
class SyncManager(
    private val storage: AppStorage,
    private val dreamStore: DreamStore,
    private val entryRepository: EntryRepository,
    private val syncApi: SyncApi,
    private val listener: SyncListener,
    private val shutdownHandler: SyncShutdownHandler,
    private val backgroundScope: CoroutineScope,
    private val networkAvailable: NetworkAvailability,
    private val pushClock: () -> Long = { System.currentTimeMillis() },
    private val retryDelay: suspend (Long) -> Unit = { delay(it) },
    private val currentTime: () -> Long = { System.currentTimeMillis() },
    private val deletionPending: () -> Boolean = { false },
) {
    // Monitor guarding locked, scheduledJob, syncJob, lastSyncTime and retryCount; JVM monitors
    // are reentrant, so reportFailure can take it again while tryStartSync already holds it.
    internal val lock = Any()

    // Volatile because withMutex and notifyStatus read it outside the lock, from background
    // coroutines.
    @Volatile
    private var stopped = false

    // Set from a successful start until SYNC_COMPLETE, a reported failure or stop; while set,
    // tryStartSync refuses.
    internal var locked = false
    private val syncBlocked: Boolean get() = deletionPending()

    private var syncJob: Job? = null
    internal var scheduledJob: Job? = null
    private var lastSyncTime: Long? = null
    private var retryCount = 0

    fun stop() {
        synchronized(lock) {
            // Setting this first makes a running job fail with SyncStoppedException at its next
            // withMutex call.
            stopped = true
            scheduledJob?.cancel()
            scheduledJob = null
            val job = syncJob
            // While a job is still running, the shutdown callback waits for it to complete;
            // otherwise it fires at once.
            if (job != null && job.isActive) {
                job.invokeOnCompletion { shutdownHandler.onSyncStopped() }
            } else {
                shutdownHandler.onSyncStopped()
            }
            locked = false
        }
    }

    fun tryStartSync(): Boolean {
        synchronized(lock) {
            if (locked || syncBlocked || stopped) return false
            // A deferred start is already queued, so this request counts as accepted without
            // starting anything.
            if (scheduledJob?.isActive == true) return true
            if (!networkAvailable()) {
                // If the mutex is free the failure is recorded here; if a run holds it, a
                // coroutine waits for it so the status write does not interleave with that run.
                if (syncMutex.tryLock()) {
                    try {
                        reportFailure(SyncError.NO_INTERNET_CONNECTION, "No Access to internet")
                    } finally {
                        syncMutex.unlock()
                    }
                    return false
                }
                backgroundScope.launch {
                    reportFailureLocked(SyncError.NO_INTERNET_CONNECTION, "No Access to internet")
                }
                return false
            }
            // A missing user is only recorded to Crashlytics; locked and the listener are left
            // untouched.
            if (storage.currentStatus().userId == null) {
                val error = Exception("Logged in user does not exist")
                try {
                    FirebaseCrashlytics.getInstance().recordException(error)
                } catch (e: Exception) {
                    // Reporting is best effort only
                }
                return false
            }

            // At most 3 syncs per minute; further requests are deferred to the end of the window
            val now = currentTime()
            val lastTime = lastSyncTime
            // Example: starts at 0 s, 10 s and 20 s make retryCount 1, 2, 3 in one window; a
            // request at 30 s gets delayMs = 0 + 60000 - 30000 = 30000 and retries at 60 s, when
            // the window has elapsed and the counters reset.
            if (lastTime != null && now - lastTime < 60000L) {
                if (retryCount >= 3) {
                    val delayMs = lastTime + 60000L - now
                    if (scheduledJob?.isActive == true) return true
                    scheduledJob = backgroundScope.launch {
                        delay(delayMs)
                        // Cleared before the retry, otherwise tryStartSync would see this
                        // still-active job and return true without starting.
                        synchronized(lock) { scheduledJob = null }
                        tryStartSync()
                    }
                    return true
                }
            } else {
                // Only a start outside the window moves its beginning; starts inside it leave
                // lastSyncTime unchanged.
                lastSyncTime = now
                retryCount = 0
            }

            retryCount += 1
            locked = true
            notifyStatus(SyncPhase.SYNC_STARTED)
            syncJob = backgroundScope.launch {
                SyncErrorHandler(this@SyncManager).handle()
            }
            return true
        }
    }

    // The pull's timestamp becomes the push's since, and the push's result is saved as
    // syncedUntil; if any step throws, syncedUntil stays as it was and SYNC_COMPLETE is not sent.
    suspend fun runFullSync() {
        // Fails fast when the manager was stopped while waiting for the lock
        withMutex { }
        // The one-time steps: an update from a version before the current sync replaces the
        // journal by the server's copy; linked rows without a version get the stored one.
        UpgradeRunner(storage, dreamStore, entryRepository, CacheMaintenance(dreamStore.database)).upgradeIfNeeded()
        withMutex { backfillRemoteVersion(storage, dreamStore, entryRepository) }
        var syncTime = pullChanges(storage.currentStatus().syncedUntil)
        syncTime = pushChanges(syncTime, true)
        withMutex {
            storage.saveStatus(storage.currentStatus().apply { syncedUntil = syncTime })
        }
        notifyStatus(SyncPhase.SYNC_COMPLETE)
    }

    private suspend fun pullChanges(since: Long): Long {
        notifyStatus(SyncPhase.PULL_STARTED)
        val response = try {
            RetryWithBackoff.retryWithBackoff(networkAvailable, retryDelay) { syncApi.fetchSync(since) }
        } catch (restore: SyncApiError.BackupRestore) {
            withMutex { entryRepository.resetToBackup(restore.serverVersion) }
            return restore.serverVersion
        }
        withMutex { entryRepository.applyPulled(response, since) }
        return response.timestamp
    }

    private suspend fun pushChanges(
        since: Long,
        allowRetry: Boolean,
    ): Long {
        val changes = SyncChangeCollector.collectChanges(dreamStore, entryRepository, syncApi)
        // With nothing to send, the push is skipped, no PUSH_STARTED is sent and since passes
        // through unchanged.
        if (changes.changed.isEmpty() && changes.deleted.isEmpty()) {
            return since
        }
        notifyStatus(SyncPhase.PUSH_STARTED)
        // Taken before the request, so the applied result carries the time the push was sent, not
        // when the reply arrived.
        val pushTime = pushClock()
        val response = try {
            RetryWithBackoff.retryWithBackoff(networkAvailable, retryDelay) { syncApi.pushSync(changes.changed, changes.deleted, since) }
        } catch (error: SyncApiError.OutOfSync) {
            withMutex { dreamStore.restorePending(changes) }
            if (!allowRetry) throw error
            val pulled = pullChanges(storage.currentStatus().syncedUntil)
            return pushChanges(pulled, false)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other failure puts the changes back as pending so a later sync can send them,
            // then rethrows.
            withMutex { dreamStore.restorePending(changes) }
            throw error
        }
        // ignoreUnknownKeys lets entries carrying fields RemoteEntry lacks decode instead of
        // failing.
        val json = Json { ignoreUnknownKeys = true }
        val entries = response.entries.map { json.decodeFromJsonElement(RemoteEntry.serializer(), it) }
        withMutex { dreamStore.applyPushResult(changes, entries, response, pushTime) }
        return response.timestamp
    }

    // Clears locked so a new start is accepted, stores the error name, message and time in the
    // saved status, then tells the listener; both callers hold syncMutex.
    private fun reportFailure(error: SyncError, message: String) {
        synchronized(lock) { locked = false }
        storage.saveStatus(
            storage.currentStatus().apply {
                errorType = error.name
                errorMessage = message
                errorTime = System.currentTimeMillis()
            }
        )
        listener.onError(error, message)
    }

    // Waits for syncMutex so the error is written between, not during, the steps of a run.
    internal suspend fun reportFailureLocked(error: SyncError, message: String) {
        try {
            withMutex { reportFailure(error, message) }
        } catch (stoppedError: SyncStoppedException) {
            // Stopped while waiting for the lock; nothing to report
        }
    }

    private fun notifyStatus(phase: SyncPhase) {
        if (phase == SyncPhase.SYNC_COMPLETE) {
            // Releasing locked before the listener call means a listener that starts a new sync
            // from onPhase is not refused as locked.
            synchronized(lock) { locked = false }
        }
        if (!stopped) listener.onPhase(phase)
    }

    private suspend fun <T> withMutex(block: suspend () -> T): T {
        syncMutex.lock()
        try {
            // Checked after acquiring the mutex, so a stop that happens while waiting still
            // refuses the block; the finally releases the mutex on any exception.
            if (stopped) throw SyncStoppedException()
            return block()
        } finally {
            syncMutex.unlock()
        }
    }
}
