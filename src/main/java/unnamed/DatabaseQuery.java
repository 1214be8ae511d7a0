/*
 * Runs one of several operations chosen by the kind byte, each driven by the single int value. The
 * operations are SQL statements on the dreams and tags tables, a prefetch scheduling step, and
 * setters on an OptionsBuilder. The SQL cases prepare a statement from the given
 * StatementPreparer, bind value, step it and close the cursor on both the success and the failure
 * path. Any throwable escaping a case is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    public final byte kind;
    public final int value;

    /**
     * Always selects kind 5, the prefetch case, with value as the first index to schedule.
     */
    public DatabaseQuery(ListState state, int value) {
        this.kind = 5;
        this.value = value;
    }

    /**
     * Argument order is value first, then kind; a kind outside 0 to 13 falls to the default
     * branch.
     */
    public DatabaseQuery(int i, byte b2) {
        this.kind = b2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Wraps every case so that exceptions from any path, checked ones included, leave through
        // sneakyThrow as they are.
        try {
            switch (this.kind) {
                case 0:
                    ((Integer) obj).getClass();
                    return Integer.valueOf(this.value);
                case 1:
                    final int i2 = this.value;
                    StatementPreparer statementPreparer = (StatementPreparer) obj;
                    // Raises remoteVersion to value for linked rows and never lowers it. With
                    // value 5, a row at 3 or null becomes 5 while a row at 7 stays 7. Both
                    // placeholders take the same value.
                    final ResultCursor cursor = statementPreparer.prepare("UPDATE dreams SET remoteVersion = ? WHERE remoteObjectId IS NOT NULL AND (remoteVersion IS NULL OR remoteVersion < ?)");
                    try {
                        cursor.bindLong(1, i2);
                        cursor.bindLong(2, i2);
                        cursor.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                case 2:
                    StatementPreparer statementPreparer2 = (StatementPreparer) obj;
                    // Collects column 0 of every row matching the remote id as text; no match
                    // gives an empty list.
                    ResultCursor cursor2 = statementPreparer2.prepare("SELECT id FROM dreams WHERE remoteObjectId = ?");
                    final int i3 = this.value;
                    try {
                        cursor2.bindLong(1, i3);
                        final ArrayList arrayList = new ArrayList();
                        while (cursor2.step()) {
                            arrayList.add(cursor2.getText(0));
                        }
                        return arrayList;
                    } finally {
                        cursor2.close();
                    }
                case 3:
                    StatementPreparer statementPreparer3 = (StatementPreparer) obj;
                    // Unlinks each dream whose remoteVersion is above value, clearing the remote
                    // id and version and resetting the pending flag. With value 5, rows at 6 or
                    // more are unlinked; rows at 5 or with a null version are kept.
                    ResultCursor cursor3 = statementPreparer3.prepare("UPDATE dreams SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0 WHERE remoteVersion IS NOT NULL AND remoteVersion > ?");
                    final int i4 = this.value;
                    try {
                        cursor3.bindLong(1, i4);
                        cursor3.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor3.close();
                    }
                case 4:
                    StatementPreparer statementPreparer4 = (StatementPreparer) obj;
                    ResultCursor cursor4 = statementPreparer4.prepare("DELETE FROM dreams WHERE remoteObjectId = ?");
                    final int i5 = this.value;
                    try {
                        cursor4.bindLong(1, i5);
                        cursor4.step();
                        // The change count is read from the same preparer before closing. The
                        // cursor is closed here on success and in the catch on failure, so it is
                        // closed once on either path.
                        int changes = SqlHelpers.getChanges(statementPreparer4);
                        cursor4.close();
                        return Integer.valueOf(changes);
                    } catch (Throwable th) {
                        cursor4.close();
                        throw th;
                    }
                case 5:
                    PrefetchScope prefetchScope = (PrefetchScope) obj;
                    int start = this.value;
                    Snapshot snapshot = SerializerRegistry.currentSnapshot();
                    Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
                    SerializerRegistry.restoreCurrent(snapshot, SerializerRegistry.makeCurrent(snapshot), readObserver);
                    // A prefetchCount of -1 means 2. Indexes start through start+count-1 are
                    // scheduled, so start 10 with the default schedules 10 and 11, and a count of
                    // 0 schedules nothing.
                    int i6 = prefetchScope.prefetchCount;
                    if (i6 == -1) {
                        i6 = 2;
                    }
                    for (int i7 = 0; i7 < i6; i7++) {
                        prefetchScope.schedulePrefetch(start + i7);
                    }
                    return Unit.INSTANCE;
                case 6:
                    // The description is value over four; value 3 gives "3/4".
                    PointerInputUtilsKt.setDescription((OptionsBuilder) obj, this.value + "/4");
                    return Unit.INSTANCE;
                case 7:
                    OptionsBuilder optionsBuilder = (OptionsBuilder) obj;
                    int i8 = this.value;
                    // Value is read as a percentage: 45 maps to 0.45 within the 0 to 1 range,
                    // while the raw 45 is stored as the current value.
                    PointerInputUtilsKt.setRangeInfo(optionsBuilder, new RangeInfo(i8 / 100.0f, new FloatRange(0.0f, 1.0f), 0));
                    optionsBuilder.set(SettingsKeys.CURRENT_VALUE, i8);
                    return Unit.INSTANCE;
                case 8:
                    ((OptionsBuilder) obj).set(SettingsKeys.CURRENT_VALUE, this.value);
                    return Unit.INSTANCE;
                case 9:
                    StatementPreparer statementPreparer5 = (StatementPreparer) obj;
                    // Same delete-and-count pattern as the dreams delete, applied to tags.
                    ResultCursor cursor5 = statementPreparer5.prepare("DELETE FROM tags WHERE remoteObjectId = ?");
                    final int i9 = this.value;
                    try {
                        cursor5.bindLong(1, i9);
                        cursor5.step();
                        int changes2 = SqlHelpers.getChanges(statementPreparer5);
                        cursor5.close();
                        return Integer.valueOf(changes2);
                    } catch (Throwable th2) {
                        cursor5.close();
                        throw th2;
                    }
                case 10:
                    StatementPreparer statementPreparer6 = (StatementPreparer) obj;
                    // Tags counterpart of the dreams unlink: rows whose version is above value
                    // lose their remote link.
                    ResultCursor cursor6 = statementPreparer6.prepare("UPDATE tags SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0 WHERE remoteVersion IS NOT NULL AND remoteVersion > ?");
                    final int i10 = this.value;
                    try {
                        cursor6.bindLong(1, i10);
                        cursor6.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor6.close();
                    }
                case 11:
                    final int i12 = this.value;
                    StatementPreparer statementPreparer7 = (StatementPreparer) obj;
                    // Tags counterpart of the dreams version bump; versions only rise.
                    final ResultCursor cursor7 = statementPreparer7.prepare("UPDATE tags SET remoteVersion = ? WHERE remoteObjectId IS NOT NULL AND (remoteVersion IS NULL OR remoteVersion < ?)");
                    try {
                        cursor7.bindLong(1, i12);
                        cursor7.bindLong(2, i12);
                        cursor7.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor7.close();
                    }
                case 12:
                    StatementPreparer statementPreparer8 = (StatementPreparer) obj;
                    // Lists only non-ignored tags used by at least one dream, newest updatedAt
                    // first, with value capping the row count through LIMIT.
                    ResultCursor cursor8 = statementPreparer8.prepare("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId WHERE t.ignored = 0 GROUP BY t.id HAVING dreamCount > 0 ORDER BY t.updatedAt DESC LIMIT ?");
                    final int i13 = this.value;
                    try {
                        cursor8.bindLong(1, i13);
                        // Column positions are looked up by name once, so the loop reads by index.
                        // t.* supplies the tag columns and dreamCount holds the aggregate.
                        int keyIndex = BitUtils.columnIndex(cursor8, "id");
                        int nameIndex = BitUtils.columnIndex(cursor8, "name");
                        int ignoredIndex = BitUtils.columnIndex(cursor8, "ignored");
                        int createdAtIndex = BitUtils.columnIndex(cursor8, "createdAt");
                        int updatedAtIndex = BitUtils.columnIndex(cursor8, "updatedAt");
                        int remoteObjectIdIndex = BitUtils.columnIndex(cursor8, "remoteObjectId");
                        int remoteVersionIndex = BitUtils.columnIndex(cursor8, "remoteVersion");
                        int remoteUpdatePendingIndex = BitUtils.columnIndex(cursor8, "remoteUpdatePending");
                        int dreamCountIndex = BitUtils.columnIndex(cursor8, "dreamCount");
                        ArrayList arrayList2 = new ArrayList();
                        while (cursor8.step()) {
                            // The integer columns ignored and remoteUpdatePending become booleans
                            // by a nonzero test. A null remoteObjectId or remoteVersion stays null
                            // instead of reading as 0, and longs are narrowed to int.
                            arrayList2.add(new TagWithCount(new CacheItem(cursor8.getText(keyIndex), cursor8.getText(nameIndex), ((int) cursor8.getLong(ignoredIndex)) != 0, cursor8.getLong(createdAtIndex), cursor8.getLong(updatedAtIndex), cursor8.isNull(remoteObjectIdIndex) ? null : Integer.valueOf((int) cursor8.getLong(remoteObjectIdIndex)), cursor8.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) cursor8.getLong(remoteVersionIndex)), ((int) cursor8.getLong(remoteUpdatePendingIndex)) != 0), (int) cursor8.getLong(dreamCountIndex)));
                        }
                        return arrayList2;
                    } finally {
                        cursor8.close();
                    }
                case 13:
                    // The index is value plus one, so 0 becomes 1.0.
                    PointerInputUtilsKt.setIndex((OptionsBuilder) obj, this.value + 1.0f);
                    return Unit.INSTANCE;
                default:
                    // Every other kind offsets the index by 12, so value 3 gives 15.0.
                    PointerInputUtilsKt.setIndex((OptionsBuilder) obj, 12.0f + this.value);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
