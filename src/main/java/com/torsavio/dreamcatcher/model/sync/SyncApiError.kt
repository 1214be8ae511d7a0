package com.torsavio.dreamcatcher.model.sync

/**
 * Each case is an Exception, so a failed sync can be thrown and caught per kind.
 */
sealed class SyncApiError : Exception() {
    /** Authentication failed. */
    data object AuthenticationFailed : SyncApiError()

    /** Client must update the app before syncing. */
    data object UpgradeRequired    : SyncApiError()

    /** Too many requests in a short window. */
    data object RateLimited        : SyncApiError()

    /** The account was deleted. */
    data object AccountDeleted     : SyncApiError()

    /** A backup restore on the server; carries the server version. */
    data class BackupRestore(val serverVersion: Long) : SyncApiError()

    /** Out of sync with the server. */
    data object OutOfSync : SyncApiError()

    /** The server responded with an error status code. */
    data class ServerError(val statusCode: Int, override val message: String?) : SyncApiError()
    /**
     * Wraps a transport failure; the cause may be null.
     */
    data class NetworkError(override val cause: Exception?) : SyncApiError()
}
