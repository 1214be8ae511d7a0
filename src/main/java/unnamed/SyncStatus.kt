package unnamed

/**
 * The journal update's state (PENDING, RUNNING, then DONE, NOT_NEEDED or FAILED), which
 * AppComponent.resolveState moves on, and the outcome of waiting for a dream's sync (RUNNING, then
 * SYNCED or FAILED).
 */
enum class SyncStatus {
    PENDING,
    RUNNING,
    DONE,
    NOT_NEEDED,
    FAILED,
    /**
     * Used only when waiting for a dream's sync; isReady is false for it.
     */
    SYNCED,
    ;

    /** The journal update is over, so the app can be shown. */
    fun isReady(): Boolean = this == DONE || this == NOT_NEEDED
}
