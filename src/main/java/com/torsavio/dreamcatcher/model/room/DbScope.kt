/*
 * Declares the interpretation queries: counts over all rows or by generatedAt range, plus lookup,
 * insert and deletion by dreamLocalId.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Interpretations, at most one a dream. */
@Dao
interface DbScope {
    @Query("SELECT COUNT(*) FROM interpretations")
    suspend fun countAll(): Int

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT COUNT(*) FROM interpretations WHERE generatedAt >= ? AND generatedAt <= ?")
    suspend fun countBetween(minTime: Long, maxTime: Long): Int

    /**
     * Strictly before: a row at exactly beforeTime is not counted.
     */
    @Query("SELECT COUNT(*) FROM interpretations WHERE generatedAt < ?")
    suspend fun countBefore(beforeTime: Long): Int

    @Query("SELECT * FROM interpretations WHERE dreamLocalId = ? LIMIT 1")
    suspend fun findByKey(dreamLocalId: String): InterpretationEntity?

    /** A new interpretation of a dream replaces the one stored before. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(interpretation: InterpretationEntity)

    @Query("DELETE FROM interpretations WHERE dreamLocalId = ?")
    suspend fun deleteByKey(dreamLocalId: String)
}
