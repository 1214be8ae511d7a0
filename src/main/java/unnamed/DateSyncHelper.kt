/*
 * Converts local records to and from the JSON shapes used for sync, and merges sync batches into
 * two repositories. Dates travel as UTC ISO-8601 strings: formatDate writes them, and parseDate
 * reads them with flexible digit widths and strict calendar rules. An incoming batch is split by
 * objectType, sending code 1 to DreamRepository and code 2 to EntryRepository, while pending
 * operations from the sync state decide which items are held back. Operations resolved that way
 * are removed from the saved state at the end. Upload results are matched per (objectType,
 * clientObjectId), and remote objects that cannot be applied locally are queued for deletion
 * through SyncMode.
 */
package unnamed

import android.content.SharedPreferences

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.ParsePosition
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DateSyncHelper {
    // ── Date formatting & parsing ──

    val ISO_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).withZone(ZoneOffset.UTC)

    /**
     * Output is always UTC with a literal Z and exactly three fraction digits, a shape parseDate
     * accepts back.
     */
    fun formatDate(date: Date): String = ISO_FORMATTER.format(date.toInstant())

    /**
     * Two parsers are needed because the fraction is optional. parseDate picks the one with a
     * millisecond field only when the text contains a dot followed by digits.
     */
    val ISO_FORMATTER_NO_MILLIS = buildIsoFormatter(false)
    val ISO_FORMATTER_WITH_MILLIS = buildIsoFormatter(true)
    val FRACTION_PATTERN = Regex("\\.(\\d+)")

    fun parseDate(value: String): Date? {
        val trimmed = value.trim()
        // Only the first dot-and-digits run is touched. The +HH:MM offset contains no dot, so it
        // is never matched.
        val match = FRACTION_PATTERN.find(trimmed)
        // Normalize any fraction of a second to exactly three digits
        val normalized = if (match != null) {
            val raw = match.groupValues[1]
            // Short fractions are padded and long ones are cut, so ".5" becomes ".500" and
            // ".123456" becomes ".123". Sub-millisecond precision is dropped rather than rounded.
            val normalizedFraction = raw.padEnd(3, '0').take(3)
            trimmed.replaceRange(match.range, ".$normalizedFraction")
        } else {
            trimmed
        }

        return try {
            val formatter = if (match == null) ISO_FORMATTER_NO_MILLIS else ISO_FORMATTER_WITH_MILLIS
            // This overload starts at index 0 and does not require the whole text to be consumed,
            // so characters after the offset are not rejected. Text that fails to match up to the
            // offset throws and ends in the catch.
            val accessor = formatter.parse(normalized, ParsePosition(0))
            val min = OFFSET_RANGE.first
            val max = OFFSET_RANGE.last
            // OFFSET_SECONDS is always present because both formatters end with a mandatory
            // offset, and Z parses as 0.
            val offsetSeconds = accessor.get(ChronoField.OFFSET_SECONDS)
            // OFFSET_RANGE spans -46800..50400 seconds. "+14:00" passes, while "+14:30" (52200)
            // and "-13:30" (-48600) are rejected.
            if (offsetSeconds !in min..max) {
                throw IllegalArgumentException("Offset out of range: $normalized")
            }
            // Instant.from combines the local time with the offset, so "T10:00:00+02:00" yields
            // 08:00 UTC.
            Date.from(Instant.from(accessor))
        } catch (e: Exception) {
            // Every parse, range or resolver failure is reported to Crashlytics and turned into
            // null. A failure of the reporting itself is swallowed, so nothing escapes parseDate.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: Exception) {
            }
            null
        }
    }

    fun buildIsoFormatter(withMillis: Boolean): DateTimeFormatter {
        // Each numeric field accepts 1 to 19 unsigned digits, so unpadded text such as
        // "2024-3-7T9:5:0Z" parses, while a leading minus sign does not.
        val builder = DateTimeFormatterBuilder()
            .appendNumber(ChronoField.YEAR_OF_ERA)
            .appendLiteral('-')
            .appendNumber(ChronoField.MONTH_OF_YEAR)
            .appendLiteral('-')
            .appendNumber(ChronoField.DAY_OF_MONTH)
            .appendLiteral('T')
            .appendNumber(ChronoField.HOUR_OF_DAY)
            .appendLiteral(':')
            .appendNumber(ChronoField.MINUTE_OF_HOUR)
            .appendLiteral(':')
            .appendNumber(ChronoField.SECOND_OF_MINUTE)
        if (withMillis) {
            // Milliseconds, unlike the other fields, must be exactly three digits, which is why
            // parseDate normalizes the fraction first.
            builder.appendLiteral('.')
                .appendValue(ChronoField.MILLI_OF_SECOND, 3)
        }
        // The offset must be "Z" or +HH:MM with a colon. STRICT resolving rejects impossible
        // values such as month 13 or day 31 of April. It also cannot resolve YEAR_OF_ERA without
        // an era, so ERA defaults to 1 when the text has none.
        return builder.appendOffset("+HH:MM", "Z")
            .parseDefaulting(ChronoField.ERA, 1L)
            .toFormatter(Locale.US)
            .withResolverStyle(ResolverStyle.STRICT)
    }

    fun DateTimeFormatterBuilder.appendNumber(field: ChronoField): DateTimeFormatterBuilder {
        // Shared by all six numeric fields of both formatters.
        return appendValue(field, 1, 19, SignStyle.NOT_NEGATIVE)
    }

    // Accepted UTC offsets, in seconds
    val OFFSET_RANGE = (-13 * 3600)..(14 * 3600)

    // ── JSON conversion ──

    val JSON = Json { encodeDefaults = true }

    /**
     * Both dates are flattened with formatDate. Because JSON has encodeDefaults enabled, any
     * property left at its default value is still written.
     */
    fun toSerializableWindow(item: RemoteItem): JsonElement {
        return JSON.encodeToJsonElement(
            SerializableWindow.serializer(),
            SerializableWindow(
                tabId = item.tabId,
                windowUUID = item.windowUUID,
                userId = item.userId,
                gdprGroup = item.gdprGroup,
                openedAt = formatDate(item.openedAt),
                closedAt = formatDate(item.closedAt)
            )
        )
    }

    fun deserializeTab(json: JsonObject, sessionId: Long): RemoteItem {
        // The object is turned back into text and decoded against SerializableWindow, so missing
        // required fields or wrong types throw. syncTabs catches that per item.
        val payload = JSON.decodeFromString(SerializableWindow.serializer(), json.toString())
        // Dates that fail to parse fall back to the current time instead of failing the item.
        // sessionId is narrowed with toInt, which keeps only the low 32 bits of larger values.
        return RemoteItem(
            windowUUID = payload.windowUUID,
            userId = payload.userId,
            gdprGroup = payload.gdprGroup,
            openedAt = parseDate(payload.openedAt) ?: Date(),
            closedAt = parseDate(payload.closedAt) ?: Date(),
            tabId = payload.tabId,
            cloudSessionId = sessionId.toInt()
        )
    }

    fun toSerializableTab(request: SyncRequest2): JsonElement {
        // Only the entries' windowUUIDs are sent, sorted and with duplicates collapsed, so the
        // same set of entries always encodes to the same list.
        val entryIds = request.entries.map { it.windowUUID }.toSortedSet()
        return JSON.encodeToJsonElement(
            SerializableTab.serializer(),
            SerializableTab(
                tabId = request.tabId,
                windowUUID = request.windowUUID,
                userId = request.userId,
                gdprGroup = request.gdprGroup,
                gdprCommit = request.gdprCommit,
                replacedByWindowUUID = request.replacedByWindowUUID,
                windowTagImportance = request.windowTagImportance,
                ageAppOpen = request.ageAppOpen,
                ageRestore = request.ageRestore,
                ageRecentlyActive = request.ageRecentlyActive,
                entryTagIds = entryIds,
                createdAtLocal = formatDate(request.createdAtLocal),
                closedAtLocal = formatDate(request.closedAtLocal)
            )
        )
    }

    suspend fun parseWindowBlock(entryRepository: EntryRepository, json: JsonObject, sessionId: Long): SyncRequest2 {
        val payload = JSON.decodeFromString(SerializableTab.serializer(), json.toString())
        // Ids for which getEntry returns null are dropped silently, so a window can come back with
        // fewer entries than were listed.
        val entries = payload.entryTagIds.mapNotNull { entryRepository.getEntry(it) }

        // This uses the same date fallback and toInt narrowing as deserializeTab. The last
        // argument is always false for objects built from remote JSON.
        return SyncRequest2(
            payload.windowUUID,
            parseDate(payload.createdAtLocal) ?: Date(),
            parseDate(payload.closedAtLocal) ?: Date(),
            payload.userId,
            payload.gdprGroup,
            entries.toMutableList(),
            payload.gdprCommit,
            payload.ageAppOpen,
            payload.ageRestore,
            payload.ageRecentlyActive,
            payload.windowTagImportance,
            payload.replacedByWindowUUID,
            payload.tabId,
            sessionId.toInt(),
            false
        )
    }

    // ── Sync logic ──

    // Looks for a pending operation on the given object. When one exists and [function] returns false,
    // the remote object is queued for deletion and the operation is added to [results].
    // Returns true only in that case.
    suspend fun addMatchingPairs(
        pendingOperations: List<TaggedItem>,
        syncMode: SyncMode?,
        results: LinkedHashSet<TaggedItem>,
        kind: Int,
        id: String,
        remoteId: Int?,
        function: suspend () -> Boolean
    ): Boolean {
        // Only the first pending operation with this type and client id counts. Without one,
        // function is never called.
        val op = pendingOperations.firstOrNull { it.objectType == kind && it.clientObjectId == id } ?: return false
        // When function returns true, the operation stays pending and the caller keeps the item.
        if (function()) return false
        val type = TypeCode.entries.firstOrNull { it.code == kind }
        // The operation is still recorded as resolved even when no deletion can be queued because
        // the remote id, the type code or syncMode is missing.
        if (remoteId != null && type != null && syncMode != null) {
            syncMode.queueRemoteDeletion(remoteId, type)
        }
        results.add(op)
        return true
    }

    suspend fun syncRemoteObjects(
        dreamRepository: DreamRepository,
        entryRepository: EntryRepository,
        items: List<JsonElement>
    ) {
        // Remote ids from the payload, grouped by object type
        val grouped = linkedMapOf(
            1 to LinkedHashSet<Int>(),
            2 to LinkedHashSet<Int>()
        )
        // Collects remoteObjectId values per type. An item that is not an object, or whose
        // objectType is not an int, is reported and skipped. Types other than 1 and 2 fall through
        // the ?. on grouped.
        for (item in items) {
            try {
                val obj = item.jsonObject
                val typeCode = obj["objectType"]?.let { it.jsonPrimitive.int }
                if (typeCode != null) {
                    val remoteId = obj["remoteObjectId"]?.let { it.jsonPrimitive.intOrNull }
                    if (remoteId != null) {
                        grouped[typeCode]?.add(remoteId)
                    }
                }
            } catch (e: Exception) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e1: Exception) {
                }
            }
        }

        val dreamIds = dreamRepository.database.dreamDao().getUnsyncedIds()
        // The set union removes duplicates, so an id that is both unsynced locally and present in
        // the payload is handled once. getValue cannot fail because both keys are created up
        // front.
        val missingTagDreams = dreamIds.toSet() + grouped.getValue(1)
        for (tagId in missingTagDreams) {
            dreamRepository.hasDreamsWithTagInYear(tagId)
        }

        val entryIds = entryRepository.database.entryDao().getUnsyncedIds()
        val missingRecords = entryIds.toSet() + grouped.getValue(2)
        for (recordId in missingRecords) {
            entryRepository.deleteTagsFor(recordId)
        }
    }

    suspend fun syncTabs(
        dreamRepository: DreamRepository,
        entryRepository: EntryRepository,
        items: List<JsonElement>,
        sessionId: Long,
        syncMode: SyncMode?,
        deps: AppDependencies?
    ) {
        // With an empty batch nothing is read or saved, not even the sync state.
        if (items.isEmpty()) return
        // Pending operations are read once here. Without deps the list is empty, so no item is
        // ever held back and every parsed item is saved.
        val pendingOperations = deps?.getSyncState()?.pendingOperations ?: emptyList<TaggedItem>()
        val completedDuringBatch = LinkedHashSet<TaggedItem>()

        // Split items by object type
        val remoteTabJsons = ArrayList<JsonObject>()
        val remoteWindowJsons = ArrayList<JsonObject>()
        for (item in items) {
            try {
                val obj = item.jsonObject
                // Code 2 objects become RemoteItem for EntryRepository, and code 1 objects become
                // SyncRequest2 for DreamRepository. Other codes and items without objectType are
                // dropped.
                when (obj["objectType"]?.let { it.jsonPrimitive.int }) {
                    2 -> remoteTabJsons.add(obj)
                    1 -> remoteWindowJsons.add(obj)
                }
            } catch (e: Exception) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e1: Exception) {
                }
            }
        }

        // Save the remote items, except those whose pending operation was resolved here
        if (remoteTabJsons.isNotEmpty()) {
            // A malformed item is reported and dropped without affecting the rest of the batch.
            val remoteWindows = remoteTabJsons.mapNotNull { obj ->
                try {
                    deserializeTab(obj, sessionId)
                } catch (e: Exception) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e1: Exception) {
                    }
                    null
                }
            }
            val acceptedWindows = ArrayList<RemoteItem>()
            for (item in remoteWindows) {
                // An item is held back only when a pending operation exists for its windowUUID and
                // existsLocally returns false. For example, a pending type-2 operation for "w1"
                // with existsLocally false queues deletion of that item's tabId and skips saving
                // it.
                val matched = addMatchingPairs(
                    pendingOperations, syncMode, completedDuringBatch, 2, item.windowUUID, item.tabId
                ) { entryRepository.existsLocally(item) }
                if (!matched) acceptedWindows.add(item)
            }
            entryRepository.saveRemoteItems(acceptedWindows)
        }

        // Same for the remote windows
        if (remoteWindowJsons.isNotEmpty()) {
            val itemRequests = remoteWindowJsons.mapNotNull { obj ->
                try {
                    parseWindowBlock(entryRepository, obj, sessionId)
                } catch (e: Exception) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e1: Exception) {
                    }
                    null
                }
            }
            val remainingWindowRequests = ArrayList<SyncRequest2>()
            for (request in itemRequests) {
                // This is the same hold-back rule as for code 2 items, checked against
                // DreamRepository with type code 1.
                val added = addMatchingPairs(
                    pendingOperations, syncMode, completedDuringBatch, 1, request.windowUUID, request.tabId
                ) { dreamRepository.existsLocally(request) }
                if (!added) remainingWindowRequests.add(request)
            }
            dreamRepository.saveRemoteItems(remainingWindowRequests)
        }

        // Filter queues to remove successfully completed operations
        if (completedDuringBatch.isNotEmpty() && deps != null) {
            // The state is fetched again rather than reusing the list read at the start. Only
            // operations resolved in this batch are filtered out before saving, and nothing is
            // saved when none were resolved.
            val state = deps.getSyncState()
            state.pendingOperations = state.pendingOperations.filter { it !in completedDuringBatch }
            deps.saveSyncState(state)
        }
    }

    // ── Persistence helpers ──

    suspend fun collectSessions(
        dreamRepository: DreamRepository,
        entryRepository: EntryRepository,
        syncMode: SyncMode
    ): SessionBundle {
        // Entry records come first in the combined list, then dream summaries. Slots and ids come
        // from one getSnapshots call, so their positions line up.
        val records: List<JsonElement> = entryRepository.getAllRecords().map { item -> toSerializableWindow(item) }
        val dreams: List<JsonElement> = dreamRepository.getDreamSummaries().map { request -> toSerializableTab(request) }
        val allSessions = records + dreams
        val snapshots = syncMode.getSnapshots()
        val sessionCounts = snapshots.map { SessionSlot(it.objectType, it.remoteObjectId) }
        val snapshotIds = snapshots.map { it.id }
        return SessionBundle(allSessions, sessionCounts, snapshotIds)
    }

    suspend fun replaySessionCount(
        dreamRepository: DreamRepository,
        entryRepository: EntryRepository,
        sessionId: Long
    ) {
        // Both DAOs receive the same session id, narrowed to Int as elsewhere.
        dreamRepository.database.dreamDao().applySessionId(sessionId.toInt())
        entryRepository.database.entryDao().applySessionId(sessionId.toInt())
    }

    // Applies the remote ids returned for uploaded objects. A newly created remote object
    // that could not be applied locally is queued for deletion.
    suspend fun applyUploadResults(
        dreamRepository: DreamRepository,
        entryRepository: EntryRepository,
        syncMode: SyncMode,
        uploaded: ArrayList<JsonElement>,
        results: ArrayList<SessionSlot>,
        sessionId: Long
    ) {
        // Uploaded elements are keyed by (objectType, clientObjectId), and when two share a key
        // the later one wins. An element that is not a JSON object throws out of this method,
        // since nothing here catches it.
        val uploadedByKey = uploaded.associateBy { element ->
            val obj = element.jsonObject
            val typeCode = obj["objectType"]?.let { it.jsonPrimitive.int }
            val clientId = obj["clientObjectId"]?.let { it.jsonPrimitive.content }
            Pair(typeCode, clientId)
        }
        for (result in results) {
            // Results missing either id are skipped with no change.
            val clientObjectId = result.clientObjectId ?: continue
            val remoteId = result.remoteObjectId ?: continue
            val uploadedElement = uploadedByKey[Pair(result.objectType, clientObjectId)]
            // Unknown object types count as applied, so they never trigger a deletion.
            val applied = when (result.objectType) {
                1 -> dreamRepository.applyRemoteObjectId(clientObjectId, remoteId, sessionId.toInt()) { uploadedElement }
                2 -> entryRepository.applyRemoteObjectId(clientObjectId, remoteId, sessionId.toInt()) { uploadedElement }
                else -> true
            }
            val remoteIdElement = uploadedElement?.jsonObject?.get("remoteObjectId")
            // Uploaded without a remote id, so the server created it
            val createdRemotely = remoteIdElement == null || remoteIdElement is JsonNull
            // Example: a type 1 result for client "a" with remote id 42 was uploaded without
            // remoteObjectId, and applyRemoteObjectId returns false. Deletion of remote object 42
            // is then queued. Had the upload carried an id, nothing would be queued.
            if (!applied && createdRemotely) {
                val type = TypeCode.entries.firstOrNull { it.code == result.objectType }
                if (type != null) {
                    syncMode.queueRemoteDeletion(remoteId, type)
                }
            }
        }
    }

    suspend fun dispatchCallbacks(
        dreamRepository: DreamRepository,
        entryRepository: EntryRepository,
        list: List<SessionSlot>
    ) {
        if (list.isEmpty()) return
        for (snapshot in list) {
            // Slots without a remote id are skipped. Type 1 goes to DreamRepository and type 2 to
            // EntryRepository, mirroring the routing in syncRemoteObjects, and other types are
            // ignored.
            val id = snapshot.remoteObjectId ?: continue
            when (snapshot.objectType) {
                1 -> dreamRepository.hasDreamsWithTagInYear(id)
                2 -> entryRepository.deleteTagsFor(id)
            }
        }
    }
}
