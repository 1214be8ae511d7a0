/*
 * Runs a full sync through the manager and turns each failure into a reported sync error kind.
 * Cancellation is rethrown, a stop exception ends quietly, and an account deletion locks the
 * manager and cancels its scheduled job before reporting. Any other exception is logged, then
 * mapped to a kind and a message.
 */
package com.torsavio.dreamcatcher.model.sync

import android.util.Log
import java.util.concurrent.CancellationException
import unnamed.SyncError as SyncErrorKind
import unnamed.SyncStoppedException

class SyncErrorHandler(private val m: SyncManager) {
    suspend fun handle() {
        try {
            m.runFullSync()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a sync
            // failure.
            throw e
        } catch (_: SyncStoppedException) {}
        catch (_: SyncApiError.AccountDeleted) {
            // The flag and the scheduled job are changed together under m.lock.
            synchronized(m.lock) {
                m.locked = true
                m.scheduledJob?.cancel()
                m.scheduledJob = null
            }
            m.reportFailureLocked(SyncErrorKind.ACCOUNT_DELETED, "Account deleted")
        } catch (e: Exception) {
            // Logging is wrapped so that a failure while reading the message or writing the log
            // cannot stop the report below.
            try {
                @Suppress("NAME_SHADOWING") val e = e
                e.message
                Log.w("SyncManager", e.message, e)
            } catch (_: Exception) {}
            // Unrecognised exceptions fall back to NETWORK_ERROR. For example, a ServerError with
            // a null message and status 503 reports "Server error 503".
            val (type, message) = when (e) {
                is SyncApiError.AuthenticationFailed ->
                    SyncErrorKind.AUTHENTICATION_ERROR to "Authentication failed"
                is SyncApiError.BackupRestore ->
                    SyncErrorKind.OUT_OF_SYNC to "Backup restore reported outside a pull"
                is SyncApiError.UpgradeRequired ->
                    SyncErrorKind.UPGRADE_REQUIRED to "App upgrade required"
                is SyncApiError.AccountDeleted ->
                    SyncErrorKind.ACCOUNT_DELETED to "Account deleted"
                is SyncApiError.RateLimited ->
                    SyncErrorKind.RATE_LIMITED to "Rate limited by server"
                is SyncApiError.OutOfSync ->
                    SyncErrorKind.OUT_OF_SYNC to "Out of sync"
                is SyncApiError.ServerError ->
                    SyncErrorKind.SERVER_ERROR to (e.message ?: "Server error ${e.statusCode}")
                is SyncApiError.NetworkError ->
                    SyncErrorKind.NETWORK_ERROR to (e.cause?.message ?: "Network error")
                else ->
                    SyncErrorKind.NETWORK_ERROR to (e.message ?: "Unknown error")
            }
            m.reportFailureLocked(type, message)
        }
    }
}
