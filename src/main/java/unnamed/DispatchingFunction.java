/*
 * Packs many unrelated one-argument callbacks into one Function1. Each instance holds a tag byte
 * and up to three captured objects, and invoke switches on the tag, casts those objects and its
 * argument to what that case expects, and runs one behaviour. The behaviours include reading
 * joined SQL rows into dream records, keeping a capped string index in preferences, registering
 * lifecycle and navigation observers that hand back disposers, drawing a text field, placing
 * children, stepping scroll and animation frames, building a native database configuration, and
 * turning an HttpURLConnection into response data. A constructor must pair each tag with objects
 * in the roles its case reads.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_class_info_t;
import io.github.xilinjia.krdb.internal.interop.realm_property_info_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Function1 that runs one of several captured behaviours, chosen by its tag.
public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch of invoke. A value with no case of its own falls to the default branch,
     * which expects navigation-event objects, so a tag and the captured types must always be
     * chosen together.
     */
    public final byte tag;
    /**
     * First captured object; its type depends on tag, for example the SQL text for tag 17 or the
     * string being recorded for tag 22.
     */
    public final Object arg1;
    /**
     * Second captured object; several constructors put a Function1 callback here, and the matching
     * case casts it back to Function1.
     */
    public final Object arg2;
    /**
     * Third captured object, such as the DAO for tag 17 or the migration callback for tag 10.
     */
    public final Object arg3;

    /**
     * Builds the tag-11 scroll callback: arg1 holds the handler, arg2 the job to cancel when a
     * scroll is not fully consumed, and arg3 the target that performs the scroll, which is the
     * order case 11 reads them in.
     */
    public DispatchingFunction(ScrollHandler handler, ScrollEffect effect, CancellableJob job, ScrollTarget target) {
        tag = 11;
        this.arg1 = handler;
        this.arg2 = job;
        this.arg3 = target;
    }

    /**
     * Builds the tag-22 preference updater: arg1 is the string to record, arg2 the name compared
     * with the key currently holding it, and arg3 the key of the set that should receive it.
     */
    public DispatchingFunction(KeyedSetStore store, String value, String keyName, PrefKey key) {
        tag = 22;
        this.arg1 = value;
        this.arg2 = keyName;
        this.arg3 = key;
    }

    /**
     * Builds the tag-13 frame callback; the two FloatHolder objects are written on every frame,
     * arg1 keeping the last animation value and arg3 the latest velocity.
     */
    public DispatchingFunction(FloatHolder last, ScrollConsumer consumer, FloatHolder velocity, FlingConfig config) {
        tag = 13;
        this.arg1 = last;
        this.arg2 = consumer;
        this.arg3 = velocity;
    }

    /**
     * General constructor that stores the three objects in order and takes the tag from the
     * caller; a non-null object of the wrong type for that case makes a cast in invoke throw
     * ClassCastException.
     */
    public DispatchingFunction(Object first, Object second, Object third, byte kind) {
        tag = kind;
        arg1 = first;
        arg2 = second;
        arg3 = third;
    }

    /**
     * Five-object form: first, second and third fill arg1 to arg3 in order and kind becomes the
     * tag.
     */
    public DispatchingFunction(Object first, Object second, Object extra, Object third, byte kind) {
        tag = kind;
        arg1 = first;
        arg2 = second;
        arg3 = third;
    }

    /**
     * Puts the callback in arg2 and the other two objects in arg1 and arg3, the layout used by
     * cases that cast arg2 to Function1, such as 21 and 7.
     */
    public DispatchingFunction(Object first, Object third, Function1 callback, byte kind) {
        tag = kind;
        arg1 = first;
        arg3 = third;
        arg2 = callback;
    }

    /**
     * Builds the tag-8 editor listener: arg1 receives each new editor state, arg3 keeps the last
     * plain text, and arg2 is called with the text only when it changes.
     */
    public DispatchingFunction(Function1 callback, ObservableState valueState, ObservableState textState) {
        tag = 8;
        this.arg2 = callback;
        this.arg1 = valueState;
        this.arg3 = textState;
    }

    /**
     * Tag 17 body: runs the query in arg1 on the connection passed in, binds its parameters
     * through arg2, and returns one DreamWithRelations per row. It reads the result twice: the
     * first pass collects the distinct ids, the DAO in arg3 fills a related list for each id, and
     * the second pass builds the entities and attaches those lists. The statement is closed even
     * when binding, loading or reading throws, and such an exception reaches the caller through
     * invoke's rethrow.
     */
    private final Object mapRowsToItems(Object o) throws Exception {
        String sql = (String) this.arg1;
        QueryBinder binder = (QueryBinder) this.arg2;
        DreamDao dao = (DreamDao) this.arg3;
        StatementPreparer connection = (StatementPreparer) o;
        // getClass throws NullPointerException when the connection argument is null, before
        // anything is prepared.
        connection.getClass();
        SqlStatement statement = connection.prepare(sql);
        ArrayList list;
        try {
            ((StatementBinder) binder.binder).invoke(statement);
            statement.getClass();
            // Each index is looked up by column name and is -1 when the result has no such column;
            // the reads in the second pass check for -1 and fall back to 0, false or null instead
            // of reading.
            int idIndex = Helpers.columnIndexOf(statement, "id");
            int createdAtIndex = Helpers.columnIndexOf(statement, "createdAt");
            int updatedAtIndex = Helpers.columnIndexOf(statement, "updatedAt");
            int titleIndex = Helpers.columnIndexOf(statement, "title");
            int descIndex = Helpers.columnIndexOf(statement, "desc");
            int emoLevelIndex = Helpers.columnIndexOf(statement, "emoLevel");
            int nightmareIndex = Helpers.columnIndexOf(statement, "nightmare");
            int recurringIndex = Helpers.columnIndexOf(statement, "recurring");
            int falseAwakeningIndex = Helpers.columnIndexOf(statement, "falseAwakening");
            int clarityIndex = Helpers.columnIndexOf(statement, "clarity");
            int lucidityIndex = Helpers.columnIndexOf(statement, "lucidity");
            int remoteObjectIdIndex = Helpers.columnIndexOf(statement, "remoteObjectId");
            int remoteVersionIndex = Helpers.columnIndexOf(statement, "remoteVersion");
            int remoteUpdatePendingIndex = Helpers.columnIndexOf(statement, "remoteUpdatePending");
            // Maps each id to a list that the DAO fills with related rows; a key is inserted only
            // once, so rows sharing an id share one list.
            IndexedMap relations = new IndexedMap(0);
            // The first pass only registers keys and builds no entity, because relations have to
            // be loaded for the whole id set before any row can be finished.
            while (statement.step()) {
                String key = statement.getText(idIndex);
                if (!relations.containsKey(key)) {
                    relations.put(key, new ArrayList<>());
                }
            }
            // Rewinds the statement so the second pass starts again at the first row.
            statement.reset();
            // Fills the lists inside relations in place; the second pass looks them up by id, so
            // this call has to sit between the two passes.
            dao.loadRelations(connection, relations);
            list = new ArrayList<>();
            while (statement.step()) {
                // In the second pass the id is required: a missing id column stops the read with
                // IllegalStateException on the first row, while a result with no rows returns an
                // empty list.
                if (idIndex == -1) {
                    throw new IllegalStateException("Missing column 'id' for a NON-NULL value, column not found in result.");
                }
                String id = statement.getText(idIndex);
                long updatedAt = 0L;
                // Timestamps default to 0 when their columns are absent.
                long createdAt = createdAtIndex == -1 ? 0L : statement.getLong(createdAtIndex);
                if (updatedAtIndex != -1) {
                    updatedAt = statement.getLong(updatedAtIndex);
                }
                // Nullable text and integer columns give null both when the column is absent and
                // when the row holds SQL NULL.
                String title = titleIndex != -1 && !statement.isNull(titleIndex) ? statement.getText(titleIndex) : null;
                String desc = descIndex != -1 && !statement.isNull(descIndex) ? statement.getText(descIndex) : null;
                Integer emoLevel = emoLevelIndex != -1 && !statement.isNull(emoLevelIndex)
                        ? Integer.valueOf((int) statement.getLong(emoLevelIndex)) : null;
                // Flag columns are read as integers: any nonzero value is true, 0 is false, and an
                // absent column counts as false. For example, a stored 2 still gives true.
                boolean nightmare = nightmareIndex != -1 && (int) statement.getLong(nightmareIndex) != 0;
                boolean recurring;
                if (recurringIndex == -1) {
                    recurring = false;
                } else if ((int) statement.getLong(recurringIndex) != 0) {
                    recurring = true;
                } else {
                    recurring = false;
                }
                boolean falseAwakening;
                if (falseAwakeningIndex == -1) {
                    falseAwakening = false;
                } else {
                    falseAwakening = (int) statement.getLong(falseAwakeningIndex) != 0;
                }
                Integer clarity;
                if (clarityIndex != -1 && !statement.isNull(clarityIndex)) {
                    clarity = (int) statement.getLong(clarityIndex);
                } else {
                    clarity = null;
                }
                Integer lucidity;
                if (lucidityIndex == -1) {
                    lucidity = null;
                } else if (statement.isNull(lucidityIndex)) {
                    lucidity = null;
                } else {
                    lucidity = (int) statement.getLong(lucidityIndex);
                }
                Integer remoteObjectId;
                if (remoteObjectIdIndex == -1) {
                    remoteObjectId = null;
                } else if (statement.isNull(remoteObjectIdIndex)) {
                    remoteObjectId = null;
                } else {
                    remoteObjectId = (int) statement.getLong(remoteObjectIdIndex);
                }
                Integer remoteVersion;
                if (remoteVersionIndex == -1) {
                    remoteVersion = null;
                } else if (statement.isNull(remoteVersionIndex)) {
                    remoteVersion = null;
                } else {
                    remoteVersion = (int) statement.getLong(remoteVersionIndex);
                }
                boolean remoteUpdatePending;
                if (remoteUpdatePendingIndex == -1) {
                    remoteUpdatePending = false;
                } else {
                    remoteUpdatePending = (int) statement.getLong(remoteUpdatePendingIndex) != 0;
                }
                // Arguments follow the entity constructor's order; a column added to the entity
                // needs a matching index lookup above and a slot here.
                DreamEntity entity = new DreamEntity(id, createdAt, updatedAt, title, desc, emoLevel, nightmare, recurring,
                        falseAwakening, clarity, lucidity, remoteObjectId, remoteVersion, remoteUpdatePending);
                // Looks up the list the DAO filled for this row's id; getClass throws
                // NullPointerException when the lookup yields null, so an entity is never added
                // with a null list.
                Object related = CollectionsUtil.getValue(statement.getText(idIndex), relations);
                related.getClass();
                List relatedList = (List) related;
                list.add(new DreamWithRelations(entity, relatedList));
            }
        } finally {
            // Closing in finally frees the statement whether the loop completes or a read or the
            // DAO throws.
            statement.close();
        }
        return list;
    }

    /**
     * Tag 22 body: records the string in arg1 in the set stored under key arg3 inside the mutable
     * preferences passed in, while keeping a running count and the last string recorded. When the
     * incoming string equals the last one, it is only moved between sets; otherwise it is added
     * and, at the cap, the smallest stored string anywhere is evicted first. Every path returns
     * null.
     */
    private final Object updateTagIndex(Object o) {
        String value = (String) this.arg1;
        String keyName = (String) this.arg2;
        PrefKey key = (PrefKey) this.arg3;
        MutablePrefs prefs = (MutablePrefs) o;
        Long zero = 0L;
        PrefKey countKey = KeyedSetStore.COUNT_KEY;
        PrefKey lastKey = KeyedSetStore.LAST_KEY;
        String oldestKeyName = "";
        // Repeat of the last recorded string: count and last stay as they are, and the string
        // moves only when it currently sits in a set whose key name differs from arg2.
        if (((String) CommonUtils.getOrDefault(prefs, lastKey, "")).equals(value)) {
            PrefKey current = KeyedSetStore.findKeyContaining(prefs, value);
            // When no set holds the string, or its set already has the name in arg2, nothing is
            // written.
            if (current != null && !current.name.equals(keyName)) {
                PrefKey previous = KeyedSetStore.findKeyContaining(prefs, value);
                if (previous != null) {
                    HashSet set = new HashSet<>((Collection) CommonUtils.getOrDefault(prefs, previous, new HashSet<>()));
                    set.remove(value);
                    // An emptied set is removed from the map rather than stored empty;
                    // checkNotFrozen runs before prefs.map is touched directly.
                    if (set.isEmpty()) {
                        prefs.checkNotFrozen();
                        prefs.map.remove(previous);
                    } else {
                        prefs.set(previous, set);
                    }
                }
                // The stored set is copied before the add, so the collection read from prefs is
                // not changed in place; the string then joins the set under arg3.
                HashSet set = new HashSet<>((Collection) CommonUtils.getOrDefault(prefs, key, new HashSet<>()));
                set.add(value);
                prefs.set(key, set);
                return null;
            }
            return null;
        }
        // Count of recorded strings, 0 when nothing has been stored yet.
        long count = (Long) CommonUtils.getOrDefault(prefs, countKey, zero);
        // Cap check: when adding would reach 30, one string is evicted first. For example, with
        // count 29 the eviction brings it to 28, and the final write stores 29 again, so once
        // reached the count stays at 29.
        if (count + 1L == 30L) {
            long storedCount = (Long) CommonUtils.getOrDefault(prefs, countKey, zero);
            Set set = new HashSet<>();
            String oldest = null;
            // find the smallest stored value and the set holding it
            for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    Set entrySet = (Set) entry.getValue();
                    for (String candidate : (Set<String>) entrySet) {
                        // Keeps the strictly smallest string by compareTo, remembering its key
                        // name and the set holding it; on ties the first one met stays. Only
                        // set-valued entries are scanned, so the count, last string and any other
                        // values are ignored.
                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                            continue;
                        }
                        oldestKeyName = ((PrefKey) entry.getKey()).name;
                        oldest = candidate;
                        set = entrySet;
                    }
                }
            }
            // A copy of the holding set without the smallest string is written back under a key
            // rebuilt from the remembered name.
            HashSet trimmed = new HashSet<>(set);
            trimmed.remove(oldest);
            oldestKeyName.getClass();
            prefs.set(new PrefKey(oldestKeyName), trimmed);
            // Uses the count read before eviction, minus one; the final write below adds one back
            // for the new string.
            count = storedCount - 1L;
            prefs.set(countKey, count);
        }
        // Normal path: adds the string to the set under arg3, increments the count and records the
        // string as last, so the next call with the same string takes the early branch above.
        HashSet set = new HashSet<>((Collection) CommonUtils.getOrDefault(prefs, key, new HashSet<>()));
        set.add(value);
        prefs.set(key, set);
        prefs.set(countKey, count + 1L);
        prefs.set(lastKey, value);
        return null;
    }

    /**
     * Tag 27 body, called once per object: when the object is in the tracked set in arg1, every
     * scope entry registered for it in arg2's scopes map is appended to the list held in arg3,
     * which is created on first use. A map value is either a single ScopeEntry or a HashedSet of
     * them, and the method always returns Unit.
     */
    private final Object collectMatches(Object o) {
        Set tracked = (Set) this.arg1;
        ObserverMap observers = (ObserverMap) this.arg2;
        ValueRef found = (ValueRef) this.arg3;
        if (tracked.contains(o)) {
            // Objects that are not tracked, or have no entry in scopes, add nothing and leave
            // found.value as it was.
            Object entry = observers.scopes.get(o);
            if (entry != null) {
                if (entry instanceof HashedSet) {
                    HashedSet hashedSet = (HashedSet) entry;
                    Object[] elements = hashedSet.elements;
                    long[] metadata = hashedSet.metadata;
                    // Control bytes are packed eight per long in metadata; groups 0 to
                    // metadata.length - 2 are scanned, so the final word is never read as a group,
                    // and an array shorter than two words skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // scan the metadata words group by group for occupied slots
                        while (true) {
                            long word = metadata[group];
                            // The two constants are the same 64-bit value, so a group is skipped
                            // without visiting its slots only when every one of its bytes has the
                            // top bit set and the lowest bit clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Slots in this group: 8 for each group before the last and 7 for
                                // the last, since ~(group - lastGroup) is negative only when group
                                // equals lastGroup. For example, with lastGroup 2, group 2 gives 8
                                // - 1 = 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128, top bit clear, marks a filled
                                    // slot; the word is then shifted by 8 to bring the next slot's
                                    // byte to the bottom.
                                    if ((0xffL & word) < 128L) {
                                        // The element index is group * 8 + slot, matching eight
                                        // elements per metadata word.
                                        ScopeEntry scope = (ScopeEntry) elements[(group << 3) + slot];
                                        if (found.value == null) {
                                            found.value = new ArrayList<>();
                                        }
                                        ((List) found.value).add(scope);
                                    }
                                    word >>= 8;
                                }
                                // A group with fewer than 8 slots is the last one, so the scan
                                // ends after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            // Reached after a skipped or fully scanned group; stops after the last
                            // group, otherwise moves to the next word.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    // A single registered scope is stored directly rather than in a set.
                    ScopeEntry scope = (ScopeEntry) entry;
                    if (found.value == null) {
                        found.value = new ArrayList<>();
                    }
                    ((List) found.value).add(scope);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 28 body: sets the label in arg1 on the semantics receiver and, only when arg2 reports
     * enabled, adds a secondary action without a label of its own that wraps arg2 and the scope in
     * arg3.
     */
    private final Object applyIfEnabled(Object o) {
        String label = (String) this.arg1;
        ConfigHolder configHolder = (ConfigHolder) this.arg2;
        TaskScope scope = (TaskScope) this.arg3;
        SemanticsReceiver receiver = (SemanticsReceiver) o;
        SemanticsProps.setLabel(receiver, label);
        if (configHolder.isEnabled()) {
            EnabledAction action = new EnabledAction(configHolder, scope);
            receiver.set(SemanticsActions.secondaryAction, new LabeledAction(null, action));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte kind = this.tag;
            LayoutOrientation vertical = LayoutOrientation.Vertical;
            // Used only by case 11: scroll deltas are negated unless the handler is reversed.
            float sign = -1.0F;
            ColorValue color = null;
            Object result = null;
            // Case 12 draws under a clip unless this is cleared to 0 for text that fits.
            int clip = 1;
            // Case 21's answer when the candidate is the start node itself.
            boolean handled = false;
            Object third = this.arg3;
            Object second = this.arg2;
            Object first = this.arg1;
            // Each case takes its captured objects from first, second and third and casts them to
            // the types its constructor stored.
            switch (kind) {
                // Reached by every tag without a case of its own, so it reads the captured objects
                // as navigation-event state, handler and registry.
                default:
                    {
                        NavEventState state = (NavEventState) first;
                        NavEventHandler handler = (NavEventHandler) second;
                        NavEventRegistry registry = (NavEventRegistry) third;
                        EffectScope scope = (EffectScope) o;
                        // A state takes one handler: the first call attaches and registers it and
                        // returns a disposer holding both, while a second registration reports an
                        // illegal-state error, and if that call returns, invoke returns null.
                        if (state.handler == null) {
                            state.handler = handler;
                            NavEventRegistry.register(registry, handler);
                            result = new DisposeAction(handler, state, (byte) 5);
                        } else {
                            ErrorMessages.illegalState("NavigationEventState '", state,
                                    "' is already registered with a NavigationEventHandler '", handler, "'.");
                        }
                        return result;
                    }
                case 28:
                    return applyIfEnabled(o);
                case 27:
                    return collectMatches(o);
                case 26:
                    {
                        TaskScope scope = (TaskScope) first;
                        SliderState slider = (SliderState) second;
                        DragInteraction interaction = (DragInteraction) third;
                        float target = (Float) o;
                        // Case 26: animates the slider in arg2 toward the float argument on a
                        // coroutine launched in arg1's scope; when the job completes, whether
                        // normally, cancelled or failed, the completion callback runs with the
                        // slider and the interaction in arg3.
                        Coroutines.launch(scope, null, null, new AnimateJob(slider, target, null), 3)
                                .invokeOnCompletion(new CompletionCallback(slider, interaction, (byte) 1));
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        // Case 25: attaches a lifecycle watcher to the owner in arg1 and returns a
                        // disposer holding the owner, the watcher and a ValueRef the watcher
                        // shares, so the effect can be torn down later.
                        LifecycleHost owner = (LifecycleHost) first;
                        LifecycleTarget target = (LifecycleTarget) third;
                        Function1 onEvent = (Function1) second;
                        EffectScope scope = (EffectScope) o;
                        ValueRef ref = new ValueRef();
                        LifecycleWatcher watcher = new LifecycleWatcher(target, ref, onEvent, (byte) 0);
                        owner.getLifecycle().addObserver(watcher);
                        return new EffectDisposer(owner, watcher, ref, (byte) 2);
                    }
                case 24:
                    {
                        LifecycleHost owner = (LifecycleHost) first;
                        LifecycleEventCallback callback = (LifecycleEventCallback) second;
                        ObservableState state = (ObservableState) third;
                        EffectScope scope = (EffectScope) o;
                        // Case 24: an observer built from the callback in arg2 and the state in
                        // arg3 is added to the owner's lifecycle, and the returned disposer keeps
                        // both owner and observer.
                        LifecycleObserverImpl observer = new LifecycleObserverImpl(callback, state, (byte) 1);
                        owner.getLifecycle().addObserver(observer);
                        return new DisposeAction(owner, observer, (byte) 4);
                    }
                // case 23, an ignored tag taken back, is the app's part: moved to unnamed/app/DispatchingFunction.java.
                case 22:
                    return updateTagIndex(o);
                case 21:
                    {
                        // Case 21, used during a focus search: returns false for the start node
                        // itself, reports a failure when the search reaches the root, and
                        // otherwise returns whatever onFound answers for the candidate.
                        FocusNode start = (FocusNode) first;
                        FocusManagerImpl owner = (FocusManagerImpl) third;
                        Function1 onFound = (Function1) second;
                        FocusNode candidate = (FocusNode) o;
                        if (!ContinuationUtils.areEqual(candidate, start)) {
                            if (ContinuationUtils.areEqual(candidate, owner.root)) {
                                // Returns null after the failure report if that call returns.
                                Checks.fail("Focus search landed at the root.");
                                return result;
                            }
                            handled = (Boolean) onFound.invoke(candidate);
                        }
                        result = handled;
                        return result;
                    }
                // case 20, a tag removed in the editor with its ignore, is the app's part: moved to unnamed/app/DispatchingFunction.java.
                case 19:
                    {
                        // Case 19: fills a lazy list for a detail screen with an optional title
                        // item, an optional empty-state item, and then one interval covering every
                        // dream item.
                        DetailArgs args = (DetailArgs) first;
                        ReadableState listState = (ObservableState) second;
                        ScreenRouter router = (ScreenRouter) third;
                        LazyScope scope = (LazyScope) o;
                        scope.getClass();
                        String title = args.header.title;
                        // The title item is added only when the header has a title.
                        if (title != null) {
                            TitleLambda titleContent = new TitleLambda(title, (byte) 2);
                            LazyScope.item(scope, "title", new ComposeLambda(-1262705358, true, titleContent));
                        }
                        // The empty-state item needs both a finished load and an empty state, so
                        // an unfinished load shows no empty-state item.
                        if (((DreamListState) listState.getValue()).loaded && ((DreamListState) listState.getValue()).isEmpty()) {
                            LazyScope.item(scope, "empty", StaticContent.EMPTY);
                        }
                        List items = ((DreamListState) listState.getValue()).items;
                        // Key and content-type selectors are bound to the same items list, so each
                        // index yields the key and type of the item the content lambda renders.
                        KeySelector keys = new KeySelector((byte) 7);
                        KeySelector types = new KeySelector((byte) 8);
                        int size = items.size();
                        IndexedLambda keyAt = new IndexedLambda(keys, items, (byte) 10);
                        IndexedLambda typeAt = new IndexedLambda(types, items, (byte) 11);
                        ItemContent content = new ItemContent(items, router, (byte) 0);
                        ComposeLambda itemContent = new ComposeLambda(802480018, true, content);
                        // Adds one interval of items.size() entries; an empty list adds an
                        // interval of size 0.
                        scope.intervals.add(size, new LazyInterval(keyAt, typeAt, itemContent));
                        return Unit.INSTANCE;
                    }
                // case 18, a tag tapped on a dream's detail, is the app's part: moved to unnamed/app/DispatchingFunction.java.
                case 17:
                    return mapRowsToItems(o);
                case 16:
                    {
                        DragCallback callback = (DragCallback) first;
                        DragHandler handler = (DragHandler) second;
                        LayoutOrientation orientation = (LayoutOrientation) third;
                        // Case 16: the velocity arrives packed into a long and is negated when the
                        // handler is reversed, before one axis is taken out.
                        long velocity = ((VelocityValue) o).packed;
                        long adjusted;
                        if (handler.reverse) {
                            adjusted = PackedOffset.scale(-1.0F, velocity);
                        } else {
                            adjusted = PackedOffset.scale(1.0F, velocity);
                        }
                        DragStart defaults = DragKt.DEFAULT;
                        // Takes one float from the packed pair: the low 32 bits for vertical
                        // orientation and the high 32 bits otherwise, reinterpreted as float bits.
                        float amount = Float.intBitsToFloat((int) (orientation == vertical ? adjusted & 0xffffffffL : adjusted >> 32));
                        // Delivers the amount by callback kind: kind 0 dispatches the anchored
                        // state's new offset through its drag scope, kind 1 invokes a float
                        // callback, and any other kind calls accept on a FloatSink.
                        switch (callback.kind) {
                            case 0:
                                {
                                    AnchoredState state = (AnchoredState) callback.target;
                                    DragScopeImpl.dispatch((DragScopeImpl) state.dragScope, state.newOffsetFor(amount));
                                    break;
                                }
                            case 1:
                                {
                                    ((FloatCallbackHolder) callback.target).callback.invoke(amount);
                                    break;
                                }
                            default:
                                ((FloatSink) callback.target).accept(amount);
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        // Case 15: places the child at the anchored offset along the node's
                        // orientation, the other axis staying 0. During lookahead the position of
                        // the target anchor is used, otherwise the state's current offset.
                        LookaheadAware lookahead = (MeasureScopeImpl) first;
                        DragNode node = (DragNode) second;
                        PlacedItem item = (PlacedItem) third;
                        PlaceScope scope = (PlaceScope) o;
                        boolean lookingAhead = lookahead.isLookingAhead();
                        AnchoredState state = node.anchoredState;
                        float offset;
                        if (lookingAhead) {
                            offset = state.anchors().positionOf(node.anchoredState.target.getValue());
                        } else {
                            offset = state.requireOffset();
                        }
                        LayoutOrientation orientation = node.orientation;
                        float x = orientation == LayoutOrientation.Horizontal ? offset : 0.0F;
                        float y = orientation != vertical ? 0.0F : offset;
                        // placingFlag is true only for the duration of the placement call and is
                        // reset right after it.
                        scope.placingFlag = true;
                        PlaceScope.placeRelative(scope, item, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                        Unit unit = Unit.INSTANCE;
                        scope.placingFlag = false;
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        // Case 14: turns the model's items into builder entries in list order;
                        // standard items, classification items and separators are handled, and any
                        // other item type is skipped.
                        MenuModel menu = (MenuModel) first;
                        Context context = (Context) second;
                        TextMenuState menuState = (TextMenuState) third;
                        MenuBuilder builder = (MenuBuilder) o;
                        List items;
                        List list = items = menu.items;
                        int size = ((Collection) items).size();
                        for (int index = 0; index < size; index++) {
                            MenuItem item = (MenuItem) list.get(index);
                            if (item instanceof StandardItem) {
                                StandardItem standard = (StandardItem) item;
                                LabelLambda label = new LabelLambda(standard, (byte) 15);
                                ComposeLambda icon;
                                // An iconRes of 0 means no icon, so the entry gets a null icon
                                // slot.
                                if (standard.iconRes == 0) {
                                    icon = null;
                                } else {
                                    IconLambda iconContent = new IconLambda(standard, (byte) 0);
                                    icon = new ComposeLambda(-1930700965, true, iconContent);
                                }
                                MenuBuilder.addItem(builder, label, icon, new ActionLambda(standard, menuState, (byte) 7), 6);
                            } else if (item instanceof ClassificationItem) {
                                // Classification items need API 28 or higher and a non-null
                                // context; otherwise they are left out.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    ClassificationItem classificationItem = (ClassificationItem) item;
                                    if (context != null) {
                                        int actionIndex = classificationItem.actionIndex;
                                        TextClassification classification = classificationItem.classification;
                                        Drawable drawable = classificationItem.icon;
                                        // A negative actionIndex uses the classification itself
                                        // for label and click; otherwise the RemoteAction at that
                                        // index supplies both, and an index past the action list
                                        // throws from get.
                                        if (actionIndex < 0) {
                                            TextLambda label = new TextLambda(classification, (byte) 27);
                                            ComposeLambda icon;
                                            if (drawable != null) {
                                                DrawableLambda iconContent = new DrawableLambda(drawable, (byte) 0);
                                                icon = new ComposeLambda(-1123224187, true, iconContent);
                                            } else {
                                                icon = null;
                                            }
                                            MenuBuilder.addItem(builder, label, icon, new ContextLambda(context, classification, (byte) 16), 6);
                                        } else {
                                            RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                            TextLambda label = new TextLambda(action, (byte) 28);
                                            ComposeLambda icon;
                                            if (drawable != null) {
                                                DrawableLambda iconContent = new DrawableLambda(drawable, (byte) 1);
                                                icon = new ComposeLambda(1106162332, true, iconContent);
                                            } else {
                                                icon = null;
                                            }
                                            MenuBuilder.addItem(builder, label, icon, new RemoteActionLambda(action, (byte) 29), 6);
                                        }
                                    }
                                }
                            } else if (item instanceof SeparatorItem) {
                                // Separators are appended directly as a marker rather than through
                                // addItem.
                                builder.entries.add(MenuMarkers.SEPARATOR);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        // Case 13, run on each animation frame: delta is the animation value minus
                        // the value seen last frame, and the consumer decides how much of it to
                        // use.
                        FloatHolder last = (FloatHolder) first;
                        ScrollConsumer consumer = (ScrollConsumer) second;
                        FloatHolder velocity = (FloatHolder) third;
                        AnimScope scope = (AnimScope) o;
                        float delta = ((Number) scope.valueState.getValue()).floatValue() - last.value;
                        float consumed = consumer.consume(delta);
                        // Last value and velocity are updated before the cancel check, so the
                        // holders reflect this frame even when the animation stops.
                        last.value = ((Number) scope.valueState.getValue()).floatValue();
                        velocity.value = ((Number) scope.velocity()).floatValue();
                        // Stops when more than 0.5 went unconsumed. For example, value 10 after 4
                        // gives delta 6; consuming 5 leaves 1 and cancels, while consuming 5.6
                        // leaves 0.4 and continues.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            scope.cancel();
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        TextFieldCore core = (TextFieldCore) first;
                        EditorState editorState = (EditorState) second;
                        OffsetMapper mapper = (OffsetMapper) third;
                        DrawContext drawContext = (DrawContext) o;
                        // Case 12: draws the text field; nothing at all is drawn while there is no
                        // layout result.
                        TextLayoutHolder holder = core.layoutResult();
                        if (holder != null) {
                            DrawCanvas canvas = drawContext.drawState().canvas();
                            // Three ranges compete for one highlight: a non-empty composing range
                            // wins, then the highlight range, then the editor selection, and only
                            // one is painted per draw.
                            long composing = ((SelectionRange) core.composingRange.getValue()).packed;
                            long highlight = ((SelectionRange) core.highlightRange.getValue()).packed;
                            TextLayout layout = holder.layout;
                            LayoutInput input = layout.input;
                            Paragraphs paragraphs = layout.paragraphs;
                            ColorPaint paint = core.selectionPaint;
                            long selectionColor = core.selectionColor;
                            if (!SelectionRange.isCollapsed(composing)) {
                                paint.setColor(selectionColor);
                                // Range ends pass through the mapper before the path is built;
                                // when both map to the same offset no path is drawn.
                                int start = mapper.map(SelectionRange.start(composing));
                                int end = mapper.map(SelectionRange.end(composing));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            } else if (!SelectionRange.isCollapsed(highlight)) {
                                // The highlight colour starts from the text style colour, or from
                                // ColorValue.UNSPECIFIED when that colour equals 16; color and
                                // result carry the chosen value only within this branch.
                                long textColor = input.style.color();
                                ColorValue wrapped = new ColorValue(textColor);
                                if (textColor != 16L) {
                                    color = wrapped;
                                    result = color;
                                }
                                long baseColor;
                                if (result != null) {
                                    baseColor = color.value;
                                } else {
                                    baseColor = ColorValue.UNSPECIFIED;
                                }
                                // highlight uses the text colour at a fifth of its alpha
                                paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2F, baseColor));
                                int start = mapper.map(SelectionRange.start(highlight));
                                int end = mapper.map(SelectionRange.end(highlight));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            } else if (!SelectionRange.isCollapsed(editorState.selection)) {
                                paint.setColor(selectionColor);
                                long selection = editorState.selection;
                                int start = mapper.map(SelectionRange.start(selection));
                                int end = mapper.map(SelectionRange.end(selection));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            }
                            long layoutSize = layout.size;
                            // Clipping is skipped when the laid-out size is at least the
                            // paragraphs' width and height and no max-lines overflow happened, or
                            // when input.overflow is 3; otherwise the text is clipped to the
                            // layout size.
                            if ((!((int) (layoutSize >> 32) < paragraphs.width) && !paragraphs.exceededMaxLines
                                    && !((int) (layoutSize & 0xffffffffL) < paragraphs.height) ? 0 : 1) == 0
                                    || input.overflow == 3) {
                                clip = 0;
                            }
                            if (clip != 0) {
                                // Bounds run from the origin to the layout size, the integer width
                                // and height converted to float and packed high and low into one
                                // long.
                                Bounds bounds = Geometry.rectOf(0L,
                                        (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                                // save is paired with restore in the finally below, so an
                                // exception while painting still leaves the canvas state balanced.
                                canvas.save();
                                DrawCanvas.clip(canvas, bounds);
                            }
                            SpanAttributes spanStyle = input.style.spanStyle;
                            TextDecor decoration = spanStyle.decoration;
                            TextForeground foreground = spanStyle.foreground;
                            // Missing decoration, shadow and draw style fall back to NONE, NONE
                            // and fill, so painting always receives non-null values.
                            TextDecor decor = decoration == null ? TextDecor.NONE : decoration;
                            ShadowSpec shadowValue = spanStyle.shadow;
                            ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                            DrawStyleSpec styleValue = spanStyle.drawStyle;
                            DrawStyleSpec drawStyle = styleValue == null ? FillStyle.INSTANCE : styleValue;
                            try {
                                BrushSpec brush = foreground.brush();
                                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                                // A brush foreground paints with the brush and the foreground's
                                // alpha, or 1 for the unspecified foreground; otherwise a solid
                                // colour is used, UNSPECIFIED for the unspecified foreground.
                                if (brush != null) {
                                    ParagraphPainter.drawWithBrush(paragraphs, canvas, brush,
                                            foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decor, drawStyle);
                                } else {
                                    long textColor;
                                    if (foreground != unspecified) {
                                        textColor = foreground.color();
                                    } else {
                                        textColor = ColorValue.UNSPECIFIED;
                                    }
                                    paragraphs.paint(canvas, textColor, shadow, decor, drawStyle);
                                }
                            } finally {
                                if (clip != 0) {
                                    canvas.restore();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        // Case 11: scrolls the target by the requested amount and cancels the job
                        // in arg2 when less than that was consumed.
                        ScrollHandler handler = (ScrollHandler) first;
                        CancellableJob job = (CancellableJob) second;
                        ScrollTarget target = (ScrollTarget) third;
                        float requested = (Float) o;
                        if (handler.reversed) {
                            sign = 1.0F;
                        }
                        // delta is -requested unless the handler is reversed; the consumed value
                        // is multiplied by the same sign, turning it back into the requested
                        // direction.
                        float delta = sign * requested;
                        ScrollAxis axis = handler.axis;
                        long offset = axis.reverseIfNeeded(axis.toOffset(delta));
                        ScrollAxis targetAxis = target.axis;
                        // The offset is mapped onto the axis, scrolled through the target's scope,
                        // and mapped back to a float.
                        float consumed = axis.toFloat(axis.reverseIfNeeded(targetAxis.scrollBy(targetAxis.scope, offset, 1))) * sign;
                        // Cancels when the absolute consumption falls short. For example,
                        // requested 30 with only 12 consumed cancels with a message naming both
                        // values, while 30 consumed continues.
                        if (Math.abs(consumed) < Math.abs(requested)) {
                            job.cancel(CancellationUtils.create("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + requested + ")", null));
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        // Case 10: fills the native configuration behind the pointer argument with
                        // path, schema mode, schema version 7, the schema, an active-version
                        // limit, an optional migration and encryption key, and in-memory off, then
                        // returns the same pointer.
                        DatabaseConfig config = (DatabaseConfig) first;
                        SchemaModeHolder schemaMode = (SchemaModeHolder) second;
                        MigrationCallback migration = (MigrationCallback) third;
                        NativePointer pointer = (NativePointer) o;
                        pointer.getClass();
                        String path = (String) config.path;
                        path.getClass();
                        LongPointerWrapper wrapper = (LongPointerWrapper) pointer;
                        long configPtr = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                        int loaded = NativeLoader.loaded;
                        // Each native call reads the raw address from the wrapper again, so the
                        // wrapper has to stay valid through this whole case.
                        realmcJNI.realm_config_set_path(configPtr, path);
                        realmcJNI.realm_config_set_schema_mode(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                schemaMode.mode);
                        realmcJNI.realm_config_set_schema_version(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                7L);
                        // Classes follow the LinkedHashMap's iteration order, its insertion order,
                        // so native class index i is the i-th registered class.
                        Iterable entries = (Iterable) ((LinkedHashMap) config.schemaClasses).values();
                        int capacity = ArrayUtils.sizeOrDefault(entries, 10);
                        ArrayList classes = new ArrayList<>(capacity);
                        for (SchemaEntry entry : (Iterable<SchemaEntry>) entries) {
                            ClassSchema schema = entry.schema();
                            ClassInfo info = schema.classInfo;
                            // Each class's properties are sorted first, and the native property
                            // index follows this sorted order.
                            List properties = ListUtils.sortedWith((Iterable) schema.properties, new SortSelector((byte) 10));
                            classes.add(new ValuePair(info, properties));
                        }
                        int size = classes.size();
                        int loadedAgain = NativeLoader.loaded;
                        // A zero address from an allocator is kept as null, and the outer property
                        // array's address then reads as 0 in later calls.
                        long classArrayPtr = realmcJNI.new_classArray(size);
                        realm_class_info_t classArray;
                        if (classArrayPtr == 0L) {
                            classArray = null;
                        } else {
                            classArray = new realm_class_info_t(classArrayPtr, false);
                        }
                        long propertyArraysPtr = realmcJNI.new_propertyArrayArray(size);
                        NativeArrayRef propertyArrays;
                        if (propertyArraysPtr == 0L) {
                            propertyArrays = null;
                        } else {
                            propertyArrays = new NativeArrayRef();
                            propertyArrays.pointer = propertyArraysPtr;
                        }
                        Iterator classIterator = classes.iterator();
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int nextClassIndex = classIndex + 1;
                            ValuePair pair = (ValuePair) classIterator.next();
                            ClassInfo info = (ClassInfo) pair.first;
                            List properties = (List) pair.second;
                            Iterable propertyIterable = (Iterable) properties;
                            int computedCount;
                            // Counts computed properties, with an empty collection skipping the
                            // loop; the negative check catches int overflow of the counter and
                            // throws.
                            if (propertyIterable instanceof Collection && ((Collection) propertyIterable).isEmpty()) {
                                computedCount = 0;
                            } else {
                                computedCount = 0;
                                for (PropertyInfo property : (Iterable<PropertyInfo>) propertyIterable) {
                                    if (property.computed && ++computedCount < 0) {
                                        ArrayUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            realm_class_info_t classInfo = new realm_class_info_t();
                            String className = info.name;
                            realmcJNI.realm_class_info_t_name_set(classInfo.a, classInfo, className);
                            String primaryKey = info.primaryKey;
                            realmcJNI.realm_class_info_t_primary_key_set(classInfo.a, classInfo, primaryKey);
                            // Persisted and computed counts sum to the list size, which the
                            // cleanup loops later read back to free exactly that many entries. For
                            // example, 5 properties with 1 computed give 4 persisted, 1 computed
                            // and 5 property slots.
                            long persistedCount = properties.size() - computedCount;
                            realmcJNI.realm_class_info_t_num_properties_set(classInfo.a, classInfo,
                                    persistedCount);
                            realmcJNI.realm_class_info_t_num_computed_properties_set(classInfo.a,
                                    classInfo, computedCount);
                            // Class and property keys start at the invalid key values.
                            long classKey = NativeKeys.invalidClassKey();
                            realmcJNI.realm_class_info_t_key_set(classInfo.a, classInfo, classKey);
                            int classFlags = info.flags;
                            realmcJNI.realm_class_info_t_flags_set(classInfo.a, classInfo, classFlags);
                            // One native property slot is allocated per property, computed or not.
                            long propertyArrayPtr = realmcJNI.new_propertyArray(properties.size());
                            realm_property_info_t propertyArray;
                            if (propertyArrayPtr == 0L) {
                                propertyArray = null;
                            } else {
                                propertyArray = new realm_property_info_t(propertyArrayPtr, false);
                            }
                            Iterator propertyIterator = ((Iterable) properties).iterator();
                            int propertyIndex = 0;
                            while (propertyIterator.hasNext()) {
                                int nextPropertyIndex = propertyIndex + 1;
                                PropertyInfo property = (PropertyInfo) propertyIterator.next();
                                // Each property is built in a fresh native struct, filled field by
                                // field, then stored at propertyIndex in the class's array.
                                long propertyPtr = realmcJNI.new_realm_property_info_t();
                                realm_property_info_t propertyInfo = new realm_property_info_t(propertyPtr,
                                        true);
                                String propertyName = property.name;
                                realmcJNI.realm_property_info_t_name_set(propertyInfo.a,
                                        propertyInfo, propertyName);
                                String publicName = property.publicName;
                                realmcJNI.realm_property_info_t_public_name_set(propertyInfo.a,
                                        propertyInfo, publicName);
                                byte type = property.type.nativeValue;
                                realmcJNI.realm_property_info_t_type_set(propertyInfo.a,
                                        propertyInfo, type);
                                byte collectionType = property.collectionType.nativeValue;
                                realmcJNI.realm_property_info_t_collection_type_set(propertyInfo.a,
                                        propertyInfo, collectionType);
                                String linkTarget = property.linkTarget;
                                realmcJNI.realm_property_info_t_link_target_set(propertyInfo.a,
                                        propertyInfo, linkTarget);
                                String linkOrigin = property.linkOriginPropertyName;
                                realmcJNI.realm_property_info_t_link_origin_property_name_set(propertyInfo.a,
                                        propertyInfo, linkOrigin);
                                long propertyKey = ((PropertyKey) NativeKeys.invalidPropertyKey.getValue()).value;
                                realmcJNI.realm_property_info_t_key_set(propertyInfo.a,
                                        propertyInfo, propertyKey);
                                int propertyFlags = property.flags;
                                realmcJNI.realm_property_info_t_flags_set(propertyInfo.a,
                                        propertyInfo, propertyFlags);
                                realmcJNI.propertyArray_setitem(realm_property_info_t.b(propertyArray),
                                        propertyArray, propertyIndex, propertyInfo.a, propertyInfo);
                                propertyIndex = nextPropertyIndex;
                            }
                            // The class struct and its property array go into the same classIndex
                            // of the two outer arrays, which the cleanup loops rely on when
                            // reading them back by index.
                            realmcJNI.classArray_setitem(realm_class_info_t.b(classArray), classArray,
                                    classIndex, classInfo.a, classInfo);
                            realmcJNI.propertyArrayArray_setitem(propertyArrays == null ? 0L : propertyArrays.pointer, classIndex,
                                    realm_property_info_t.b(propertyArray), propertyArray);
                            classIndex = nextClassIndex;
                        }
                        long classCount = size;
                        LongPointerWrapper schemaWrapper;
                        int cleanupIndex;
                        // Creates the schema from the filled arrays; cleanupIndex 0 then starts
                        // the loop that releases every per-class structure.
                        try {
                            long classArrayAddress = realm_class_info_t.b(classArray);
                            long propertyArraysAddress;
                            if (propertyArrays == null) {
                                propertyArraysAddress = 0L;
                            } else {
                                propertyArraysAddress = propertyArrays.pointer;
                            }
                            long schemaPtr = realmcJNI.realm_schema_new(classArrayAddress, classArray, classCount, propertyArraysAddress);
                            schemaWrapper = new LongPointerWrapper<>(schemaPtr, false, 2, null);
                            cleanupIndex = 0;
                        } catch (Throwable error) {
                            // free the native class and property arrays before rethrowing
                            for (int index = 0; index < size; index++) {
                                // The failure path frees the same structures as the success
                                // cleanup below before the error is rethrown unchanged.
                                long classItemPtr = realmcJNI.classArray_getitem(realm_class_info_t.b(classArray),
                                        classArray, index);
                                realm_class_info_t classItem = new realm_class_info_t(classItemPtr,
                                        true);
                                long itemPropertiesPtr = realmcJNI.propertyArrayArray_getitem(propertyArrays == null ? 0L
                                        : propertyArrays.pointer, index);
                                realm_property_info_t itemProperties;
                                if (itemPropertiesPtr == 0L) {
                                    itemProperties = null;
                                } else {
                                    itemProperties = new realm_property_info_t(itemPropertiesPtr,
                                            false);
                                }
                                long propertyCount = realmcJNI.realm_class_info_t_num_properties_get(classItem.a,
                                        classItem);
                                long totalProperties = realmcJNI.realm_class_info_t_num_computed_properties_get(classItem.a,
                                        classItem) + propertyCount;
                                // Frees num_properties + num_computed_properties entries, the same
                                // total written for this class.
                                for (long position = 0L; position < totalProperties; position += 1L) {
                                    long propertyItemPtr = realmcJNI.propertyArray_getitem(realm_property_info_t.b(itemProperties),
                                            itemProperties, (int) position);
                                    realm_property_info_t propertyItem = new realm_property_info_t(propertyItemPtr,
                                            true);
                                    realmcJNI.realm_property_info_t_cleanup(propertyItem.a,
                                            propertyItem);
                                    propertyItem.a();
                                }
                                realmcJNI.delete_propertyArray(realm_property_info_t.b(itemProperties),
                                        itemProperties);
                                realmcJNI.realm_class_info_t_cleanup(classItem.a, classItem);
                                classItem.a();
                            }
                            realmcJNI.delete_propertyArrayArray(propertyArrays == null ? 0L : propertyArrays.pointer);
                            realmcJNI.delete_classArray(realm_class_info_t.b(classArray), classArray);
                            throw error;
                        }
                        // After the schema exists, the temporary arrays are freed: each property
                        // struct is cleaned, then its array, then the class struct, and finally
                        // the two outer arrays.
                        for (; cleanupIndex < size; cleanupIndex++) {
                            long classItemPtr = realmcJNI.classArray_getitem(realm_class_info_t.b(classArray),
                                    classArray, cleanupIndex);
                            realm_class_info_t classItem = new realm_class_info_t(classItemPtr, true);
                            long itemPropertiesPtr = realmcJNI.propertyArrayArray_getitem(propertyArrays == null ? 0L
                                    : propertyArrays.pointer, cleanupIndex);
                            realm_property_info_t itemProperties;
                            if (itemPropertiesPtr == 0L) {
                                itemProperties = null;
                            } else {
                                itemProperties = new realm_property_info_t(itemPropertiesPtr, false);
                            }
                            long propertyCount = realmcJNI.realm_class_info_t_num_properties_get(classItem.a,
                                    classItem);
                            long totalProperties = realmcJNI.realm_class_info_t_num_computed_properties_get(classItem.a,
                                    classItem) + propertyCount;
                            for (long position = 0L; position < totalProperties; position += 1L) {
                                long propertyItemPtr = realmcJNI.propertyArray_getitem(realm_property_info_t.b(itemProperties),
                                        itemProperties, (int) position);
                                realm_property_info_t propertyItem = new realm_property_info_t(propertyItemPtr,
                                        true);
                                realmcJNI.realm_property_info_t_cleanup(propertyItem.a,
                                        propertyItem);
                                propertyItem.a();
                            }
                            realmcJNI.delete_propertyArray(realm_property_info_t.b(itemProperties),
                                    itemProperties);
                            realmcJNI.realm_class_info_t_cleanup(classItem.a, classItem);
                            classItem.a();
                        }
                        realmcJNI.delete_propertyArrayArray(propertyArrays == null ? 0L : propertyArrays.pointer);
                        realmcJNI.delete_classArray(realm_class_info_t.b(classArray), classArray);
                        // The schema pointer is attached only after the temporary arrays are
                        // released; the schema wrapper itself is not freed in this case.
                        realmcJNI.realm_config_set_schema(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                schemaWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release());
                        // The active-version limit is set to Long.MAX_VALUE.
                        realmcJNI.realm_config_set_max_number_of_active_versions(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                Long.MAX_VALUE);
                        // A migration function is set only when arg3 supplied one.
                        if (migration != null) {
                            realmcJNI.realm_config_set_migration_function(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                    migration);
                        }
                        realmcJNI.realm_config_set_automatic_backlink_handling(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                false);
                        // The encryption key is passed with its byte length and only when present;
                        // a null key leaves encryption unset.
                        byte[] encryptionKey = (byte[]) config.encryptionKey;
                        if (encryptionKey != null) {
                            realmcJNI.realm_config_set_encryption_key(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                    encryptionKey, encryptionKey.length);
                        }
                        realmcJNI.realm_config_set_in_memory(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                                false);
                        return pointer;
                    }
                case 9:
                    {
                        // Case 9: adds the label from arg1 as the receiver's primary action, the
                        // action wrapping the scope and controller state.
                        String label = (String) first;
                        TaskScope scope = (TaskScope) second;
                        ControllerState state = (ControllerState) third;
                        SemanticsReceiver receiver = (SemanticsReceiver) o;
                        CallbackLambda action = new CallbackLambda(scope, state, (byte) 13);
                        PropertyRef[] properties = SemanticsProps.properties;
                        receiver.set(SemanticsActions.primaryAction, new LabeledAction(label, action));
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        Function1 onTextChange = (Function1) second;
                        ObservableState valueState = (ObservableState) first;
                        ObservableState textState = (ObservableState) third;
                        EditorState editorState = (EditorState) o;
                        // Case 8: publishes the new editor state first, then compares its plain
                        // text with the stored text before overwriting it, so onTextChange fires
                        // only when the text itself changed and not for edits that keep it.
                        valueState.setValue(editorState);
                        boolean same = ContinuationUtils.areEqual((String) textState.getValue(), editorState.text.plain);
                        RichText text = editorState.text;
                        textState.setValue(text.plain);
                        if (!same) {
                            onTextChange.invoke(text.plain);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        ArrayList entries = (ArrayList) first;
                        SizedNode node = (SizedNode) third;
                        Function1 onSelect = (Function1) second;
                        // Case 7: maps a tap's x coordinate, taken from the high 32 bits of the
                        // packed offset, to a bar index.
                        float x = Float.intBitsToFloat((int) (((PackedOffset) o).packed >> 32));
                        int size = entries.size();
                        float width = (int) (((LayoutNodeImpl) node).packedSize >> 32);
                        Integer index;
                        // A tap outside [0, width) or an empty list gives no index; otherwise the
                        // index is x divided by the bar width, clamped to the last bar. For
                        // example, width 300 and 5 bars give 60 per bar, so x 130 selects bar 2.
                        if (size != 0 && !(x < 0.0F) && !(x >= width)) {
                            index = CommonUtils.coerceIn((int) (x / (width / size)), 0, size - 1);
                        } else {
                            index = null;
                        }
                        // onSelect receives the index only for bars whose count is above 0.
                        if (index != null && ((BarEntry) entries.get(index)).count > 0) {
                            onSelect.invoke(index);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // Case 6: places an anchor at the origin and a badge over its top-right
                        // corner.
                        PlacedItem badge = (PlacedItem) first;
                        DensityScope density = (MeasureScopeImpl) second;
                        PlacedItem anchor = (PlacedItem) third;
                        PlaceScope scope = (PlaceScope) o;
                        float offsetX;
                        float offsetY;
                        // Badges wider than the threshold use an inset of 12 by 14, smaller ones 6
                        // by 6, both converted to pixels.
                        if (badge.width > density.toPx(Helpers.largeSizeThreshold)) {
                            offsetX = 12.0F;
                            offsetY = 14.0F;
                        } else {
                            offsetX = 6.0F;
                            offsetY = 6.0F;
                        }
                        PlaceScope.place(scope, anchor, 0, 0);
                        // x keeps the badge inside the anchor inset by offsetX and inside the
                        // rightEdge value. For example, anchor width 48 with a 12 px inset gives
                        // 36, a rightEdge of 40 with badge width 10 gives 30, and the smaller, 30,
                        // wins.
                        int x = Math.min(anchor.width - density.toPx(offsetX), (int) scope.valueFor(LayoutKeys.rightEdge, Float.POSITIVE_INFINITY) - badge.width);
                        int negativeHeight = -badge.height;
                        // y lifts the badge by its height less offsetY, but not above the topEdge
                        // value. For example, height 20 with a 14 px offset gives -6, unless
                        // topEdge is larger.
                        PlaceScope.place(scope, badge, x, Math.max(density.toPx(offsetY) + negativeHeight, (int) scope.valueFor(LayoutKeys.topEdge, Float.NEGATIVE_INFINITY)));
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ThemeSource source = (ThemeSource) first;
                        OverscrollConfig overscroll = (OverscrollConfig) second;
                        Context context = (Context) third;
                        LayoutContext layoutContext = (LayoutContext) o;
                        layoutContext.getClass();
                        // Case 5: builds effect state from the theme source, the layout context's
                        // metrics, the overscroll settings, and whether the system setting leaves
                        // the effect enabled.
                        Metrics metrics = MetricsUtils.toMetrics(layoutContext);
                        boolean enabled = !SystemSettings.isDisabled(context.getContentResolver());
                        return new EffectState(source, metrics, overscroll, enabled);
                    }
                case 4:
                    {
                        FloatHolder last = (FloatHolder) first;
                        ScrollController controller = (ScrollController) second;
                        FloatHolder velocity = (FloatHolder) third;
                        AnimScope scope = (AnimScope) o;
                        // Case 4: the same per-frame step as case 13 but driving a scroll
                        // controller; consumption is measured as the change in the controller's
                        // position after scrollTo.
                        float delta = ((Number) scope.valueState.getValue()).floatValue() - last.value;
                        float before = controller.position.getFloat();
                        controller.scrollTo(before + delta);
                        float consumed = controller.position.getFloat() - before;
                        last.value = ((Number) scope.valueState.getValue()).floatValue();
                        velocity.value = ((Number) scope.velocity()).floatValue();
                        // More than 0.5 left unconsumed stops the animation, for example when
                        // scrollTo cannot move the full delta.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            scope.cancel();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        // Case 3: advances a looping progress value by the time between frames; a
                        // negative lastFrame marks the first frame, which only records its time.
                        LongHolder lastFrame = (LongHolder) first;
                        LoopSpec spec = (LoopSpec) second;
                        DoubleState progress = (DoubleState) third;
                        long frameTime = (Long) o;
                        if (lastFrame.value >= 0L) {
                            double current = ((DoubleRecord) Snapshots.readable(progress.record, progress)).value;
                            // Elapsed time is divided by 1e9 and added to the current value, then
                            // wrapped by the period. For example, current 1.5, period 2 and 1e9
                            // elapsed give 2.5, wrapped to 0.5.
                            double next = (frameTime - lastFrame.value) / 1E09 + current;
                            double period = spec.period;
                            // Java's remainder takes the sign of the dividend, so with period -2 a
                            // sum of 0.5 stays 0.5 and is then shifted to -1.5.
                            double wrapped = next % period;
                            // keep the wrapped value on the same side as the period
                            progress.setDouble(wrapped != 0.0 && Math.signum(wrapped) != Math.signum(period) ? wrapped + period : wrapped);
                        }
                        // Recorded after the update so the next frame measures from this one.
                        lastFrame.value = frameTime;
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        AnimatedValue animated = (AnimatedValue) first;
                        ValueHolder holder = (ValueHolder) second;
                        FlagRef changed = (FlagRef) third;
                        AnimScope scope = (AnimScope) o;
                        // Case 2: syncs the animation scope with the state, then clamps the
                        // current value; when clamping changes it, both states get the clamped
                        // value, the animation is cancelled, and the flag in arg3 is set.
                        AnimationHelpers.syncState(scope, animated.state);
                        StateValue current = scope.valueState;
                        Object clamped = animated.clamp(current.getValue());
                        if (!ContinuationUtils.areEqual(clamped, current.getValue())) {
                            animated.state.current.setValue(clamped);
                            holder.current.setValue(clamped);
                            scope.cancel();
                            changed.value = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        CallContext callContext = (CallContext) first;
                        HttpRequestData request = (HttpRequestData) second;
                        RequestTime requestTime = (RequestTime) third;
                        HttpURLConnection connection = (HttpURLConnection) o;
                        connection.getClass();
                        // Case 1: builds response data from a connection; getResponseCode connects
                        // if needed and may throw IOException, which invoke rethrows unchanged.
                        int responseCode = connection.getResponseCode();
                        String responseMessage = connection.getResponseMessage();
                        StatusCode status;
                        // A server message becomes the status description; without one the code is
                        // looked up among known statuses, falling back to Unknown Status Code.
                        if (responseMessage != null) {
                            status = new StatusCode(responseCode, responseMessage);
                        } else {
                            StatusCode known = (StatusCode) StatusCode.byValue.get(responseCode);
                            status = known == null ? new StatusCode(responseCode, "Unknown Status Code") : known;
                        }
                        callContext.getClass();
                        Object body;
                        // Two specific status codes get an empty body without the streams being
                        // opened.
                        if (ArrayUtils.listOf(new Integer[]{StatusCode.bodylessStatus.value, StatusCode.emptyStatus.value}).contains(responseCode)) {
                            ByteChannels.companion.getClass();
                            body = EmptyChannelHolder.EMPTY;
                        } else {
                            BufferedInputStream stream;
                            // getInputStream throws for error statuses, so the error stream is
                            // used instead; when the chosen stream is null the body is empty.
                            try {
                                InputStream inputStream = connection.getInputStream();
                                if (inputStream != null) {
                                    if (inputStream instanceof BufferedInputStream) {
                                        stream = (BufferedInputStream) inputStream;
                                    } else {
                                        // Unbuffered streams are wrapped with an 8192-byte buffer.
                                        stream = new BufferedInputStream(inputStream, 8192);
                                    }
                                } else {
                                    stream = null;
                                }
                            } catch (IOException e) {
                                InputStream errorStream = connection.getErrorStream();
                                if (errorStream != null) {
                                    if (errorStream instanceof BufferedInputStream) {
                                        stream = (BufferedInputStream) errorStream;
                                    } else {
                                        stream = new BufferedInputStream(errorStream, 8192);
                                    }
                                } else {
                                    stream = null;
                                }
                            }
                            if (stream == null) {
                                ByteChannels.companion.getClass();
                                body = EmptyChannelHolder.EMPTY;
                            } else {
                                // The reader receives the call's job and is attached to the
                                // channel that becomes the body.
                                CancellableJob job = ContinuationUtils.jobOf(callContext);
                                StreamReader reader = new StreamReader(stream, job);
                                ChannelFactory factory = ChannelDefaults.INSTANCE;
                                TaskDispatcher dispatcher = TaskDispatchers.io;
                                factory.getClass();
                                int bufferSize = BufferSizes.DEFAULT;
                                SourceWrapper source = new SourceWrapper(reader);
                                ReadChannel channel = new ReadChannel(source, callContext);
                                reader.attach(channel);
                                body = channel;
                            }
                        }
                        // Header names are lowercased with the default locale; a null name, which
                        // HttpURLConnection uses for the status line, becomes an empty string and
                        // is then dropped by the blank filter.
                        Map<String, List<String>> headerFields = connection.getHeaderFields();
                        headerFields.getClass();
                        int capacity = MapUtils.capacity(headerFields.size());
                        LinkedHashMap lowered = new LinkedHashMap<>(capacity);
                        for (Map.Entry entry : headerFields.entrySet()) {
                            String key = (String) entry.getKey();
                            String name;
                            if (key != null) {
                                Locale locale = Locale.getDefault();
                                locale.getClass();
                                name = key.toLowerCase(locale);
                                name.getClass();
                            } else {
                                name = "";
                            }
                            lowered.put(name, entry.getValue());
                        }
                        // Entries with blank names are removed, so only named headers reach the
                        // HeaderMap.
                        Map filtered = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) lowered.entrySet()) {
                            if (!StringHelpersKt.isBlank((CharSequence) entry.getKey())) {
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }
                        HeaderMap headers = new HeaderMap(filtered, true);
                        ResponseData response;
                        // Response data is built only when the request lacks the reserved
                        // attribute; otherwise Errors.fail is called and null is returned if it
                        // returns.
                        if (((AttributeBag) request.attributes).getOrNull(ResponseKeys.reservedKey) == null) {
                            ProtocolVersion version = ProtocolVersion.DEFAULT;
                            response = new ResponseData(status, requestTime, headers, version, body, callContext);
                        } else {
                            Errors.fail();
                            response = null;
                        }
                        return response;
                    }
                case 0:
                    {
                        // Case 0: adds an observer that forwards lifecycle events to onEvent and
                        // returns a disposer holding onDispose, the owner and the observer.
                        LifecycleHost owner = (LifecycleHost) first;
                        Function1 onEvent = (Function1) second;
                        Function0 onDispose = (Function0) third;
                        EffectScope scope = (EffectScope) o;
                        LifecycleCallbackObserver observer = new LifecycleCallbackObserver(onEvent, (byte) 0);
                        owner.getLifecycle().addObserver(observer);
                        return new EffectDisposer(onDispose, owner, observer, (byte) 0);
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from a case leaves through rethrow, which never returns normally; the
            // throw only ends the method for Java's flow checks.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions from the dispatched bodies without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable, checked
        // or not, propagates as is.
        throw (T) thrown;
    }
}
