/*
 * A one-argument function whose invoke picks its action by the opcode byte fixed at construction,
 * casts the argument to the type that action expects, and returns a result, Unit or null. The
 * actions run SQL on the dreams table through a StatementPreparer and its ResultCursor, read keys
 * or registry entries, halve integers, and call each ListenerRegistry listener under its lock. The
 * default branch prunes a SetMultimap so that each Set entry either holds only today's day key or
 * is removed, and it stores the count of kept entries under DayKeys.totalKey. Any throwable raised
 * in a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.ai.type.GenerateContentResponse;
import com.google.firebase.ai.type.GenerateObjectResponse;
import com.google.firebase.ai.type.TextPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Values 0 to 28 each have their own case, and any other value runs the default pruning
     * branch; for example, 29 from the DayKeys constructor does.
     */
    public final byte opcode;

    /**
     * The int argument is ignored, and opcode 24 makes invoke treat its argument as a ResultSource
     * and return resolve().
     */
    public ActionDispatcher2(int i) {
        this.opcode = 24;
    }

    public ActionDispatcher2(byte b) {
        this.opcode = b;
    }

    /**
     * The DayKeys argument is ignored; opcode 29 matches no case, so invoke runs the default
     * branch on a SetMultimap.
     */
    public ActionDispatcher2(DayKeys dayKeys) {
        this.opcode = 29;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch, so a ClassCastException from an argument of the wrong
        // type also passes through rethrow unchanged.
        try {
            switch (this.opcode) {
                case 0:
                    StatementPreparer statementPreparer = (StatementPreparer) obj;
                    statementPreparer.getClass();
                    // COUNT(*) returns one row; if moveToNext still reports no row, the count is
                    // 0, and the long is narrowed to int.
                    ResultCursor resultCursorPrepare = statementPreparer.prepare("SELECT COUNT(*) FROM dreams");
                    int rowCount;
                    try {
                        rowCount = resultCursorPrepare.moveToNext() ? (int) resultCursorPrepare.getLong(0) : 0;
                    } finally {
                        // Closing in finally releases the cursor even when reading a column
                        // throws.
                        resultCursorPrepare.close();
                    }
                    return Integer.valueOf(rowCount);
                case 1:
                    StatementPreparer statementPreparer2 = (StatementPreparer) obj;
                    statementPreparer2.getClass();
                    // Ids are collected as strings in the order the cursor returns them; an empty
                    // table gives an empty list.
                    ResultCursor resultCursorPrepare2 = statementPreparer2.prepare("SELECT id FROM dreams");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (resultCursorPrepare2.moveToNext()) {
                            arrayList.add(resultCursorPrepare2.getString(0));
                        }
                    } finally {
                        resultCursorPrepare2.close();
                    }
                    return arrayList;
                case 2:
                    StatementPreparer statementPreparer3 = (StatementPreparer) obj;
                    statementPreparer3.getClass();
                    // The UPDATE yields no rows, so moveToNext is called only to step the
                    // statement, and its result is ignored.
                    ResultCursor resultCursorPrepare3 = statementPreparer3.prepare("UPDATE dreams SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0");
                    try {
                        resultCursorPrepare3.moveToNext();
                    } finally {
                        resultCursorPrepare3.close();
                    }
                    return Unit.INSTANCE;
                case 3:
                    StatementPreparer statementPreparer4 = (StatementPreparer) obj;
                    statementPreparer4.getClass();
                    // The correlated subquery joins each dream's tags and concatenates their names
                    // with char(31) between them, so tags a and b give "a", char 31, "b"; a dream
                    // without tags gets NULL in tagNames.
                    ResultCursor resultCursorPrepare4 = statementPreparer4.prepare("SELECT d.id AS id, d.title AS title, d.`desc` AS `desc`, (SELECT GROUP_CONCAT(t.name, char(31)) FROM dream_tag_cross_ref dtc INNER JOIN tags t ON dtc.tagId = t.id WHERE dtc.dreamId = d.id) AS tagNames FROM dreams d");
                    ArrayList arrayList2;
                    try {
                        arrayList2 = new ArrayList();
                        while (resultCursorPrepare4.moveToNext()) {
                            String string = resultCursorPrepare4.getString(0);
                            // Columns 1 to 3 are null-checked because title, desc and tagNames can
                            // be NULL, while the id in column 0 is read directly.
                            String stringE = resultCursorPrepare4.isNull(1) ? null : resultCursorPrepare4.getString(1);
                            String stringE2 = resultCursorPrepare4.isNull(2) ? null : resultCursorPrepare4.getString(2);
                            String stringE3 = resultCursorPrepare4.isNull(3) ? null : resultCursorPrepare4.getString(3);
                            arrayList2.add(new DreamRow(string, stringE, stringE2, stringE3));
                        }
                    } finally {
                        resultCursorPrepare4.close();
                    }
                    return arrayList2;
                case 4:
                    ((OptionsBuilder) obj).getClass();
                    return Unit.INSTANCE;
                case 5:
                    KeyProvider keyProvider = (KeyProvider) obj;
                    keyProvider.getClass();
                    return keyProvider.getKey();
                case 6:
                    KeyProvider keyProvider2 = (KeyProvider) obj;
                    keyProvider2.getClass();
                    // The registry is looked up by the provider's runtime class, not by its key;
                    // case 8 does the same, and cases 5 and 7 return the key itself.
                    return RealmRegistry.instance.lookup(keyProvider2.getClass());
                case 7:
                    KeyProvider keyProvider3 = (KeyProvider) obj;
                    keyProvider3.getClass();
                    return keyProvider3.getKey();
                case 8:
                    KeyProvider keyProvider4 = (KeyProvider) obj;
                    keyProvider4.getClass();
                    return RealmRegistry.instance.lookup(keyProvider4.getClass());
                case 9:
                    ((String) obj).getClass();
                    return obj;
                case 10:
                    // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; a null
                    // Integer throws on unboxing.
                    int iIntValue = ((Integer) obj).intValue();
                    return Integer.valueOf(iIntValue / 2);
                case 11:
                    int iIntValue2 = ((Integer) obj).intValue();
                    return Integer.valueOf(iIntValue2 / 2);
                case 12:
                    ActiveHolder activeHolder = (ActiveHolder) obj;
                    activeHolder.getClass();
                    activeHolder.active = true;
                    return Unit.INSTANCE;
                case 13:
                    // Cases 13, 15 and 19 through 23 only cast their argument and return Unit, so
                    // an argument of the wrong type still throws ClassCastException.
                    Canvas2 canvas = (Canvas2) obj;
                    return Unit.INSTANCE;
                case 14:
                    String ignoredString = (String) obj;
                    // Any string gives false here.
                    return Boolean.FALSE;
                case 15:
                    Canvas2 canvas3 = (Canvas2) obj;
                    return Unit.INSTANCE;
                case 16:
                    String str = (String) obj;
                    str.getClass();
                    // The prefix test is case-sensitive: "x-id" gives true and "X-id" gives false.
                    return Boolean.valueOf(str.startsWith("x-"));
                case 17:
                    CorruptionException corruptionException = (CorruptionException) obj;
                    corruptionException.getClass();
                    // The corruption is logged as a warning, and SqliteSession.DEFAULT is returned
                    // in place of the stored value.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                    return SqliteSession.DEFAULT;
                case 18:
                    PointerInputUtilsKt.configure((OptionsBuilder) obj, 0);
                    return Unit.INSTANCE;
                case 19:
                    OptionsBuilder optionsBuilder2 = (OptionsBuilder) obj;
                    return Unit.INSTANCE;
                case 20:
                    Canvas2 canvas4 = (Canvas2) obj;
                    return Unit.INSTANCE;
                case 21:
                    Canvas2 canvas5 = (Canvas2) obj;
                    return Unit.INSTANCE;
                case 22:
                    EventScope eventScope = (EventScope) obj;
                    return Unit.INSTANCE;
                case 23:
                    EventScope eventScope2 = (EventScope) obj;
                    return Unit.INSTANCE;
                case 24:
                    ResultSource resultSource = (ResultSource) obj;
                    return resultSource.resolve();
                case 25:
                    return GenerateContentResponse.f((TextPart) obj);
                case 26:
                    return GenerateContentResponse.a((TextPart) obj);
                case 27:
                    return GenerateObjectResponse.a((TextPart) obj);
                case 28:
                    // The list size is read once before the loop, and each listener is called in
                    // list order with the same argument while the lock is held, so a slow listener
                    // delays every other caller of the lock.
                    synchronized (ListenerRegistry.lock) {
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    // The loop walks the entries of snapshot() while removals and puts go to the
                    // multimap and its map.
                    SetMultimap setMultimap = (SetMultimap) obj;
                    Map snapshot = setMultimap.snapshot();
                    Map map = setMultimap.map;
                    long keptCount = 0L;
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                        // Entries whose value is not a Set are skipped; the Long count stored
                        // under totalKey is one such entry.
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        SetKey setKey = (SetKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String str2 = DayKeys.format(System.currentTimeMillis());
                        // An entry whose set lacks today's key is removed: notifyRemoved is called
                        // first and then the key is taken out of the map.
                        if (!set.contains(str2)) {
                            setKey.getClass();
                            setMultimap.notifyRemoved();
                            map.remove(setKey);
                            continue;
                        }
                        // A kept entry is replaced by an unmodifiable set holding only today's
                        // key, so {"d1", today} becomes {today}.
                        Object[] elements = {str2};
                        HashSet todaySet = new HashSet(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!todaySet.add(element)) {
                            ElementChecks.reportDuplicate(element, "duplicate element: ");
                            return null;
                        }
                        setMultimap.put(setKey, Collections.unmodifiableSet(todaySet));
                        keptCount += 1L;
                    }
                    SetKey setKey2 = DayKeys.totalKey;
                    // With no kept entries the total key is removed; otherwise it stores the
                    // count, so three set entries of which two hold today's key leave totalKey at
                    // 2.
                    if (keptCount == 0L) {
                        setKey2.getClass();
                        setMultimap.notifyRemoved();
                        map.remove(setKey2);
                    } else {
                        setMultimap.put(setKey2, Long.valueOf(keptCount));
                    }
                    // This branch returns null rather than Unit.
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, and
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
