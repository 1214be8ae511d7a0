package unnamed

/** The stores that sync reads and writes: the sync status, the dreams, the tags and the pending deletes. */
class SyncDataSource(
    @JvmField val storage: AppStorage,
    @JvmField val dreamStore: DreamStore,
    @JvmField val entryRepository: EntryRepository,
    @JvmField val tags: CacheMaintenance,
) {
    /**
     * Forgets the signed-in user's sync status and unlinks the journal from the server's copy, so
     * that the next account it is synced with gets every dream and tag again.
     */
    suspend fun clearSyncState() {
        // A blank status: no user, syncedUntil 0 and no error.
        storage.saveStatus(SyncStatus2())
        // Without its remote link, every dream counts as new to the next push.
        entryRepository.database.dreamDao().clearRemoteLinks()
        entryRepository.purgeEntries()
        tags.deletePending()
    }
}
