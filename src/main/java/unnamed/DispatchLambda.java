/*
 * A single Function1 carries several unrelated callbacks, picking one by the byte kind fixed at
 * construction, and keeps up to four captured values in four fields whose types depend on that
 * kind. invoke casts the fields and its argument to match the kind. The branches launch a
 * coroutine for a view event, register an editor session handler, add a key to a set, step
 * frame-driven animations, sum packed item sizes, bind a view holder, apply a scroll delta, read
 * from a byte channel, record a permission result and move onboarding on, or import an object into
 * a Realm set. A throwable from any branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    /**
     * Picks the branch of invoke; most constructors fix it, and the five-argument one takes it
     * from the caller.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind; invoke casts them, so values stored in the wrong
     * field or under the wrong kind fail with ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Fixes kind to 8 and stores the values in the fields case 8 reads: mutableState in fourthArg,
     * function0 in secondArg and mutableState2 in thirdArg.
     */
    public DispatchLambda(AppComponent appComponent, MutableValue mutableState, MutableValue mutableState2, Function0 function0) {
        this.kind = 8;
        this.firstArg = appComponent;
        this.fourthArg = mutableState;
        this.secondArg = function0;
        this.thirdArg = mutableState2;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 is the per-kind input; branches return Unit, a disposer object, null, or the native
        // insert flag.
        try {
            switch (this.kind) {
                case 0: {
                    CoroutineScopeB scope = (CoroutineScopeB) this.firstArg;
                    ScopeSource source = (ScopeSource) this.secondArg;
                    NavigationStack stack = (NavigationStack) this.thirdArg;
                    MutableValue state = (MutableValue) this.fourthArg;
                    ViewEvent event = (ViewEvent) p0;
                    // The event and the captured source, stack and state go into a new task, which
                    // is launched in scope; the branch then returns Unit.
                    CoroutineLauncher.launch(scope, null, null, new SuspendTask(source, stack, event, state, null, (byte) 4), 3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    SessionHost host = (SessionHost) this.firstArg;
                    EditorSession session = (EditorSession) this.secondArg;
                    EditorState editorState = (EditorState) this.thirdArg;
                    EditorContext editorContext = (EditorContext) this.fourthArg;
                    // Nothing is registered when the host is inactive, yet a DisposeAction is
                    // still returned.
                    if (host.isActive()) {
                        HostDispatcher dispatcher = host.dispatcher;
                        HostCallback primary = host.primaryCallback;
                        HostCallback secondary = host.secondaryCallback;
                        ValueRef handleRef = new ValueRef();
                        // The handler captures handleRef while it is still empty; the handle only
                        // exists after registration, so it reaches the handler through this ref.
                        HandlerLambda handler = new HandlerLambda(dispatcher, primary, handleRef, (byte) 9);
                        HandlerRegistry registry = session.registry;
                        registry.register(editorState, editorContext, handler, secondary);
                        SessionHandle handle = new SessionHandle(session, registry);
                        session.activeHandle.set(handle);
                        // Publishes the same handle to the session, the handler's ref and the
                        // host, in that order.
                        handleRef.value = handle;
                        host.currentHandle = handle;
                    }
                    return new DisposeAction((byte) 1);
                }
                case 2: {
                    Set set = (Set) this.firstArg;
                    String key = (String) this.secondArg;
                    Set otherSet = (Set) this.thirdArg;
                    MutableValue state = (MutableValue) this.fourthArg;
                    // A key that is already present leaves the set unchanged, but a new disposer
                    // is still returned.
                    set.add(key);
                    return new RegistrationDisposer(set, key, otherSet, state);
                }
                case 3: {
                    ReadableValue latest = (MutableValue) this.fourthArg;
                    SpringState springState = (SpringState) this.secondArg;
                    SpringValue scale = (SpringValue) this.thirdArg;
                    CoroutineScopeB scope = (CoroutineScopeB) this.firstArg;
                    long frameTime = (Long) p0;
                    ReadableValue value = (ReadableValue) latest.getValue();
                    // When the state holds a value, its number replaces frameTime as the clock for
                    // this step.
                    long time = value != null ? ((Number) value.getValue()).longValue() : frameTime;
                    long startTime = springState.startTime;
                    EntryVector entries = springState.entries;
                    // restart every entry when first run or when the duration scale changed
                    if (startTime == Long.MIN_VALUE || scale.value != MotionUtils.durationScale(scope.coroutineContext())) {
                        // The origin becomes the frame time, not time; each entry takes its
                        // startOffset from playTime when it is next evaluated.
                        springState.startTime = frameTime;
                        Object[] items = entries.items;
                        int size = entries.size;
                        for (int i = 0; i < size; i++) {
                            ((AnimationEntry) items[i]).needsRestart = true;
                        }
                        scale.value = MotionUtils.durationScale(scope.coroutineContext());
                    }
                    float durationScale = scale.value;
                    // Zero scale jumps every entry to its target and leaves it flagged for
                    // restart; running is not updated on this path.
                    if (durationScale == 0.0F) {
                        Object[] items = entries.items;
                        int size = entries.size;
                        for (int i = 0; i < size; i++) {
                            AnimationEntry entry = (AnimationEntry) items[i];
                            Object target = entry.animation.targetValue;
                            entry.currentValue.setValue(target);
                            entry.needsRestart = true;
                        }
                    } else {
                        // Play time is stretched by the scale: time 1600, startTime 1000 and scale
                        // 2.0 give playTime 300; the fraction is truncated.
                        long playTime = (long) ((time - springState.startTime) / durationScale);
                        Object[] items = entries.items;
                        int size = entries.size;
                        boolean allFinished = true;
                        for (int i = 0; i < size; i++) {
                            AnimationEntry entry = (AnimationEntry) items[i];
                            boolean finished = entry.finished;
                            if (!finished) {
                                entry.owner.isPending.setValue(Boolean.FALSE);
                                // A restarted entry measures from the current playTime, so its
                                // first elapsed value is 0.
                                if (entry.needsRestart) {
                                    entry.needsRestart = false;
                                    entry.startOffset = playTime;
                                }
                                long elapsed = playTime - entry.startOffset;
                                Object current = entry.animation.valueAt(elapsed);
                                entry.currentValue.setValue(current);
                                // Finished entries are skipped on later frames but still count as
                                // finished when allFinished is computed.
                                finished = entry.animation.isFinishedAt(elapsed);
                                entry.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // running stays true while at least one entry is unfinished; an empty
                        // vector sets it to false.
                        springState.running.setValue(!allFinished);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ArrayList extents = (ArrayList) this.firstArg;
                    IntHolder counter = (IntHolder) this.secondArg;
                    List items = (List) this.thirdArg;
                    ListLayout layout = (ListLayout) this.fourthArg;
                    MeasureInput input = (MeasureInput) p0;
                    SizeList sizes = input.sizes;
                    // A null size list gives count 0, so total stays 0 and 0 is still appended.
                    int count = sizes != null ? sizes.count() : 0;
                    int total = 0;
                    for (int i = 0; i < count; i++) {
                        LayoutAxis orientation = layout.orientation;
                        SizeList current = input.sizes;
                        long packed = 0L;
                        long extent;
                        // sizes are packed as width in the high and height in the low 32 bits
                        if (orientation == LayoutAxis.Vertical) {
                            if (current != null) {
                                packed = current.sizeAt(i);
                            }
                            // Low 32 bits: for packed (100 << 32) | 40 this yields 40, and the
                            // horizontal branch yields 100.
                            extent = packed & 0xffffffffL;
                        } else {
                            if (current != null) {
                                packed = current.sizeAt(i);
                            }
                            extent = packed >> 32;
                        }
                        // The extents are summed as int, one per item along the layout's axis.
                        total += (int) extent;
                    }
                    if (extents != null) {
                        extents.add(Integer.valueOf(total));
                    }
                    // counter goes up once per call until it equals items.size(); once equal it
                    // stays.
                    if (counter.value != items.size()) {
                        counter.value++;
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ViewHolderState viewHolderState = (ViewHolderState) this.firstArg;
                    HostNode hostNode = (HostNode) this.secondArg;
                    ViewPointer viewPointer = (ViewPointer) this.thirdArg;
                    ItemBinder itemBinder = (ItemBinder) this.fourthArg;
                    // Each call replaces the state's holder with a new one and returns a disposer
                    // tied to the same state.
                    viewHolderState.holder = new ObservableHolder(hostNode, viewPointer, itemBinder);
                    return new HolderDisposer(viewHolderState, (byte) 8);
                }
                case 6: {
                    SpringValue previous = (SpringValue) this.firstArg;
                    DecayState decayState = (DecayState) this.secondArg;
                    VelocityHolder velocityHolder = (VelocityHolder) this.thirdArg;
                    ScrollStopCheck stopCheck = (ScrollStopCheck) this.fourthArg;
                    CounterEntry entry = (CounterEntry) p0;
                    // Example: previous 10 and entry value 25 give delta 15; if scrollBy consumes
                    // 15, previous becomes 25, but if it consumes 12, the remainder of 3 cancels
                    // the entry.
                    float delta = ((Number) entry.valueState.getValue()).floatValue() - previous.value;
                    if (!FloatUtils.isNegligible(delta)) {
                        // stop when the scroll did not consume the whole delta
                        if (!FloatUtils.isNegligible(delta - decayState.scrollBy(velocityHolder, delta))) {
                            entry.cancel();
                            return Unit.INSTANCE;
                        }
                        // previous only advances after the whole delta was consumed, so it tracks
                        // the last fully applied value.
                        previous.value += delta;
                    }
                    // The stop predicate is also checked when delta was negligible.
                    if ((Boolean) stopCheck.invoke(previous.value)) {
                        entry.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    IntHolder bytesRead = (IntHolder) this.firstArg;
                    ReadableByteChannel channel = (ChannelSource) this.secondArg;
                    TimeoutContext timeoutContext = (TimeoutContext) this.thirdArg;
                    TaskContext taskContext = (TaskContext) this.fourthArg;
                    ByteBuffer buffer = (ByteBuffer) p0;
                    int read;
                    try {
                        // A read may return 0, or -1 at end of stream; either is stored unchanged
                        // in bytesRead.
                        read = channel.read(buffer);
                    } catch (Throwable error) {
                        Throwable cause = error;
                        // prefer the job's cancellation exception over the read error when there is one
                        Object cancellation;
                        try {
                            cancellation = KotlinHelpers.jobOf(taskContext).getCancellationException();
                        } catch (Throwable failure) {
                            // If looking up the cancellation throws, that throwable is wrapped in
                            // a CaughtFailure and treated as no cancellation, so the read error is
                            // kept.
                            cancellation = new CaughtFailure(failure);
                        }
                        CancellationException cancellationException = (CancellationException) (!(cancellation instanceof CaughtFailure)
                                ? cancellation : null);
                        if (cancellationException != null) {
                            cause = cancellationException;
                        }
                        // Only a SocketTimeoutException is wrapped with the timeout context; a
                        // cancellation replaces it first, so a timed-out read in a cancelled job
                        // throws the cancellation.
                        throw cause instanceof SocketTimeoutException ? TimeoutErrors.wrap(timeoutContext, cause) : cause;
                    }
                    bytesRead.value = read;
                    return Unit.INSTANCE;
                }
                case 8: {
                    AppComponent appComponent = (AppComponent) this.firstArg;
                    MutableValue firstState = (MutableValue) this.fourthArg;
                    Function0 onDone = (Function0) this.secondArg;
                    MutableValue secondState = (MutableValue) this.thirdArg;
                    // true maps to GRANTED and false to DENIED; the value string of the result
                    // goes under the result key of the bundle.
                    PermissionResult result = ((Boolean) p0).booleanValue() ? PermissionResult.GRANTED : PermissionResult.DENIED;
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result.value);
                    FirebaseAnalytics analytics = appComponent.analytics();
                    try {
                        // The event name and bundle are handed to the analytics instance's a
                        // field; any Exception from that call is handled below rather than
                        // propagated.
                        analytics.a.e(null, "onboarding_notification_permission", bundle, false, true, null, null);
                    } catch (Exception logError) {
                        logError.getMessage();
                        try {
                            CrashReporterCore core = CrashReporter.getInstance().core;
                            Map map = Collections.EMPTY_MAP;
                            ((WorkerQueue) core.workers.common).submit(new RecordExceptionTask(core, logError));
                        } catch (Exception ignored) {}
                    }
                    // Runs whether or not the analytics call or the crash report succeeded.
                    OnboardingNavigator.next(appComponent, firstState, secondState, onDone);
                    return Unit.INSTANCE;
                }
                default: {
                    ObjectSetWriter writer = (ObjectSetWriter) this.firstArg;
                    ObjectCache objectCache = (ObjectCache) this.secondArg;
                    Map map = (Map) this.thirdArg;
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.fourthArg;
                    RealmAccessor accessor = (RealmAccessor) p0;
                    // Any other kind ends here; p0 must be a RealmAccessor, and the object is
                    // looked up through it by its accessor class.
                    ClassRef objectClass = ReflectionHolder.factory.kotlinClass(RealmObjectAccessor.class);
                    ObjectRefHandle objectReference = ((AccessorImpl) accessor).referenceOf(objectClass);
                    ObjectMediator mediator = (ObjectMediator) writer.mediator;
                    RealmRef realmRef = (RealmRef) writer.realmRef;
                    ObjectHandle handle = ((TrackerHolder) objectReference).handle();
                    // A non-null handle means the object is already managed, and it must belong to
                    // the writer's realm reference, compared with areEqual.
                    if (handle != null) {
                        if (!KotlinHelpers.areEqual(handle.owner, realmRef)) {
                            // The branch returns null after Checks.fail, with nothing inserted.
                            Checks.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                            return null;
                        }
                    } else {
                        // An object without a handle is first copied into the writer's realm, with
                        // objectCache and map passed to the copier; the copy's reference replaces
                        // the original.
                        objectReference = ObjectCopier.copyToRealm(mediator, realmRef.nativeRealm(), objectReference, objectCache, map);
                    }
                    ObjectHandle objectHandle = ((TrackerHolder) objectReference).handle();
                    LongPointerWrapper setPointer = (LongPointerWrapper) writer.setPointer;
                    realm_value_t realmValue = multiTypeHolder.toRealmValue(objectHandle);
                    // Single-element arrays act as out parameters for the JNI call: the index and
                    // the inserted flag.
                    long[] indexHolder = new long[1];
                    boolean[] insertedHolder = new boolean[1];
                    long pointer = setPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int loadStatus = NativeLibrary.status;
                    realmcJNI.realm_set_insert(pointer, realmValue.a, realmValue, indexHolder, insertedHolder);
                    // Returns the inserted flag set by the native call, boxed as a Boolean.
                    return insertedHolder[0];
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables such as IOException from the channel read pass through unwrapped,
            // because invoke declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fixes kind to 3; state goes to fourthArg and scope to firstArg, the order case 3 reads them
     * in.
     */
    public DispatchLambda(MutableValue mutableState, SpringState springState, SpringValue springValue, CoroutineScopeB scope) {
        this.kind = 3;
        this.fourthArg = mutableState;
        this.secondArg = springState;
        this.thirdArg = springValue;
        this.firstArg = scope;
    }

    /**
     * The caller must pass a kind whose branch expects these values in this field order.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Fixes kind to 4 and stores the list, counter, items and layout in the fields case 4 reads.
     */
    public DispatchLambda(ArrayList extents, IntHolder counter, List items, int extra, ListLayout layout) {
        this.kind = 4;
        this.firstArg = extents;
        this.secondArg = counter;
        this.thirdArg = items;
        this.fourthArg = layout;
    }

    /**
     * Fixes kind to 9; input is stored in fourthArg and failures in thirdArg, the reverse of the
     * parameter order.
     */
    public DispatchLambda(Function1 verifier, Function0 onSuccess, MutableValue input, AnimatedValue failures) {
        this.kind = 9;
        this.firstArg = verifier;
        this.secondArg = onSuccess;
        this.fourthArg = input;
        this.thirdArg = failures;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...), and no value is ever
        // returned.
        throw (T) thrown;
    }
}
