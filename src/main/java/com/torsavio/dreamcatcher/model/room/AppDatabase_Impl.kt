/*
 * Implements AppDatabase by tying each abstract DAO accessor to a lazily built *_Impl object, and
 * lists the five table names Room needs for clearing and change tracking. Opening is handed to
 * DreamDatabaseOpenDelegate.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import unnamed.DreamDatabaseOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ClassName")
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built on first access and then reused, so repeated accessor calls return the
     * same object; lazy's default mode synchronizes that first creation.
     */
    private val _dreamDao = lazy { CacheDao_Impl(this) }
    private val _tagDao = lazy { CacheItemDao_Impl(this) }
    private val _pendingDeleteDao = lazy { PendingDeleteDao_Impl(this) }
    private val _dbScope = lazy { DbScope_Impl(this) }

    override fun clearAllTables() {
        // The true flag tells performClear that foreign keys exist, since interpretations
        // references dreams; these names must stay in step with the entities declared on
        // AppDatabase.
        super.performClear(true, "dreams", "tags", "pending_deletes", "dream_tag_cross_ref", "interpretations")
    }

    /**
     * Empty maps mean no shadow tables and no views; observers are notified of changes to any of
     * the five listed tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf<String, String>(), mutableMapOf<String, Set<String>>(),
            "dreams", "tags", "pending_deletes", "dream_tag_cross_ref", "interpretations")

    override fun createOpenDelegate(): RoomOpenDelegate = DreamDatabaseOpenDelegate(this)

    /** Called by the open delegate's onOpen, as the generated delegate does from inside this class. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * No auto-migrations exist, so upgrades rely only on the manual MIGRATION_1_2.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList<Migration>()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        mutableSetOf<KClass<out AutoMigrationSpec>>()

    /**
     * Every DAO maps to an empty list, so no provided type converter instances are needed.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>().also {
        m ->
            m[CacheDao::class] = emptyList()
            m[CacheItemDao::class] = emptyList()
            m[PendingDeleteDao::class] = emptyList()
            m[DbScope::class] = emptyList()
    }

    override fun dreamDao(): CacheDao = _dreamDao.value

    override fun tagDao(): CacheItemDao = _tagDao.value

    override fun pendingDeleteDao(): PendingDeleteDao = _pendingDeleteDao.value

    override fun interpretationDao(): DbScope = _dbScope.value
}
