/*
 * Sync stages in declaration order: sync start, pull, push, then completion.
 */
package unnamed;

public enum SyncPhase {
    SYNC_STARTED,
    PULL_STARTED,
    PUSH_STARTED,
    SYNC_COMPLETE
}
