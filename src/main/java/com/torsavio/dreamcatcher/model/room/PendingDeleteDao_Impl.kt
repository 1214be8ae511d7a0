/*
 * Implements PendingDeleteDao. Entries are upserted by id through an adapter that tries the INSERT
 * and falls back to the UPDATE, and they are read back by column name. They are removed either all
 * at once or by a list of remote ids, with the SQL built to match the list length.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("ClassName")
internal class PendingDeleteDao_Impl(private val __db: RoomDatabase) : PendingDeleteDao {

    /**
     * An entry with an existing id has its remote id and type overwritten, while a new id adds a
     * row.
     */
    private val __upsertAdapterOfPendingDeleteEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<PendingDeleteEntity>() {
            override fun createQuery() = "INSERT INTO `pending_deletes` (`id`,`remoteObjectId`,`objectType`) VALUES (?,?,?)"
            override fun bind(statement: SQLiteStatement, entity: PendingDeleteEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.remoteObjectId.toLong())
                statement.bindLong(3, entity.objectType.toLong())
            }
        },
        object : EntityDeleteOrUpdateAdapter<PendingDeleteEntity>() {
            override fun createQuery() = "UPDATE `pending_deletes` SET `id` = ?,`remoteObjectId` = ?,`objectType` = ? WHERE `id` = ?"
            override fun bind(statement: SQLiteStatement, entity: PendingDeleteEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.remoteObjectId.toLong())
                statement.bindLong(3, entity.objectType.toLong())
                // Placeholder 4 is the WHERE id.
                statement.bindText(4, entity.id)
            }
        },
    )

    override suspend fun getAll(): List<PendingDeleteEntity> = __db.read("SELECT * FROM pending_deletes") { s ->
        val id = getColumnIndexOrThrow(s, "id")
        val remoteObjectId = getColumnIndexOrThrow(s, "remoteObjectId")
        val objectType = getColumnIndexOrThrow(s, "objectType")
        // remoteObjectId and objectType are read as Long and narrowed back to Int.
        s.list { PendingDeleteEntity(it.getText(id), it.getLong(remoteObjectId).toInt(), it.getLong(objectType).toInt()) }
    }

    override suspend fun getIds(): List<String> = __db.read("SELECT id FROM pending_deletes") { s -> s.list { it.getText(0) } }

    override suspend fun deleteAll() {
        __db.write("DELETE FROM pending_deletes")
    }

    /**
     * For three ids, the SQL ends in IN (?,?,?) and the ids are bound at positions 1, 2 and 3 in
     * list order.
     */
    override suspend fun delete(remoteObjectIds: List<Long>) {
        // One placeholder per id, as Room expands a list argument.
        __db.write("DELETE FROM pending_deletes WHERE remoteObjectId IN (" + remoteObjectIds.joinToString(",") { "?" } + ")") { s ->
            remoteObjectIds.forEachIndexed { i, id -> s.bindLong(i + 1, id) }
        }
    }

    /**
     * All entries are written in one transaction.
     */
    override suspend fun upsert(deletes: List<PendingDeleteEntity>) =
        performSuspending(__db, false, true) { __upsertAdapterOfPendingDeleteEntity.upsert(it, deletes) }
}
