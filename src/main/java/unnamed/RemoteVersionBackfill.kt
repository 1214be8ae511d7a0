package unnamed

// The remote-version backfill, moved out of DateSyncHelper.kt (whose other parts are the older
// sync's forms of SyncApi and applyPulled and stay out of the build). SyncManager runs it before
// a sync's pull.

// Stamps existing rows with the stored remote version, once
suspend fun backfillRemoteVersion(
    deps: AppStorage,
    dreamRepository: DreamStore,
    entryRepository: EntryRepository
) {
    // The flag makes this run once. It is set only after both DAO updates, so a failure
    // partway leaves it unset and the backfill runs again.
    if (deps.prefs.getBoolean("pref_remote_version_backfill_done", false)) {
        return
    }
    // toInt keeps only the low 32 bits of the stored long.
    val version = deps.currentStatus().syncedUntil.toInt()
    // A version of zero or less has nothing to stamp, but the flag is still set so the check
    // is not repeated.
    if (version <= 0) {
        deps.prefs.edit().putBoolean("pref_remote_version_backfill_done", true).apply()
        return
    }
    // Tags are stamped before dreams. If the dream update fails, the tags stay stamped and the
    // next run stamps them again.
    entryRepository.database.tagDao().backfillRemoteVersion(version)
    dreamRepository.database.dreamDao().backfillRemoteVersion(version)
    deps.prefs.edit().putBoolean("pref_remote_version_backfill_done", true).apply()
}
