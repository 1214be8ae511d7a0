package unnamed

import android.util.Log

/** Follows a run of the migration: its start, its end, and what failed on the way. */
class MigrationOptions : ErrorSink {
    fun start() {
        Log.i("RealmMigration", "Moving the Realm journal into the database")
    }

    fun complete() {
        Log.i("RealmMigration", "Realm journal moved")
    }

    fun fail(e: Exception) {
        Log.e("RealmMigration", "Moving the Realm journal failed", e)
    }

    /**
     * The task runs on the caller's thread right away, so submit returns only once it has
     * finished.
     */
    override fun submit(task: Runnable) = task.run()

    override fun onError(e: Exception) {
        Log.w("RealmMigration", "Could not delete a Realm file", e)
    }
}
