/*
 * Declares the queue of pending remote deletes: list the entries or their ids, clear the queue,
 * remove entries by remote id, and upsert entries by id.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/** Remote objects still to be deleted on the server. */
@Dao
interface PendingDeleteDao {
    @Query("SELECT * FROM pending_deletes")
    suspend fun getAll(): List<PendingDeleteEntity>

    @Query("SELECT id FROM pending_deletes")
    suspend fun getIds(): List<String>

    @Query("DELETE FROM pending_deletes")
    suspend fun deleteAll()

    /**
     * Removes every entry whose remote id is in the list.
     */
    @Query("DELETE FROM pending_deletes WHERE remoteObjectId IN (:remoteObjectIds)")
    suspend fun delete(remoteObjectIds: List<Long>)

    @Upsert
    suspend fun upsert(deletes: List<PendingDeleteEntity>)
}
