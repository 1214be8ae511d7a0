package unnamed

import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.DreamTagCrossRef
import java.time.LocalDate
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

/** Dream repository backed by the Room database. */
class DreamStore(
    val database: AppDatabase,
    cacheMaintenance: CacheMaintenance,
    private val tagSource: RowCounter,
    private val onChanged: () -> Unit
) {

  /** Deletes the dreams selected by [year], notifies [tagSource] for each removed id and reports whether any row went. */
  suspend fun countDreamsWithTagInYear(year: Int): Boolean {
    // Ids are read before the delete because the rows are gone afterwards, and each removed id is
    // still passed to tagSource.
    val ids = database.dreamDao().dreamIdsFor(year)
    val deleted = database.dreamDao().deleteDreamsFor(year) > 0
    for (id in ids) tagSource.deleteByKey(id)
    return deleted
  }

  suspend fun rawQueryDreams(sql: String, args: List<Any>): List<DreamResult> =
    database.dreamDao().rawQuery(SimpleSQLiteQuery(sql, args.toTypedArray())).map { it.toSummary() }

  suspend fun getDreams(): List<DreamResult> = database.dreamDao().getAll().map { it.toSummary() }

  suspend fun getDreamById(id: String): DreamResult? = database.dreamDao().getById(id)?.toSummary()

  suspend fun getDreamSummaries(): List<DreamResult> = database.dreamDao().getSummaries().map { it.toSummary() }

  /** Picks a random dream older than a year, or any random dream when there is none that old. */
  suspend fun getDreamsOlderThanYear(): DreamResult? {
    // One year is taken as 365 days: 365 * 86,400,000 = 31,536,000,000 ms. Leap days are ignored.
    val cutoff = System.currentTimeMillis() - 365L * 24 * 60 * 60 * 1000
    val count = database.dreamDao().countOlderThan(cutoff)
    if (count <= 0) {
      val total = database.dreamDao().count()
      if (total == 0) return null
      // The offset is drawn from 0 until total, so it is always a valid row index for the current
      // count.
      return database.dreamDao().getAtOffset((0 until total).random())?.toSummary()
    }
    return database.dreamDao().getOlderThanAtOffset(cutoff, (0 until count).random())?.toSummary()
  }

  suspend fun searchDreams(filter: DreamFilter, nightmaresOnly: Boolean): List<DreamResult> {
    val interpretationIds = matchingDreamIds(filter)
    val q = buildDreamQuery(filter, interpretationIds, nightmaresOnly)
    return rawQueryDreams(q.first, q.second)
  }

  suspend fun searchDreamsPage(
    filter: DreamFilter,
    limit: Int,
    before: Date?,
    beforeId: String?,
  ): List<DreamResult> {
    val interpretationIds = matchingDreamIds(filter)
    // Paging passes true so results are ordered by createdAt and id descending, the order the
    // before/beforeId cursor assumes.
    val q = buildDreamQuery(filter, interpretationIds, true, before, beforeId, limit)
    return rawQueryDreams(q.first, q.second)
  }

  suspend fun getDreamsBetween(start: Date, end: Date): List<DreamResult> {
    val s = start.time; val e = end.time
    return database.dreamDao().between(s, e).map { it.toSummary() }
  }

  suspend fun deleteDream(id: String): Boolean {
    val removed = try {
      database.withTransaction {
        database.dreamDao().deleteById(id) > 0
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logError(e)
      false
    }
    // onChanged runs only after the transaction has committed and a row was actually removed.
    if (removed) onChanged()
    return removed
  }

  suspend fun deleteAllDreams() {
    try {
      database.dreamDao().deleteAll()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logError(e)
    }
  }

  suspend fun insertDream(d: DreamResult): Boolean {
    val saved = try {
      database.withTransaction {
        // The upsert and the tag-link replacement share one transaction, so a failure never leaves
        // a dream with only part of its links.
        saveDream(d)
        true
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logError(e)
      false
    }
    if (saved) onChanged()
    return saved
  }

  /** Ids of dreams whose searchable text matches the filter's text, or null when the filter has no text. */
  suspend fun matchingDreamIds(filter: DreamFilter): Set<String>? {
    val query = filter.year?.trim() ?: ""
    // Null means the filter has no text constraint. An empty set means text was given but nothing
    // matched.
    if (query.isEmpty()) return null
    return database.dreamDao().getSearchRows()
      .asSequence()
      .filter { it.text.contains(query, ignoreCase = true) }
      .map { it.id }
      .toSet()
  }

  /** Upserts the dream row and replaces its tag links. */
  suspend fun saveDream(dream: DreamResult) {
    database.dreamDao().insert(dream.toEntity())
    // Old links are removed before the new ones are inserted. A dream with no tags ends up with no
    // links.
    database.dreamDao().deleteTagRefs(dream.id)
    // A tag new to the journal is stored first, as each link needs its tag row.
    database.tagDao().insertAll(dream.tags.map { it.toEntity() })
    database.dreamDao().insertTagRefs(dream.tags.map { DreamTagCrossRef(dream.id, it.id) })
  }

  private fun logError(e: Exception) {
    // Reporting failures are swallowed so that error logging never throws from a catch block.
    try {
      FirebaseCrashlytics.getInstance().recordException(e)
    } catch (ignored: Exception) {
    }
  }

  /** Builds the SQL and its bind arguments for a dream filter. */
  private fun buildDreamQuery(
    filter: DreamFilter,
    interpretationIds: Set<String>?,
    nightmaresOnly: Boolean,
    before: Date? = null,
    beforeId: String? = null,
    limit: Int? = null,
  ): Pair<String, List<Any>> {
    val clauses = mutableListOf<String>()
    val args = mutableListOf<Any>()

    // year: text-matched dreams OR, when the text is a year, that year's date range. Matched ids are inlined as quoted literals.
    filter.year?.trim()?.takeIf { it.isNotEmpty() }?.let { year ->
      val ids = interpretationIds ?: emptySet()
      // With no matching ids, "0" is an always-false clause, so only the year range, if any, can
      // select rows.
      val taggedIds = if (ids.isEmpty()) "0"
      else "d.id IN (" + ids.joinToString(",") { "'" + it.replace("'", "''") + "'" } + ")"
      // Only exactly four digits between 1900 and 2100 count as a year. For example, "2023"
      // matches, while "23" or "abcd" fall back to the text match alone.
      val y = if (year.length == 4 && year.all { it in '0'..'9' }) year.toIntOrNull()?.takeIf { it in 1900..2100 } else null
      if (y != null) {
        val start = LocalDate.of(y, 1, 1)
        val end = LocalDate.of(y, 12, 31)
        clauses += "($taggedIds OR (d.createdAt >= ? AND d.createdAt <= ?))"
        // The range runs from the start of 1 January to the end of 31 December, both inclusive.
        args += startOfDayMillis(start); args += endOfDayMillis(end)
      } else {
        clauses += taggedIds
      }
    }

    filter.tag?.trim()?.takeIf { it.isNotEmpty() }?.let {
      clauses += "d.id IN (SELECT dtc.dreamId FROM dream_tag_cross_ref dtc INNER JOIN tags t ON dtc.tagId = t.id WHERE t.name = ? COLLATE NOCASE)"
      args += it
    }
    filter.ids?.let { ids ->
      if (ids.isEmpty()) clauses += "1 = 0"
      else {
        clauses += "d.id IN (${ids.joinToString(",") { "?" }})"
        args.addAll(ids)
      }
    }
    if (filter.hasInterpretation) clauses += "EXISTS (SELECT 1 FROM interpretations i WHERE i.dreamLocalId = d.id)"
    if (filter.nightmare) clauses += "d.nightmare = 1"
    if (filter.recurring) clauses += "d.recurring = 1"
    if (filter.falseAwakening) clauses += "d.falseAwakening = 1"
    if (filter.highClarity) clauses += "d.clarity >= 50"
    if (filter.highLucidity) clauses += "d.lucidity >= 50"
    filter.from?.let { clauses += "d.createdAt >= ?"; args += it.time }
    filter.to?.let { clauses += "d.createdAt <= ?"; args += it.time }

    // Keyset pagination cursor. Strict tuple predicate (createdAt, id) so the cursor row
    // itself is not returned again when two dreams share the same createdAt.
    if (before != null && beforeId != null) {
      clauses += "(d.createdAt < ? OR (d.createdAt = ? AND d.id < ?))"
      // before.time is bound twice, once for each placeholder in the tuple predicate, followed by
      // beforeId.
      args += before.time; args += before.time; args += beforeId
    } else if (before != null) {
      clauses += "d.createdAt < ?"
      args += before.time
    }

    val where = clauses.takeIf { it.isNotEmpty() }?.joinToString(" AND ", prefix = "WHERE ") ?: ""
    // Tie-break by id so two dreams with identical createdAt sort deterministically.
    val order = if (nightmaresOnly) "ORDER BY d.createdAt DESC, d.id DESC" else ""
    // A limit is added only when one is given, which happens for paged searches.
    val lim = limit?.let { "LIMIT $it" } ?: ""
    return Pair("SELECT d.* FROM dreams d $where $order $lim", args)
  }

}
