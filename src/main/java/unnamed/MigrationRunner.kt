/*
 * Copies a legacy Realm database into the current store once, guarded by a lock and a saved state
 * flag. runMigration checks the flag and the files, marks the migration as started, reads every
 * Tag, Dream and PendingDelete through openRealmSnapshot into plain records, and writes the
 * toMigrate set into the store. It then checks the result with verifyStoredRecords, marks the
 * migration finished and deletes the Realm files. Errors that isRealmFormatError recognises also
 * end the migration for good, while other errors leave it to be retried on a later call.
 */
package unnamed

import android.app.Application
import android.util.Log
import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream
import com.torsavio.dreamcatcher.legacyrealm.realm.core.PendingDelete
import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag
import java.io.File
import java.util.concurrent.CancellationException

internal object MigrationRunner {

    /**
     * Shared by all calls, so only one runMigration body runs at a time; runMigration releases it
     * in its finally block.
     */
    val mutex = SuspendLock()

    /**
     * Builds one text from e and the exceptions its cause links lead to, then checks it for
     * several Realm open or decryption failure messages; runMigration treats true as a file that
     * retrying cannot fix.
     */
    fun isRealmFormatError(e: Exception): Boolean {
        val msg = ThrowableFormatter.summarize(
            ThrowableFormatter.render({ it.cause }, e),
            " ",
            { it.toString() },
            30,
        )
        // Plain substring checks: a match anywhere in the text counts, and any single message is
        // enough.
        return msg.contains("RLM_ERR_UNSUPPORTED_FILE_FORMAT_VERSION") ||
            msg.contains("Unsupported Realm file format version") ||
            msg.contains("RLM_ERR_INVALID_DATABASE") ||
            msg.contains("RLM_ERR_DECRYPTION_FAILED") ||
            msg.contains("decryption failed") ||
            msg.contains("Failed to open Realm")
    }

