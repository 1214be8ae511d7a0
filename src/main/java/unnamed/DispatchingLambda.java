/*
 * Packs many unrelated one-argument callbacks into one Function1. A case number fixed at
 * construction selects the branch that invoke runs, and that branch casts the two captured objects
 * and the call argument to the types it needs. The branches place measured items in a layout
 * scope, build descriptors, update state holders and write to a database connection. Others
 * register lifecycle observers or reference-counted registry entries, or forward search, scroll
 * and drag input. Cases 19 to 21 return an action object and cases 22 and 25 return their
 * delegate's result. Every other branch returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function1 {
    /**
     * Each branch casts these captured values to its own types, so a wrong pairing fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final byte caseId;

    /**
     * caseId is fixed for the object's life, so each instance always runs the same branch.
     */
    public DispatchingLambda(Object obj, Object obj2, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes the branch to 16. The list goes into first and the SQL string into second, which is
     * the reverse of the parameter order.
     */
    public DispatchingLambda(String second, List first) {
        this.caseId = 16;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte caseId = this.caseId;
            // These locals are shared across branches: only case 11 sets endTime, i indexes case
            // 0's loop and column is case 16's bind position.
            Long endTime = null;
            int i = 0;
            int column = 1;
            switch (caseId) {
                case 0: {
                    List items = (List) this.first;
                    PlacementSource source = (PlacementSource) this.second;
                    NodeScope scope = (NodeScope) obj;
                    // pairUp joins each item with an offset supplier. A null result places
                    // nothing, and an item with no supplier is placed at packed offset 0L.
                    ArrayList pairs = CollectionHelpers.pairUp(items, (Function0) source.offsetFactory);
                    if (pairs != null) {
                        int size = pairs.size();
                        for (; i < size; i++) {
                            Tuple pair = (Tuple) pairs.get(i);
                            MeasuredItem item = (MeasuredItem) pair.first;
                            Function0 offset = (Function0) pair.second;
                            NodeScope.placeAt(scope, item, offset != null ? ((PackedOffset) offset.invoke()).value : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    DescriptorSource keySerializer = (ElementSerializer) this.first;
                    DescriptorSource valueSerializer = (ElementSerializer) this.second;
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    // Builds a two-element descriptor, named key and then value, each described by
                    // its own captured serializer.
                    builder.addElement("key", keySerializer.getDescriptor());
                    builder.addElement("value", valueSerializer.getDescriptor());
                    return Unit.INSTANCE;
                }
                case 2: {
                    AnimatedBottomSheetState sheetState = (AnimatedBottomSheetState) this.first;
                    TimedRunner runner = (TimedRunner) this.second;
                    TextStyleBuilder builder = (TextStyleBuilder) obj;
                    float f = sheetState.state.offset.get();
                    // The low 32 bits of size are read back as a float. The guard skips NaN and
                    // zero because this value is the divisor below.
                    float intBitsToFloat = Float.intBitsToFloat((int) (builder.size & 4294967295L));
                    if (!Float.isNaN(f) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                        float floatValue = ((Number) runner.value()).floatValue();
                        builder.setScaleX(ScaleMath.scaleX(builder, floatValue));
                        builder.setScaleY(ScaleMath.scaleY(builder, floatValue));
                        // Origin x stays at 0.5 and y shifts with the sheet offset. For example,
                        // offset 50 and size 200 give (50 + 200) / 200 = 1.25.
                        builder.setOrigin(DecideHeaderStage.pack(0.5f, (f + intBitsToFloat) / intBitsToFloat));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    PendingQueue queue = (PendingQueue) this.first;
                    Callback callback = (Callback) this.second;
                    // Queues the argument with its callback for later. Nothing is deduplicated, so
                    // repeated calls add repeated entries.
                    queue.pending.add(new PendingEntry(obj, callback));
                    return Unit.INSTANCE;
                }
                case 4: {
                    IntHolder startHolder = (IntHolder) this.first;
                    IntHolder endHolder = (IntHolder) this.second;
                    FloatRange range = (FloatRange) obj;
                    int from = MathUtils.round(range.start);
                    int to = MathUtils.round(range.end);
                    // The holders change only when the rounded span is at least one. If both ends
                    // round to 3, the span is 0 and the old values stay.
                    if (to - from >= 1) {
                        startHolder.set(from);
                        endHolder.set(to);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    OffsetNode node = (OffsetNode) this.first;
                    MeasuredItem item = (MeasuredItem) this.second;
                    NodeScope scope = (NodeScope) obj;
                    // rtlAware chooses placeRelative over plain place with z-index 0. Either way
                    // the scope rounds the node's x and y to whole pixels.
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        NodeScope.placeRelative(scope, item, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        scope.place(item, scope.roundToPx(x), scope.roundToPx(node.y), 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    OffsetProviderNode node = (OffsetProviderNode) this.first;
                    MeasuredItem item = (MeasuredItem) this.second;
                    NodeScope scope = (NodeScope) obj;
                    // The offset is computed from the scope at placement time. x is the high 32
                    // bits and y the low 32, so 0x0000000A00000014 gives x = 10 and y = 20.
                    long offset = ((PackedOffset) node.offset.invoke(scope)).value;
                    boolean rtlAware = node.rtlAware;
                    int x = (int) (offset >> 32);
                    int y = (int) (offset & 0xffffffffL);
                    if (rtlAware) {
                        NodeScope.placeRelativeWithLayer(scope, item, x, y, null, 12);
                    } else {
                        NodeScope.placeWithLayer(scope, item, x, y, null, 12);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    OffsetModifierNode node = (OffsetModifierNode) this.first;
                    MeasuredItem item = (MeasuredItem) this.second;
                    NodeScope scope = (NodeScope) obj;
                    // Same placement rule as case 5, applied to a different node type.
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        NodeScope.placeRelative(scope, item, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        scope.place(item, scope.roundToPx(x), scope.roundToPx(node.y), 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                    ((Function2) this.first).invoke(((IndexedEvent) obj).value, ((StateOwner) this.second).currentState().value);
                    return Unit.INSTANCE;
                case 9: {
                    ReadableState state = (ww4) this.first;
                    ArrayList items = (ArrayList) this.second;
                    NodeScope nodeScope = (NodeScope) obj;
                    ListAction action = new ListAction(items, (byte) 6);
                    // active is true only while the list action runs, and it is cleared before the
                    // state is read.
                    nodeScope.active = true;
                    action.invoke(nodeScope);
                    nodeScope.active = false;
                    state.getValue();
                    return Unit.INSTANCE;
                }
                case 11: {
                    Callbacks callbacks = (Callbacks) this.first;
                    DateRange range = (DateRange) this.second;
                    String text = (String) obj;
                    Object companion = SearchParams.Companion;
                    // A null range leaves both bounds null. A range with no end keeps its start.
                    // With an end, an end at 1000 ms becomes endTime 1001.
                    Long startTime = range != null ? Long.valueOf(range.start.getTime()) : null;
                    if (range != null) {
                        Date end = range.end;
                        if (end != null) {
                            // the upper bound is exclusive, so move it one millisecond past the end date
                            endTime = end.getTime() + 1L;
                        }
                    }
                    SearchParams params = new SearchParams(text, null, startTime, endTime, null, 1150);
                    callbacks.onChange.invoke(params);
                    return Unit.INSTANCE;
                }
                // Case 12, a word bucket's click, stands in unnamed/app/DispatchingLambda.java.
                case 13: {
                    Callbacks callbacks = (Callbacks) this.first;
                    Tuple pair = (Tuple) this.second;
                    String text = (String) obj;
                    // Starts from the SearchParams held in the pair's second slot and passes the
                    // new text into copyWith.
                    SearchParams params = SearchParams.copyWith((SearchParams) pair.second, text, null, 2046);
                    callbacks.onChange.invoke(params);
                    return Unit.INSTANCE;
                }
                case 14: {
                    Repository repository = (Repository) this.first;
                    ArrayList items = (ArrayList) this.second;
                    DbConnection connection = (DbConnection) obj;
                    // Both database branches delegate to a repository writer on the connection
                    // supplied at call time: case 14 writes a list and case 15 writes one record.
                    repository.listWriter.writeAll(connection, items);
                    return Unit.INSTANCE;
                }
                case 15: {
                    Repository repository = (Repository) this.first;
                    ItemRecord record = (ItemRecord) this.second;
                    DbConnection connection = (DbConnection) obj;
                    repository.itemWriter.write(connection, record);
                    return Unit.INSTANCE;
                }
                case 16: {
                    String sql = (String) this.second;
                    List values = (List) this.first;
                    DbConnection connection = (DbConnection) obj;
                    // Prepares the statement once and binds each string in list order, so two
                    // values land on positions 1 and 2. It then steps once and always closes the
                    // statement, even when binding or step throws.
                    DbStatement statement = connection.prepare(sql);
                    try {
                        // bind parameters starting at column 1
                        for (String value : (List<String>) values) {
                            statement.bindString(column, value);
                            column++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    Completion completion = (Completion) this.first;
                    Listener listener = (Listener) this.second;
                    // The completion is resolved before the optional listener sees the same value.
                    completion.complete(obj);
                    if (listener != null) {
                        listener.onValue(obj);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Worker worker = (Worker) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) obj;
                    // failure is set before the state moves to ShutDown, and both happen inside
                    // one synchronized block on worker.lock.
                    synchronized (worker.lock) {
                        if (cause != null) {
                            if (error != null) {
                                // A CancellationException error is dropped and any other error is
                                // attached to cause as suppressed. With no cause, failure becomes
                                // null whatever error is.
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    Throwables.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        worker.failure = cause;
                        AtomicState state = worker.state;
                        WorkerState shutDown = WorkerState.ShutDown;
                        state.update(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    LifecycleSource owner = (LifecycleSource) this.first;
                    ResumeTracker tracker = (ResumeTracker) this.second;
                    EffectScope scope = (EffectScope) obj;
                    ObserverAction observer = new ObserverAction(tracker, (byte) 1);
                    // The observer is added only when both owner and its lifecycle are non-null.
                    // With no owner, the tracker jumps straight to ON_RESUME's target state and
                    // refreshes. An owner with a null lifecycle gets neither.
                    if (owner != null) {
                        LifecycleHandle lifecycle = owner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(observer);
                        }
                    }
                    if (owner == null) {
                        LifecycleEvent event = LifecycleEvent.ON_RESUME;
                        tracker.state = event.targetState();
                        tracker.refresh();
                    }
                    // The effect's result is an action holding owner, observer and tracker.
                    return new DisposeAction(owner, observer, tracker, (byte) 3);
                }
                case 20: {
                    EntryRegistry registry = (EntryRegistry) this.first;
                    String key = (String) this.second;
                    EffectScope scope = (EffectScope) obj;
                    ObjectMap entries = registry.holder().entries;
                    // Gets or creates the entry by key, then counts one more user. Two effects
                    // with key "a" share one entry with refCount 2, and each returned action
                    // carries a release built from this entry, registry and key.
                    Object entry = entries.get(key);
                    if (entry == null) {
                        entry = new RegistryEntry(key);
                        entries.put(key, entry);
                    }
                    RegistryEntry registryEntry = (RegistryEntry) entry;
                    registryEntry.refCount++;
                    EntryRelease release = new EntryRelease(registryEntry, registry, key);
                    return new ReleaseAction(release, (byte) 12);
                }
                case 21: {
                    EntryRegistry registry = (EntryRegistry) this.first;
                    LifecycleHandle lifecycle = (LifecycleHandle) this.second;
                    EffectScope scope = (EffectScope) obj;
                    // Counts users the same way as case 20, but every case-21 effect uses the
                    // single DefaultKey instance, so all of them share one entry. The returned
                    // action also receives the lifecycle.
                    DefaultKey key = DefaultKey.INSTANCE;
                    ObjectMap entries = registry.holder().entries;
                    Object entry = entries.get(key);
                    if (entry == null) {
                        entry = new RegistryEntry(key);
                        entries.put(key, entry);
                    }
                    RegistryEntry registryEntry = (RegistryEntry) entry;
                    registryEntry.refCount++;
                    EntryRelease release = new EntryRelease(registryEntry, registry, key);
                    return new DisposeAction(release, lifecycle, registry, (byte) 4);
                }
                case 22:
                    return ((ResponseUtils.Companion) null)
                            .$r8$lambda$Y1y08ow1t71qyW_X_seA_tVzVBA((Executor) this.first, (CredentialCallback) this.second,
                            (GetCredentialException) obj);
                case 23: {
                    ResultHolder holder = (ResultHolder) this.first;
                    Request request = (Request) this.second;
                    Response response = (Response) obj;
                    // Pairs the request with its response and publishes the outcome by setting the
                    // holder's value.
                    Outcome outcome = new Outcome(request, response);
                    holder.result.setValue(outcome);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                    ScrollConfig config = (ScrollConfig) this.second;
                    ScrollDelta delta = (ScrollDelta) obj;
                    // reversed flips the sign. The orientation picks which OffsetMath.copy variant
                    // turns the amount into an offset, which is scaled by the sign and passed to
                    // scrollBy.
                    float sign = delta.reversed ? -1.0f : 1.0f;
                    long amount = delta.amount;
                    dispatcher.scrollBy(1, OffsetMath.times(sign, config.orientation == Axis.Horizontal ? OffsetMath.copy(amount, 0.0f, 1) : OffsetMath.copy(amount, 0.0f, 2)));
                    return Unit.INSTANCE;
                }
                case 25: {
                    DecodeStrategy strategy = (DecodeStrategy) this.first;
                    SavedConfig config = (SavedConfig) this.second;
                    Bundle bundle = (Bundle) obj;
                    // Returns the decoded value, not Unit. Each call builds a new BundleDecoder
                    // from the bundle and the saved config.
                    return new BundleDecoder(bundle, config).decode(strategy);
                }
                case 26: {
                    MeasuredItem item = (MeasuredItem) this.first;
                    LayerNode node = (LayerNode) this.second;
                    // Places the item at the origin with the node's layer block applied.
                    NodeScope.placeWithLayer((NodeScope) obj, item, 0, 0, node.layerBlock, 4);
                    return Unit.INSTANCE;
                }
                case 27: {
                    DragController controller = (DragController) this.first;
                    DragInfo info = (DragInfo) this.second;
                    // The high 32 bits of the position change are read as a float. The value is
                    // negated when controller.reverse holds true, then passed on with fromUser.
                    float intBitsToFloat = Float.intBitsToFloat((int) (PointerMath.positionChange((PointerChange) obj, false) >> 32));
                    boolean fromUser = info.fromUser;
                    controller.onDrag(((Boolean) controller.reverse.getValue()).booleanValue() ? -intBitsToFloat : intBitsToFloat, fromUser);
                    return Unit.INSTANCE;
                }
                case 28: {
                    ww4 firstState = (ww4) this.first;
                    ww4 secondState = (ww4) this.second;
                    ValuePair pair = (ValuePair) obj;
                    // Splits the pair across the two states, first and then second.
                    firstState.setValue(pair.first);
                    secondState.setValue(pair.second);
                    return Unit.INSTANCE;
                }
                default: {
                    EntityStore store = (EntityStore) this.first;
                    Entity entity = (Entity) this.second;
                    DbConnection connection = (DbConnection) obj;
                    // Every caseId without its own case, 10 and 12 included, runs here and inserts
                    // the entity through the store's adapter on the given connection.
                    store.adapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Every throwable, checked ones included, leaves unchanged and unwrapped. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown without the compiler
     * requiring a checked declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
