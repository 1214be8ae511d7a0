/*
 * Declares the Room database over five entity tables and hands out one shared instance.
 * getInstance builds it with double-checked locking on the companion and registers MIGRATION_1_2,
 * so a version 1 file gains the interpretations table when opened at version 2. The DAO accessors
 * are then reached through that instance.
 */
package com.torsavio.dreamcatcher.model.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [DreamEntity::class, TagEntity::class, DreamTagCrossRef::class, PendingDeleteEntity::class, InterpretationEntity::class],
    version = 2,
    exportSchema = true,
)
@TypeConverters(DateTimeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dreamDao(): CacheDao
    abstract fun tagDao(): CacheItemDao
    abstract fun pendingDeleteDao(): PendingDeleteDao
    abstract fun interpretationDao(): DbScope

    companion object {
        @Volatile private var instance: AppDatabase? = null

        // Migration for version 1 to 2: add interpretations table
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Room checks the migrated schema against the entity definitions on open, so these
                // columns, constraints and this index must match InterpretationEntity exactly, or
                // opening fails.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS interpretations (
                        interpretationId TEXT NOT NULL PRIMARY KEY,
                        dreamId TEXT NOT NULL,
                        text TEXT NOT NULL,
                        createdAt INTEGER NOT NULL,
                        FOREIGN KEY(dreamId) REFERENCES dreams(dreamId) ON DELETE CASCADE
                    )
                """.trimIndent())
                // The composite index serves filtering by dreamId and ordering within one dream by
                // createdAt.
                db.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_interpretations_dreamId
                    ON interpretations (dreamId, createdAt)
                """.trimIndent())
            }
        }

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases; applicationContext avoids holding on to an Activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "dream_catcher.db",
                ).addMigrations(MIGRATION_1_2).build().also { instance = it }
            }
    }
}