    /**
     * Opens dream_catcher_db.realm in filesDir and copies all three model types into plain
     * records. Returns null when a schema class, the file name or the key fails validation; errors
     * raised while reading pass to the caller.
     */
    fun openRealmSnapshot(filesDir: File): DatabaseContents? {
        val directory = filesDir.absolutePath
        val schemaClasses = setOf(
            Dream::class,
            Tag::class,
            PendingDelete::class,
        )
        // Stops at the first class that is not a Realm model, after reporting it.
        for (modelClass in schemaClasses) {
            if (SchemaValidator.isRealmModel(modelClass) == null) {
                ErrorReporter.invalidConfig(
                    listOf(
                        "Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: ",
                        modelClass.qualifiedName,
                        ". If ",
                        modelClass.qualifiedName,
                        " is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?",
                    ).joinToString(""),
                )
                return null
            }
        }
        unnamed.RealmBootstrap.prepare()
        val pathSeparator = PlatformPaths.separator
        // Rejects the file name if it contains the platform path separator.
        if ("dream_catcher_db.realm".contains(pathSeparator)) {
            ErrorReporter.invalidArgument(
                "Name cannot contain path separator '" + pathSeparator + "': 'dream_catcher_db.realm'",
            )
            return null
        }
        val assetFilePolicy = AlwaysEqual()
        val keyBytes = "PLACEHOLDER_REALM_ENCRYPTION_KEYPLACEHOLDER_REALM_ENCRYPTION_KEY".toByteArray()
        // The key must be exactly 64 bytes after toByteArray, which uses UTF-8; any other length
        // is reported and the method returns null.
        if (keyBytes.size != 64) {
            ErrorReporter.invalidConfig(
                "The provided key must be 64 bytes. The provided key was " +
                    keyBytes.size +
                    " bytes.",
            )
            return null
        }
        val schemaMode = RealmSchemaMode(8)
        val fileConfig = NamedFileConfig("notifier-" + "dream_catcher_db.realm", 3)
        val writerConfig = NamedFileConfig("writer-" + "dream_catcher_db.realm", 3)
        val configuration = ObjectStore(
            directory,
            "dream_catcher_db.realm",
            schemaClasses,
            fileConfig,
            writerConfig,
            keyBytes,
            assetFilePolicy,
            schemaMode,
        )
        val realm = FlowCollector2(configuration)
        // Kept so the finally block can read this session's openCount before closing.
        val realmKey = realm.session
        val emptyArgs = arrayOfNulls<Any>(0)
        try {
            // Each query gets a fresh empty argument array; every result is copied into a
            // LegacyTag built from plain fields, with dates converted to epoch milliseconds.
            val legacyTags = realm.query(Tag::class, emptyArgs.copyOf(0)).snapshot().let { results ->
                val result = ArrayList<LegacyTag>(results.size)
                val iterator = RealmResultsIterator(results, 0.toByte())
                while (iterator.hasNext()) {
                    val tag = iterator.next() as Tag
                    result.add(
                        LegacyTag(
                            tag.id,
                            tag.name,
                            tag.isIgnored,
                            DateHelper.toEpochMillis(tag.createdAt),
                            DateHelper.toEpochMillis(tag.updatedAt),
                            tag.remoteObjectId,
                            tag.remoteVersion,
                            tag.isRemoteUpdatePending,
                        ),
                    )
                }
                result
            }
            val legacyDreams = realm.query(Dream::class, emptyArgs.copyOf(0)).snapshot().let { results ->
                val result = ArrayList<DreamRecord2>(results.size)
                val iterator = RealmResultsIterator(results, 0.toByte())
                while (iterator.hasNext()) {
                    val dream = iterator.next() as Dream
                    // A Dream with a null id throws here, and runMigration catches that as an
                    // Exception.
                    val id = dream.id!!
                    val createdAt = DateHelper.toEpochMillis(dream.createdAt)
                    val updatedAt = DateHelper.toEpochMillis(dream.updatedAt)
                    val title = dream.title
                    val description = dream.desc
                    val emotionalLevel = dream.emoLevel
                    val nightmare = dream.nightmare
                    val recurring = dream.recurring
                    val falseAwakening = dream.falseAwakening
                    val clarity = dream.clarity
                    val lucidity = dream.lucidity
                    val remoteObjectId = dream.remoteObjectId
                    val remoteVersion = dream.remoteVersion
                    val pendingRemoteUpdate = dream.remoteUpdatePending
                    val tags = dream.tags
                    // Linked tags are kept only as ids; a linked Tag with a null id throws as
                    // well.
                    val tagIds = ArrayList<String>(tags.size)
                    for (item in tags as Iterable<Tag>) {
                        tagIds.add(item.id!!)
                    }
                    result.add(
                        DreamRecord2(
                            id = id,
                            createdAt = createdAt,
                            updatedAt = updatedAt,
                            title = title,
                            description = description,
                            emotionalLevel = emotionalLevel,
                            nightmare = nightmare,
                            recurring = recurring,
                            falseAwakening = falseAwakening,
                            clarity = clarity,
                            lucidity = lucidity,
                            remoteObjectId = remoteObjectId,
                            remoteVersion = remoteVersion,
                            pendingRemoteUpdate = pendingRemoteUpdate,
                            tagIds = tagIds,
                        ),
                    )
                }
                result
            }
            val legacyPendingDeletes = realm.query(PendingDelete::class, emptyArgs.copyOf(0)).snapshot().let { results ->
                val result = ArrayList<LegacyPendingDelete>(results.size)
                val iterator = RealmResultsIterator(results, 0.toByte())
                while (iterator.hasNext()) {
                    val pendingDelete = iterator.next() as PendingDelete
                    result.add(
                        LegacyPendingDelete(
                            pendingDelete.id,
                            pendingDelete.remoteObjectId,
                            pendingDelete.objectType,
                        ),
                    )
                }
                result
            }
            return DatabaseContents(
                tags = legacyTags,
                dreams = legacyDreams,
                pendingDeletes = legacyPendingDeletes,
            )
        } finally {
            // Runs after a return or an exception; the realm is closed only when openCount is 0.
            if (realmKey.openCount == 0) {
                realm.close()
            }
        }
    }

