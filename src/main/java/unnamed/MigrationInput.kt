package unnamed

/** What the migration reads and records its progress in: the app's storage. */
class MigrationInput(@JvmField val database: AppStorage, val kind: Int)
