/*
 * Implements DbScope with the read and write helpers. The three counts share one count function,
 * and the insert goes through an INSERT OR REPLACE adapter. On a conflicting key, that adapter
 * deletes the old row and writes the new one.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("ClassName")
internal class DbScope_Impl(private val __db: RoomDatabase) : DbScope {

    private val __insertAdapterOfInterpretationEntity = object : EntityInsertAdapter<InterpretationEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `interpretations` (`id`,`dreamLocalId`,`text`,`generatedAt`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: InterpretationEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.dreamLocalId)
            statement.bindText(3, entity.text)
            statement.bindLong(4, entity.generatedAt)
        }
    }

    /**
     * COUNT(*) returns one row, whose Long is narrowed to Int; 0 is returned if no row is stepped.
     */
    private suspend fun count(sql: String, bind: (SQLiteStatement) -> Unit = {}): Int =
        __db.read(sql, bind = bind) { if (it.step()) it.getLong(0).toInt() else 0 }

    override suspend fun countAll(): Int = count("SELECT COUNT(*) FROM interpretations")

    override suspend fun countBetween(minTime: Long, maxTime: Long): Int =
        count("SELECT COUNT(*) FROM interpretations WHERE generatedAt >= ? AND generatedAt <= ?") {
            // minTime and maxTime are bound in placeholder order.
            it.bindLong(1, minTime)
            it.bindLong(2, maxTime)
        }

    override suspend fun countBefore(beforeTime: Long): Int =
        count("SELECT COUNT(*) FROM interpretations WHERE generatedAt < ?") { it.bindLong(1, beforeTime) }

    override suspend fun findByKey(dreamLocalId: String): InterpretationEntity? =
        __db.read("SELECT * FROM interpretations WHERE dreamLocalId = ? LIMIT 1", bind = { it.bindText(1, dreamLocalId) }) { s ->
            val id = getColumnIndexOrThrow(s, "id")
            // Column indexes are found by name before stepping, so the table's column order does
            // not matter, and getColumnIndexOrThrow fails if a column is missing.
            val dream = getColumnIndexOrThrow(s, "dreamLocalId")
            val text = getColumnIndexOrThrow(s, "text")
            val generatedAt = getColumnIndexOrThrow(s, "generatedAt")
            // Only the first row is read; the result is null when the dream has no interpretation.
            if (s.step()) InterpretationEntity(s.getText(id), s.getText(dream), s.getText(text), s.getLong(generatedAt)) else null
        }

    override suspend fun insert(interpretation: InterpretationEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfInterpretationEntity.insert(it, interpretation) }

    override suspend fun deleteByKey(dreamLocalId: String) {
        // Deletes every row for that dream and does nothing when there is none.
        __db.write("DELETE FROM interpretations WHERE dreamLocalId = ?") { it.bindText(1, dreamLocalId) }
    }
}
