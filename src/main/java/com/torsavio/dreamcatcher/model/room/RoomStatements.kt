/*
 * Supplies the statement helpers shared by the DAO implementations. read and write run one
 * prepared statement through performSuspending and close it with use, while list steps a statement
 * into a list. The bind helpers turn nulls into SQL NULL, and the readers map rows to entities.
 * Each reader finds its column indexes by name once per statement and returns a function that is
 * then applied to every row.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

// Statement helpers shared by the hand-written DAO implementations, in the shape of Room's
// generated code: reads run on a reader connection, writes in a transaction.

internal suspend fun <R> RoomDatabase.read(sql: String, inTransaction: Boolean = false, bind: (SQLiteStatement) -> Unit = {}, read: (SQLiteStatement) -> R): R =
    performSuspending(this, true, inTransaction) { connection -> connection.prepare(sql).use { bind(it); read(it) } }

/** Runs one writing statement and returns the number of rows it changed. */
internal suspend fun RoomDatabase.write(sql: String, bind: (SQLiteStatement) -> Unit = {}): Int =
    performSuspending(this, false, true) { connection ->
        connection.prepare(sql).use { bind(it); it.step() }
        // Runs on the same connection after the statement is closed and reports the rows that
        // statement changed, so deleting three rows returns 3.
        getTotalChangedRows(connection)
    }

/**
 * Steps until there are no more rows, applying row to each; an empty result gives an empty list.
 */
internal fun <T> SQLiteStatement.list(row: (SQLiteStatement) -> T): List<T> {
    val result = ArrayList<T>()
    while (step()) result.add(row(this))
    return result
}

/**
 * SQL NULL becomes null; other values are read as Long and narrowed to Int.
 */
internal fun SQLiteStatement.intOrNull(index: Int): Int? = if (isNull(index)) null else getLong(index).toInt()

internal fun SQLiteStatement.bindIntOrNull(index: Int, value: Int?) = if (value == null) bindNull(index) else bindLong(index, value.toLong())

internal fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

/**
 * The statement's result must hold all fourteen dream columns, or getColumnIndexOrThrow throws.
 * Integer flags read as true when nonzero.
 */
internal fun SQLiteStatement.dreamReader(): (SQLiteStatement) -> DreamEntity {
    val c = listOf("id", "createdAt", "updatedAt", "title", "desc", "emoLevel", "nightmare", "recurring", "falseAwakening",
        "clarity", "lucidity", "remoteObjectId", "remoteVersion", "remoteUpdatePending").map { getColumnIndexOrThrow(this, it) }
    return { s ->
        DreamEntity(s.getText(c[0]), s.getLong(c[1]), s.getLong(c[2]), if (s.isNull(c[3])) null else s.getText(c[3]),
            if (s.isNull(c[4])) null else s.getText(c[4]), s.intOrNull(c[5]), s.getLong(c[6]) != 0L, s.getLong(c[7]) != 0L,
            s.getLong(c[8]) != 0L, s.intOrNull(c[9]), s.intOrNull(c[10]), s.intOrNull(c[11]), s.intOrNull(c[12]), s.getLong(c[13]) != 0L)
    }
}

/**
 * Follows the same pattern for the eight tag columns, so it also works on joins that select t.*.
 */
internal fun SQLiteStatement.tagReader(): (SQLiteStatement) -> TagEntity {
    val c = listOf("id", "name", "ignored", "createdAt", "updatedAt", "remoteObjectId", "remoteVersion", "remoteUpdatePending")
        .map { getColumnIndexOrThrow(this, it) }
    return { s ->
        TagEntity(s.getText(c[0]), s.getText(c[1]), s.getLong(c[2]) != 0L, s.getLong(c[3]), s.getLong(c[4]),
            s.intOrNull(c[5]), s.intOrNull(c[6]), s.getLong(c[7]) != 0L)
    }
}

/**
 * Reuses tagReader and adds the dreamCount column, which the query must return.
 */
internal fun SQLiteStatement.tagWithCountReader(): (SQLiteStatement) -> TagWithDreamCount {
    val tag = tagReader()
    val count = getColumnIndexOrThrow(this, "dreamCount")
    return { s -> TagWithDreamCount(tag(s), s.getLong(count).toInt()) }
}
