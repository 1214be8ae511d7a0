package com.torsavio.dreamcatcher.model.sync

/** Told once a stopped sync manager has finished its last step. */
fun interface SyncShutdownHandler {
    /**
     * Implementations may rely on the stopped manager's last step being done before this runs.
     */
    fun onSyncStopped()
}
