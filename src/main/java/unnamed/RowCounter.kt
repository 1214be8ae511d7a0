/*
 * Wraps the interpretation DAO of AppDatabase in suspend calls that rethrow coroutine cancellation
 * but swallow other exceptions. Each failure goes to Crashlytics, and the call then returns a
 * fallback: 0 for counts, null for the lookup, nothing for writes. Rows are addressed by key
 * through the dreamLocalId column, and the class holds no state of its own.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.InterpretationEntity
import java.util.UUID
import java.util.concurrent.CancellationException

class RowCounter(
    private val database: AppDatabase,
) {
    suspend fun countRows(): Int =
        try {
            // The DAO count is narrowed with toInt() so every count method returns Int.
            database.interpretationDao().countAll().toInt()
        } catch (e: CancellationException) {
            // Rethrown first so a cancelled caller is not turned into a 0 result; it must precede
            // the general Exception catch.
            throw e
        } catch (e: Exception) {
            e.message
            try {
                // Reporting sits in its own try so a Crashlytics failure cannot escape the
                // fallback path.
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            // 0 stands for both an empty table and a failed query, so callers cannot tell them
            // apart.
            0
        }

    suspend fun countRowsBetween(
        minTime: Long,
        maxTime: Long,
    ): Int =
        try {
            database.interpretationDao().countBetween(minTime, maxTime).toInt()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            0
        }

    suspend fun countRowsBefore(beforeTime: Long): Int =
        try {
            database.interpretationDao().countBefore(beforeTime).toInt()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            0
        }

    suspend fun insertEntry(
        key: String,
        value: String,
        createdAtMillis: Long,
    ) {
        try {
            // Each insert gets a fresh random UUID as id, while the caller's key goes into
            // dreamLocalId.
            database.interpretationDao().insert(
                InterpretationEntity(
                    generatedAt = createdAtMillis,
                    id = UUID.randomUUID().toString(),
                    dreamLocalId = key,
                    text = value,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    suspend fun deleteByKey(
        key: String,
    ) {
        try {
            // A failed delete is only reported, so the caller cannot tell it from a successful
            // one.
            database.interpretationDao().deleteByKey(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    suspend fun findValueByKey(
        key: String,
    ): String? =
        try {
            // Null here means either no row for the key or a failed query.
            database.interpretationDao().findByKey(key)?.text
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            null
        }
}
