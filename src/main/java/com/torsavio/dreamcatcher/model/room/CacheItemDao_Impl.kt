/*
 * Implements CacheItemDao with the read and write helpers, turning rows into objects through
 * tagReader or tagWithCountReader, which find columns by name. Two tag adapters share one insert
 * factory and bindTag. The adapter for insertAll uses INSERT OR IGNORE, while the upsert pairs a
 * plain INSERT with an UPDATE by id. No state is kept between calls beyond these adapters.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("ClassName")
internal class CacheItemDao_Impl(private val __db: RoomDatabase) : CacheItemDao {

    /**
     * Builds an insert adapter for the given SQL, which must list the eight tag columns in
     * bindTag's order.
     */
    private fun insertAdapter(sql: String) = object : EntityInsertAdapter<TagEntity>() {
        override fun createQuery() = sql
        override fun bind(statement: SQLiteStatement, entity: TagEntity) = bindTag(statement, entity)
    }

    /**
     * OR IGNORE skips a tag whose id is already stored, so insertAll adds only new tags.
     */
    private val __insertAdapterOfTagEntity = insertAdapter("INSERT OR IGNORE INTO `tags` (`id`,`name`,`ignored`,`createdAt`,`updatedAt`,`remoteObjectId`,`remoteVersion`,`remoteUpdatePending`) VALUES (?,?,?,?,?,?,?,?)")

    /**
     * This INSERT has no OR IGNORE, so a duplicate id raises the conflict that makes the upsert
     * adapter run the UPDATE instead.
     */
    private val __upsertAdapterOfTagEntity = EntityUpsertAdapter(
        insertAdapter("INSERT INTO `tags` (`id`,`name`,`ignored`,`createdAt`,`updatedAt`,`remoteObjectId`,`remoteVersion`,`remoteUpdatePending`) VALUES (?,?,?,?,?,?,?,?)"),
        object : EntityDeleteOrUpdateAdapter<TagEntity>() {
            override fun createQuery() = "UPDATE `tags` SET `id` = ?,`name` = ?,`ignored` = ?,`createdAt` = ?,`updatedAt` = ?,`remoteObjectId` = ?,`remoteVersion` = ?,`remoteUpdatePending` = ? WHERE `id` = ?"
            override fun bind(statement: SQLiteStatement, entity: TagEntity) {
                bindTag(statement, entity)
                // Placeholder 9 is the WHERE id, bound after bindTag fills 1 to 8.
                statement.bindText(9, entity.id)
            }
        },
    )

    /**
     * Booleans go in as integers and null remote fields as SQL NULL; tagReader reads back the same
     * column set.
     */
    private fun bindTag(s: SQLiteStatement, t: TagEntity) {
        s.bindText(1, t.id)
        s.bindText(2, t.name)
        s.bindBoolean(3, t.ignored)
        s.bindLong(4, t.createdAt)
        s.bindLong(5, t.updatedAt)
        s.bindIntOrNull(6, t.remoteObjectId)
        s.bindIntOrNull(7, t.remoteVersion)
        s.bindBoolean(8, t.remoteUpdatePending)
    }

    /**
     * firstOrNull keeps the first row the query yields, or null when no name matches.
     */
    override suspend fun loadForName(name: String): TagEntity? =
        __db.read("SELECT * FROM tags WHERE name = ? COLLATE NOCASE LIMIT 1", bind = { it.bindText(1, name) }) { s ->
            s.list(s.tagReader()).firstOrNull()
        }

    override suspend fun getById(id: String): TagEntity? =
        __db.read("SELECT * FROM tags WHERE id = ?", bind = { it.bindText(1, id) }) { s -> s.list(s.tagReader()).firstOrNull() }

    /**
     * dreamCount counts only matching links, so a tag with none gets 0.
     */
    override suspend fun getWithCountByName(name: String): TagWithDreamCount? =
        __db.read("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId WHERE t.name = ? COLLATE NOCASE GROUP BY t.id LIMIT 1",
            bind = { it.bindText(1, name) }) { s -> s.list(s.tagWithCountReader()).firstOrNull() }

    override suspend fun getAllWithCount(): List<TagWithDreamCount> =
        __db.read("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId GROUP BY t.id") { s ->
            s.list(s.tagWithCountReader())
        }

    /**
     * limit is bound as a Long; the HAVING clause drops tags with no dreams before LIMIT applies.
     */
    override suspend fun getRecentWithCount(limit: Int): List<TagWithDreamCount> =
        __db.read("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId WHERE t.ignored = 0 GROUP BY t.id HAVING dreamCount > 0 ORDER BY t.updatedAt DESC LIMIT ?",
            bind = { it.bindLong(1, limit.toLong()) }) { s -> s.list(s.tagWithCountReader()) }

    override suspend fun getUnsynced(): List<TagEntity> =
        __db.read("SELECT * FROM tags WHERE remoteObjectId IS NULL OR remoteUpdatePending = 1") { s -> s.list(s.tagReader()) }

    override suspend fun getIds(): List<String> = __db.read("SELECT id FROM tags") { s -> s.list { it.getText(0) } }

    override suspend fun clearRemoteLinks() {
        __db.write("UPDATE tags SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0")
    }

    /**
     * Each remoteObjectId is read as a Long and narrowed to Int.
     */
    override suspend fun getRemoteIds(): List<Int> =
        __db.read("SELECT remoteObjectId FROM tags WHERE remoteObjectId IS NOT NULL") { s -> s.list { it.getLong(0).toInt() } }

    override suspend fun backfillRemoteVersion(version: Int) {
        __db.write("UPDATE tags SET remoteVersion = ? WHERE remoteObjectId IS NOT NULL AND (remoteVersion IS NULL OR remoteVersion < ?)") {
            it.bindLong(1, version.toLong())
            it.bindLong(2, version.toLong())
        }
    }

    /**
     * With version 5, a tag at remoteVersion 7 is unlinked, while a tag at 5 or with null is kept.
     */
    override suspend fun applySessionId(version: Int) {
        __db.write("UPDATE tags SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0 WHERE remoteVersion IS NOT NULL AND remoteVersion > ?") {
            it.bindLong(1, version.toLong())
        }
    }

    override suspend fun deleteByRemoteId(remoteObjectId: Int): Int =
        __db.write("DELETE FROM tags WHERE remoteObjectId = ?") { it.bindLong(1, remoteObjectId.toLong()) }

    /**
     * Returns 1 when the tag existed and 0 otherwise, id being the primary key.
     */
    override suspend fun deleteById(id: String): Int = __db.write("DELETE FROM tags WHERE id = ?") { it.bindText(1, id) }

    /**
     * Inserts, or updates on an existing id, in one write transaction.
     */
    override suspend fun upsert(tag: TagEntity) = performSuspending(__db, false, true) { __upsertAdapterOfTagEntity.upsert(it, tag) }

    /**
     * All tags are inserted in one transaction, and ones already stored are skipped row by row.
     */
    override suspend fun insertAll(tags: List<TagEntity>) =
        performSuspending(__db, false, true) { __insertAdapterOfTagEntity.insert(it, tags) }
}
