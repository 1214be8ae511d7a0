package unnamed

import kotlinx.coroutines.sync.Mutex

/** Hears how a sync goes: each phase, and the error that ended a failed one. */
interface SyncListener {
    /**
     * Called for each phase as the sync moves on.
     */
    fun onPhase(phase: SyncPhase)

    /**
     * message carries the detail text that goes with the error kind.
     */
    fun onError(error: SyncError, message: String)
}

/** Why a sync failed, as the status stores it and the listener hears it. */
enum class SyncError {
    NO_INTERNET_CONNECTION,
    AUTHENTICATION_ERROR,
    OUT_OF_SYNC,
    UPGRADE_REQUIRED,
    ACCOUNT_DELETED,
    RATE_LIMITED,
    SERVER_ERROR,
    NETWORK_ERROR,
}

/** Thrown at a sync's next step once the manager was stopped. */
class SyncStoppedException : Exception("Sync stopped")

/** Whether the device has a network now. */
typealias NetworkAvailability = () -> Boolean

/** Held by each step of a sync that reads or writes the journal, so one sync runs at a time. */
val syncMutex = Mutex()
