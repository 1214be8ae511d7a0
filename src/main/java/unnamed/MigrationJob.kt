/*
 * Runs one of three suspend jobs, chosen by which constructor built the object. Mode 0 loads a
 * result and wraps failures as LoadFailure. Mode 1 copies migration data into the database in a
 * fixed order. Mode 2 awaits a block returning a TimeSpan and combines it with the ticker's value.
 * extra and subject hold what each mode needs and are cast back in run.
 */
package unnamed

import ads_mobile_sdk.v53
import com.torsavio.dreamcatcher.model.room.AppDatabase

class MigrationJob private constructor(
    private val mode: Byte,
    private val extra: Any?,
    private val subject: Any?,
) {
    /**
     * Mode 2 keeps the block in extra and the ticker in subject.
     */
    constructor(ticker: v53, block: suspend () -> Any?) : this(2, block, ticker)

    /**
     * Mode 1 keeps the holder in extra and the migration data in subject.
     */
    constructor(holder: DatabaseHolder, data: MigrationData) : this(1, holder, data)

    /**
     * Mode 0 needs only the loader, which it keeps in subject.
     */
    constructor(loader: ResultLoader) : this(0, null, loader)

    suspend fun run(): Any = when (mode.toInt()) {
        0 -> {
            val loader = subject as ResultLoader
            val result: LoadResult = try {
                loader.load(true) as LoadResult
            } catch (e: Throwable) {
                // A failed load is reported with the loader's current error code
                LoadFailure((loader.errorCodes().current() as Number).toInt(), e)
            }
            // The pair is flagged true both when the load succeeds and when it fails.
            ResultPair(result, true)
        }
        1 -> {
            val data = subject as MigrationData
            val dreams = data.dreams
            val database = (extra as DatabaseHolder).instance as AppDatabase
            val tagDao = database.dreamDao()
            // Tag rows go in first, through the dao from dreamDao(), so that the later tag-name
            // query can see them. Each row copies the tag's fields in order.
            val tags = data.tags.map {
                CacheItem(
                    it.tagId,
                    it.tagName,
                    it.ignored,
                    it.createdAt,
                    it.updatedAt,
                    it.remoteObjectId,
                    it.remoteVersion,
                    it.remoteUpdatePending,
                )
            }
            DatabaseCalls.perform(tagDao.dao, DaoInsertBlock(tagDao, tags, 0), false, true)
            val dreamDao = database.interpretationDao()
            val dreamRows = dreams.map {
                CacheEntry2(
                    it.id,
                    it.title,
                    it.content,
                    it.createdAt,
                    it.updatedAt,
                    it.dreamDate,
                    it.mood,
                    it.lucid,
                    it.nightmare,
                    it.recurring,
                    it.favorite,
                    it.remoteObjectId,
                    it.remoteVersion,
                    it.remoteUpdatePending,
                )
            }
            DatabaseCalls.perform(dreamDao.dao, DaoWriteBlock(dreamDao, dreamRows, 2), false, true)
            // Only links to tags that exist after the insert above are written
            val knownTagsDao = database.dreamDao()
            // The query result becomes a set, so each tag-name check below is a hash lookup.
            val knownTags = (DatabaseCalls.perform(knownTagsDao.dao, StatementBlock(24), true, false) as Iterable<*>).toSet()
            val linkDao = database.interpretationDao()
            val links = ArrayList<DreamTagLink>()
            // A dream tagged "a" and "b", where only "a" is known, gives one link (id, "a").
            // Unknown names are dropped.
            for (dream in dreams) {
                val matching = dream.tagNames.filter { knownTags.contains(it) }
                links.addAll(matching.map { DreamTagLink(dream.id, it) })
            }
            DatabaseCalls.perform(linkDao.dao, DaoWriteBlock(linkDao, links, 1), false, true)
            val pendingDeleteDao = database.pendingDeleteDao()
            val pendingDeletes = data.pendingDeletes.map {
                DeferredLocationHolder(it.pendingId, it.remoteObjectId, it.objectType)
            }
            // Pending deletes are written last, after tags, dreams and links.
            DatabaseCalls.perform(pendingDeleteDao.dao, DaoUpsertBlock(pendingDeleteDao, pendingDeletes, 14), false, true)
            // Mode 1 returns Unit, because its writes produce no result.
            Unit
        }
        else -> {
            val ticker = subject as v53
            @Suppress("UNCHECKED_CAST")
            val elapsed = (extra as suspend () -> Any?).invoke() as TimeSpan
            v53.a(TimeSpan.combine(elapsed.rawValue, ticker.f()), ticker)
            Unit
        }
    }
}
