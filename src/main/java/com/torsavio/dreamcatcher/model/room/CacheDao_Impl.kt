/*
 * Implements CacheDao by running each query through performSuspending on the Room database. Dream
 * reads go through queryWithTags, which opens a read-only transaction, reads the dream rows and
 * then looks up each dream's tags on the same connection. Counts, id lists and single-statement
 * writes use the read and write helpers. Dream upserts and tag-link inserts go through entity
 * adapters, and both dream adapters share the column binding in bindDream. Bind positions in every
 * statement follow the order of its placeholders, starting at 1.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.EntityInsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.DreamRow

@Suppress("ClassName")
internal class CacheDao_Impl(private val __db: RoomDatabase) : CacheDao {

    /**
     * Upsert of a dream: the INSERT runs first, and when the id already exists the adapter falls
     * back to the UPDATE. An existing row therefore keeps its id and gets every other column
     * overwritten.
     */
    private val __upsertAdapterOfDreamEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<DreamEntity>() {
            // The column list fixes the bind positions 1 to 14 used by bindDream.
            override fun createQuery() = "INSERT INTO `dreams` (`id`,`createdAt`,`updatedAt`,`title`,`desc`,`emoLevel`,`nightmare`,`recurring`,`falseAwakening`,`clarity`,`lucidity`,`remoteObjectId`,`remoteVersion`,`remoteUpdatePending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            override fun bind(statement: SQLiteStatement, entity: DreamEntity) = bindDream(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<DreamEntity>() {
            // The fifteenth placeholder is the WHERE id. bindDream fills 1 to 14 and the id is
            // bound again at 15.
            override fun createQuery() = "UPDATE `dreams` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`title` = ?,`desc` = ?,`emoLevel` = ?,`nightmare` = ?,`recurring` = ?,`falseAwakening` = ?,`clarity` = ?,`lucidity` = ?,`remoteObjectId` = ?,`remoteVersion` = ?,`remoteUpdatePending` = ? WHERE `id` = ?"
            override fun bind(statement: SQLiteStatement, entity: DreamEntity) {
                bindDream(statement, entity)
                statement.bindText(15, entity.id)
            }
        },
    )

    /**
     * OR IGNORE turns an existing pair into a no-op, matching insertTagRefs.
     */
    private val __insertAdapterOfDreamTagCrossRef = object : EntityInsertAdapter<DreamTagCrossRef>() {
        override fun createQuery() = "INSERT OR IGNORE INTO `dream_tag_cross_ref` (`dreamId`,`tagId`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: DreamTagCrossRef) {
            statement.bindText(1, entity.dreamId)
            statement.bindText(2, entity.tagId)
        }
    }

    /**
     * Nullable text and integer fields are bound as SQL NULL when null, and booleans go in as
     * integers.
     */
    private fun bindDream(s: SQLiteStatement, d: DreamEntity) {
        s.bindText(1, d.id)
        s.bindLong(2, d.createdAt)
        s.bindLong(3, d.updatedAt)
        s.bindTextOrNull(4, d.title)
        s.bindTextOrNull(5, d.desc)
        s.bindIntOrNull(6, d.emoLevel)
        s.bindBoolean(7, d.nightmare)
        s.bindBoolean(8, d.recurring)
        s.bindBoolean(9, d.falseAwakening)
        s.bindIntOrNull(10, d.clarity)
        s.bindIntOrNull(11, d.lucidity)
        s.bindIntOrNull(12, d.remoteObjectId)
        s.bindIntOrNull(13, d.remoteVersion)
        s.bindBoolean(14, d.remoteUpdatePending)
    }

    /** Reads the dreams of [statement] with their tags (the @Relation through dream_tag_cross_ref). */
    private fun dreamsWithTags(connection: SQLiteConnection, statement: SQLiteStatement): List<DreamWithTags> {
        // The dream statement is stepped to its end before the tag statement runs, so all dream
        // rows are read first.
        val dreams = statement.list(statement.dreamReader())
        // One tag statement is prepared for all dreams, and use closes it once the mapping ends.
        return connection.prepare("SELECT t.* FROM tags t INNER JOIN dream_tag_cross_ref dtc ON dtc.tagId = t.id WHERE dtc.dreamId = ?").use { tags ->
            val tag = tags.tagReader()
            dreams.map { dream ->
                tags.reset()
                tags.bindText(1, dream.id)
                // Tags come in no set order, since the query has no ORDER BY; a dream without
                // links gets an empty list.
                DreamWithTags(dream, tags.list(tag))
            }
        }
    }

    /**
     * Read-only and in one transaction, so the dream rows and their tag lookups see the same
     * database state. bind fills the dream query's placeholders before it is stepped.
     */
    private suspend fun queryWithTags(sql: String, bind: (SQLiteStatement) -> Unit = {}): List<DreamWithTags> =
        performSuspending(__db, true, true) { connection ->
            connection.prepare(sql).use { bind(it); dreamsWithTags(connection, it) }
        }

    override suspend fun getAll() = queryWithTags("SELECT * FROM dreams ORDER BY createdAt DESC, id DESC")

    /**
     * Null when no dream has that id.
     */
    override suspend fun getById(id: String) = queryWithTags("SELECT * FROM dreams WHERE id = ?") { it.bindText(1, id) }.firstOrNull()

    override suspend fun getSummaries() = queryWithTags("SELECT * FROM dreams WHERE remoteObjectId IS NULL OR remoteUpdatePending = 1")

    /**
     * COUNT(*) yields one row, and the else branch returns 0 if stepping gives none. The Long
     * count is narrowed to Int.
     */
    override suspend fun countOlderThan(cutoff: Long): Int =
        __db.read("SELECT COUNT(*) FROM dreams WHERE createdAt < ?", bind = { it.bindLong(1, cutoff) }) { if (it.step()) it.getLong(0).toInt() else 0 }

    override suspend fun count(): Int = __db.read("SELECT COUNT(*) FROM dreams") { if (it.step()) it.getLong(0).toInt() else 0 }

    /**
     * offset is bound as a Long, and firstOrNull turns an offset past the last dream into null.
     */
    override suspend fun getAtOffset(offset: Int) =
        queryWithTags("SELECT * FROM dreams ORDER BY createdAt, id LIMIT 1 OFFSET ?") { it.bindLong(1, offset.toLong()) }.firstOrNull()

    override suspend fun getOlderThanAtOffset(cutoff: Long, offset: Int) =
        queryWithTags("SELECT * FROM dreams WHERE createdAt < ? ORDER BY createdAt, id LIMIT 1 OFFSET ?") {
            // cutoff and offset are bound in placeholder order.
            it.bindLong(1, cutoff)
            it.bindLong(2, offset.toLong())
        }.firstOrNull()

    override suspend fun between(start: Long, end: Long) =
        queryWithTags("SELECT * FROM dreams WHERE createdAt >= ? AND createdAt <= ? ORDER BY createdAt DESC, id DESC") {
            // start and end are both inclusive.
            it.bindLong(1, start)
            it.bindLong(2, end)
        }

    override suspend fun dreamIdsFor(remoteObjectId: Int): List<String> =
        __db.read("SELECT id FROM dreams WHERE remoteObjectId = ?", bind = { it.bindLong(1, remoteObjectId.toLong()) }) { s -> s.list { it.getText(0) } }

    /**
     * Returns the changed row count reported by the write helper.
     */
    override suspend fun deleteDreamsFor(remoteObjectId: Int): Int =
        __db.write("DELETE FROM dreams WHERE remoteObjectId = ?") { it.bindLong(1, remoteObjectId.toLong()) }

    override suspend fun backfillRemoteVersion(version: Int) {
        // The same version is bound twice, once as the new value and once for the comparison.
        __db.write("UPDATE dreams SET remoteVersion = ? WHERE remoteObjectId IS NOT NULL AND (remoteVersion IS NULL OR remoteVersion < ?)") {
            it.bindLong(1, version.toLong())
            it.bindLong(2, version.toLong())
        }
    }

    override suspend fun applySessionId(version: Int) {
        // Dreams with a null remoteVersion are untouched. With version 5, a dream at 7 loses its
        // link and pending flag, while one at 5 keeps them.
        __db.write("UPDATE dreams SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0 WHERE remoteVersion IS NOT NULL AND remoteVersion > ?") {
            it.bindLong(1, version.toLong())
        }
    }

    override suspend fun clearRemoteLinks() {
        __db.write("UPDATE dreams SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0")
    }

    override suspend fun rawQuery(query: SupportSQLiteQuery): List<DreamWithTags> {
        // copyFrom takes the SQL and bound arguments of the given query. The binding function
        // replays them on the statement prepared inside queryWithTags, so raw results also get
        // their tags.
        val _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        return queryWithTags(_rawQuery.sql, _rawQuery.getBindingFunction())
    }

    /**
     * Columns 1 to 3 read as null when they hold SQL NULL. tagNames is null for a dream with no
     * tags, because GROUP_CONCAT over no rows gives NULL.
     */
    override suspend fun getSearchRows(): List<DreamRow> =
        __db.read("SELECT d.id AS id, d.title AS title, d.`desc` AS `desc`, (SELECT GROUP_CONCAT(t.name, char(31)) FROM dream_tag_cross_ref dtc INNER JOIN tags t ON dtc.tagId = t.id WHERE dtc.dreamId = d.id) AS tagNames FROM dreams d") { s ->
            s.list { DreamRow(it.getText(0), if (it.isNull(1)) null else it.getText(1), if (it.isNull(2)) null else it.getText(2), if (it.isNull(3)) null else it.getText(3)) }
        }

    override suspend fun getIds(): List<String> = __db.read("SELECT id FROM dreams") { s -> s.list { it.getText(0) } }

    override suspend fun dreamDates(): List<Long> = __db.read("SELECT createdAt FROM dreams") { s -> s.list { it.getLong(0) } }

    /**
     * Runs as a write in a transaction, and the adapter picks insert or update by id.
     */
    override suspend fun insert(dream: DreamEntity) =
        performSuspending(__db, false, true) { __upsertAdapterOfDreamEntity.upsert(it, dream) }

    /**
     * Returns 1 when the dream existed and 0 otherwise.
     */
    override suspend fun deleteById(id: String): Int = __db.write("DELETE FROM dreams WHERE id = ?") { it.bindText(1, id) }

    override suspend fun deleteAll() {
        __db.write("DELETE FROM dreams")
    }

    override suspend fun deleteTagRefs(dreamId: String) {
        __db.write("DELETE FROM dream_tag_cross_ref WHERE dreamId = ?") { it.bindText(1, dreamId) }
    }

    /**
     * All refs are inserted in one transaction, and duplicates are ignored row by row.
     */
    override suspend fun insertTagRefs(refs: List<DreamTagCrossRef>) =
        performSuspending(__db, false, true) { __insertAdapterOfDreamTagCrossRef.insert(it, refs) }
}