    /**
     * Checks each id read from Realm against the ids now in the store and only logs a warning for
     * any that are missing. It never throws, so runMigration still completes. Example: 5 tags read
     * and 4 stored, with all dreams and deletes present, gives "1 tags, 0 dreams, 0 pending
     * deletes missing".
     */
    fun verifyStoredRecords(records: DatabaseContents, stored: StoredIds) {
        val expectedTagIds = ArrayList<String>(records.tags.size)
        for (item in records.tags) {
            expectedTagIds.add(item.tagId)
        }
        val missingTagIds = ArrayList<String>()
        for (item in expectedTagIds) {
            if (item !in stored.tagIds) {
                missingTagIds.add(item)
            }
        }
        val expectedDreamIds = ArrayList<String>(records.dreams.size)
        for (item in records.dreams) {
            expectedDreamIds.add(item.id)
        }
        val missingDreamIds = ArrayList<String>()
        for (item in expectedDreamIds) {
            if (item !in stored.dreamIds) {
                missingDreamIds.add(item)
            }
        }
        val expectedPendingDeleteIds = ArrayList<String>(records.pendingDeletes.size)
        for (item in records.pendingDeletes) {
            expectedPendingDeleteIds.add(item.pendingId)
        }
        val missingPendingDeleteIds = ArrayList<String>()
        for (item in expectedPendingDeleteIds) {
            if (item !in stored.pendingDeleteIds) {
                missingPendingDeleteIds.add(item)
            }
        }
        // Nothing is logged when all three lists are empty.
        if (missingTagIds.isEmpty() && missingDreamIds.isEmpty() && missingPendingDeleteIds.isEmpty()) {
            return
        }
        Log.w(
            "RealmMigration",
            StringBuilder(
                "Not every record was stored: " +
                    missingTagIds.size +
                    " tags, " +
                    missingDreamIds.size +
                    " dreams, ",
            ).append(missingPendingDeleteIds.size).append(" pending deletes missing").toString(),
        )
    }

    /**
     * In pref_realm_migration_state, 2 means finished and 1 means started; any other value lets
     * the migration run.
     */
    suspend fun runMigration(
        app: Application,
        dao: MultiRoleAdapter,
        input: MigrationInput,
        tracker: MigrationOptions,
    ): MigrationResult {
        mutex.lock()
        try {
            val filesDir = app.filesDir
            val fileSet = RealmFileSet(filesDir)
            var result: MigrationResult = MigrationStates.initial
            // Already finished, so only leftover Realm files are removed. This also cleans up
            // after a run that stored 2 but stopped before deleting.
            if (input.database.settings.prefs.getInt("pref_realm_migration_state", 0) == 2) {
                if (fileSet.files.any { it.exists() }) {
                    fileSet.delete(tracker)
                }
                return result
            }
            // With no main Realm file there is nothing to read, so the migration is recorded as
            // finished at once.
            if (!fileSet.mainFile.exists()) {
                fileSet.delete(tracker)
                input.database.settings.storeInt(2, "pref_realm_migration_state")
                return result
            }
            // Stored before any reading, so a run that stops partway stays at 1 and runs again on
            // the next call.
            input.database.settings.storeInt(1, "pref_realm_migration_state")
            tracker.start()
            try {
                // A null snapshot throws a NullPointerException here, which the generic catch
                // below handles.
                val realmContents = openRealmSnapshot(app.filesDir)!!
                val existing = dao.collectAllSets()
                val toMigrate = realmContents.missingFrom(existing)
                if (toMigrate.count() != 0) {
                    dao.runInTransaction(toMigrate)
                }
                // Reads the store again after the write, so the check sees what was actually
                // saved.
                verifyStoredRecords(realmContents, dao.collectAllSets())
                // Marked finished before the files are deleted; if deletion is interrupted, the
                // state-2 branch above removes the leftovers on the next call.
                input.database.settings.storeInt(2, "pref_realm_migration_state")
                fileSet.delete(tracker)
                tracker.complete()
                // The last value is records read minus records in toMigrate; for example, 10 read
                // and 4 to migrate gives 6.
                result = MigrationSuccess(
                    realmContents.dreams.size,
                    realmContents.tags.size,
                    realmContents.pendingDeletes.size,
                    realmContents.count() - toMigrate.count(),
                )
            } catch (e: CancellationException) {
                // Rethrown as is, so cancellation is not reported to tracker as a failure; the
                // finally block still unlocks.
                throw e
            } catch (e: Exception) {
                tracker.fail(e)
                // A recognised Realm error deletes the files and marks the migration finished, so
                // it is not retried. Other errors keep state 1 and the files for a later attempt.
                result = if (isRealmFormatError(e)) {
                    fileSet.delete(tracker)
                    input.database.settings.storeInt(2, "pref_realm_migration_state")
                    MigrationRealmError(e)
                } else {
                    MigrationFailure(e)
                }
            }
            return result
        } finally {
            mutex.unlock()
        }
    }
}
