package unnamed

/** How a run of MigrationRunner.runMigration ended. */
sealed class MigrationResult

/** Nothing was moved: there is no old journal, or it was moved before. */
class MigrationStates private constructor() : MigrationResult() {
    /**
     * There is one shared instance for the nothing-moved case; the private constructor keeps it
     * the only one, so it can be compared by identity.
     */
    companion object {
        @JvmField
        val initial = MigrationStates()
    }
}

/** The old journal was read; [alreadyStored] of its records were in the new store before. */
class MigrationSuccess(val dreams: Int, val tags: Int, val pendingDeletes: Int, val alreadyStored: Int) : MigrationResult()

/** The old journal's file could not be opened as a Realm; its files were dropped. */
class MigrationRealmError(val error: Exception) : MigrationResult()

/** The move failed; the next start tries again. */
class MigrationFailure(val error: Exception) : MigrationResult()
