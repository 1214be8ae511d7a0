/*
 * Holds one payload whose meaning is chosen by the byte tag, and implements many callback,
 * provider and writer interfaces, each of which casts the payload to the type it needs. The
 * tag-only constructor allocates a default payload, while the other constructors take the payload
 * from their arguments. then, onUpdate(Object), get(), accept and toString branch on the tag. The
 * remaining methods assume the payload already has their type and fail at the cast on a holder
 * built for another purpose. The consent map, the scope deque and the protobuf output are mutable
 * state shared by several methods.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public class TaggedHolder implements ValueProvider, SpecList, WebViewStartUpCallbackBoundaryInterface, CacheLogger, CompletionHook, ObjectConsumer, Listener, Continuation, Provider2, ClientCall, ConnectionFailureListener, DeferredValue {

    // The tag selects which kind of payload this holder carries and which behaviour applies.
    public final byte tag;
    /**
     * Not final. Every method that reads it casts it to the type that method expects, so it must
     * match the tag the holder was built with.
     */
    public Object payload;

    /**
     * Tag 22 gets an empty consent map, and tag 23 gets a Long deque with initial capacity 16 that
     * backs peekScope, checkScope and checkStackEmpty. Tag 8 leaves payload null, which
     * hideKeyboard and focusView treat as a no-op. Every other tag gets a PointerVelocityTracker.
     */
    public TaggedHolder(byte tag) {
        this.tag = tag;

        switch (this.tag) {
            case 22:
                this.payload = new EnumMap<>(ConsentFeature.class);
                break;
            case 23:
                this.payload = new ArrayDeque<Long>(16);
                break;
            case 8:
                break;
            default:
                this.payload = new PointerVelocityTracker();
        }
    }

    /**
     * Looks up the status for the integer code, wraps it, and stores the wrapper as the payload of
     * a tag-14 holder.
     */
    public static TaggedHolder fromStatusCode(int code) {
        return new TaggedHolder(StatusWrapper.wrap(StatusCodes.forCode(code)), (byte) 14);
    }

    /**
     * Splits the packed long into x and y maximums and asks the tracker's per-axis trackers for
     * velocities using the matching maximum. It packs the two floats back into one long. Requires
     * the PointerVelocityTracker payload made by the tag-only constructor.
     */
    public final long calculateVelocity(long maximumVelocity) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) this.payload;
        // The negated comparisons also catch NaN components, because NaN > 0 is false; a zero or
        // negative component fails the same way.
        if (!(VelocityMath.getX(maximumVelocity) > 0.0F) || !(VelocityMath.getY(maximumVelocity) > 0.0F)) {
            Checks.illegalArgument("maximumVelocity should be a positive value. You specified=".concat(VelocityMath.format(maximumVelocity)));
        }
        return Packing.packFloats(((AxisVelocityTracker) tracker.xTracker).calculateVelocity(VelocityMath.getX(maximumVelocity)), ((AxisVelocityTracker) tracker.yTracker).calculateVelocity(VelocityMath.getY(maximumVelocity)));
    }

    public TaggedHolder(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * arg1 is never stored; only arg2 becomes the payload.
     */
    public TaggedHolder(Object arg1, Object arg2, byte tag) {
        this.tag = tag;
        this.payload = arg2;
    }

    /**
     * Registers this holder as the output's owner, so writeMessage and schema callbacks can write
     * through this holder to the same ProtoOutput.
     */
    public TaggedHolder(ProtoOutput payload) {
        this.tag = 13;
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTES;
        this.payload = payload;
        payload.owner = this;
    }

    /**
     * Copies the entries into a new EnumMap, so later changes to the argument map do not reach
     * this holder.
     */
    public TaggedHolder(EnumMap payload) {
        this.tag = 22;
        EnumMap enumMap = new EnumMap(ConsentFeature.class);
        this.payload = enumMap;
        enumMap.putAll(payload);
    }

    /**
     * scope and options are not kept; a tag-10 holder stores only the binding.
     */
    public TaggedHolder(OwnerScope scope, Binding binding, Options options) {
        this.tag = 10;
        this.payload = binding;
    }

    /**
     * Builds one SpringFloatSpec per vector element, each with the same progress and
     * physicalHeightPx, for retrieval by position through get(int). An empty vector yields an
     * empty array.
     */
    public TaggedHolder(FloatVector payload, float progress, float physicalHeightPx) {
        this.tag = 6;
        int amount = payload.size();
        SpringFloatSpec[] gradients = new SpringFloatSpec[amount];

        for (int i = 0; i < amount; i++) {
            gradients[i] = new SpringFloatSpec(progress, physicalHeightPx, payload.get(i));
        }
        this.payload = gradients;
    }

    /**
     * Only meaningful for tag-6 holders. An index outside 0 to size-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final FloatSpec get(int index) {

        return ((SpringFloatSpec[]) payload)[index];
    }

    @Override
    public final void accept(Object client, Object resultFuture) {
        // Every tag except 12 treats the payload as a RemoteRequest. It writes a callback that
        // carries the caller's TaskCompletionSource into a parcel and dispatches it with code 27.
        if (tag != 12) {
            TaskCompletionSource source = (TaskCompletionSource) resultFuture;
            ParcelProxy service = (RemoteService) ((RemoteClient) client).getService();
            RemoteResultCallback callback = new RemoteResultCallback((RemoteRequest) payload, source);
            Parcel parcel = service.createParcel();
            ParcelWriter.writeBinder(parcel, callback);
            service.dispatchParcel(parcel, 27);
        } else {
            // Tag 12 sends a session request with transaction code 2, passing the
            // TaskCompletionSource to the callback written into the parcel.
            SessionRequest request = (SessionRequest) this.payload;
            BoundClient boundClient = (SessionClient) client;
            TaskCompletionSource source = (TaskCompletionSource) resultFuture;
            SessionCallback callback = new SessionCallback(source);
            ParcelProxy service = (SessionService) boundClient.getService();
            String key = request.key;
            Parcel parcel = service.obtainParcel();
            int loaded = SessionBinder.LOADED;

            // Parcel fields are read back in the order they were written, so binder-then-key is
            // part of this call's format.
            parcel.writeStrongBinder(callback);
            parcel.writeString(key);
            service.transactParcel(parcel, 2);
        }
    }

    @Override
    public final void onUpdate(Object update) {
        switch (this.tag) {
            case 21:
                // Tag 21 ignores the update's contents and only completes the owner's task with
                // null. trySetResult has no effect if that task already completed.
                UpdateResult result = (UpdateResult) update;

                ((TaskCompletionSource) ((CompletionOwner) this.payload).holder.source).trySetResult(null);
                break;
            default:
                ItemUpdateEvent event = (ItemUpdateEvent) update;
                ItemListMessage changedItems;

                try {
                    byte[] protoPayload = (byte[]) this.payload;
                    int registry = ProtoRuntime.LOADED;
                    // The payload holds the serialized message bytes fixed at construction, and
                    // they are parsed again on every update.
                    changedItems = ItemListMessage.parseFrom(protoPayload, ProtoRegistry.GENERATED);
                } catch (zzagl e) {
                    return;
                }


                boolean notificationSent = false;

                // For each registered listener, determine if its item needs to be reloaded.
                for (ItemListener listener : (CopyOnWriteArrayList<ItemListener>) event.registry.listeners) {

                    boolean needsUpdate = false;
                    Collection<String> keysList = changedItems.getItemsList();

                    // Nothing in the loop depends on the listener except this null check. Each
                    // iteration therefore evaluates the same keys against the same registry, and
                    // the first pass decides whether a notification is sent.
                    listener.getClass();

                    HandlerRegistry repo = ItemHandler.REGISTRY;
                    repo.getClass();

                    // A null or empty key list leaves needsUpdate false, so no notification is
                    // sent.
                    if (keysList != null && !keysList.isEmpty()) {
                        for (String key : keysList) {
                            // Keys with no registry entry are skipped.
                            ValueHolder2 holder = (ValueHolder2) repo.entries.get(key);

                            if (holder != null) {
                                ItemHandler handler = holder.value;

                                boolean holdsKey;
                                // An uncached handler always counts as needing a reload. A cached
                                // one never does, but a released, state-3 or expired reservation
                                // is cleared on the way.
                                if (!handler.cached) {
                                    holdsKey = true;
                                } else {
                                    Reservation gateway = handler.reservation;

                                    // The condition is tested without the lock and again inside
                                    // it. The common case then takes no lock, and a reservation
                                    // another thread changed between the two checks is judged on
                                    // its current value.
                                    if (gateway != null && (gateway.released || ((StatusHolder) gateway.status).state == 3 || handler.state.isExpired())) {
                                        synchronized (handler) {
                                            Reservation reservation = handler.reservation;
                                            if (reservation != null && (reservation.released || ((StatusHolder) reservation.status).state == 3 || handler.state.isExpired())) {
                                                // Drop the stale reservation and bump the generation counter
                                                handler.reservation = null;
                                                handler.counter.generation.incrementAndGet();
                                            }
                                        }
                                    }
                                    holdsKey = false;
                                }

                                // OR-accumulates across keys: keys a (cached) and b (uncached)
                                // give true, while two cached keys give false.
                                needsUpdate |= holdsKey;
                            }
                        }
                    }

                    // Notify at most once per update.
                    if (needsUpdate && !notificationSent) {
                        event.notifier.notifyChanged();
                        notificationSent = true;
                    }
                }
                break;
        }
    }

    @Override
    public final Object get() {
        // Tags other than 3 look up the Google Play services package and return its
        // ApplicationInfo as a present Maybe, or the absent Maybe when the package is not
        // installed.
        if (tag != 3) {
            Context context = (Context) ((ContextHolder) payload).context;
            Object lock = ServiceRegistry.LOCK;
            Maybe result;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                PresentMaybe present = new PresentMaybe(Objects.requireNonNull(info));
                result = present;
            } catch (PackageManager.NameNotFoundException unused) {
                result = AbsentMaybe.INSTANCE;
            }
            return result;
        }

        // Tag 3 wraps whatever the payload provider returns in a ComponentAdapter.
        return new ComponentAdapter((BaseComponent) ((ValueProvider) payload).get());
    }

    @Override
    public final void onSuccess(InvocationHandler invocationHandler) {

        // Turns the raw invocation handler into the start-up result interface through a proxy,
        // then wraps each reported Throwable as a StartUpLocation.
        WebViewStartUpResultBoundaryInterface result = (WebViewStartUpResultBoundaryInterface) KtUtils.castProxy(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        Objects.requireNonNull(result);

        List<Throwable> rawBlockingStartUpLocations = result.getBlockingStartUpLocations();
        ArrayList<StartUpLocation> formattedBlockingStartUpLocations = new ArrayList<>();
        for (Throwable throwable : rawBlockingStartUpLocations) {
            formattedBlockingStartUpLocations.add(new StartUpLocation(throwable));
        }

        // The async list stays null unless the feature flag reports support, so consumers of the
        // bundle must accept a null second list.
        ArrayList<StartUpLocation> formattedAsyncStartUpLocations = null;
        if (FeatureFlags.ASYNC_STARTUP_LOCATIONS.isSupported()) {
            List<Throwable> rawAsyncStartUpLocations = result.getAsyncStartUpLocations();

            formattedAsyncStartUpLocations = new ArrayList<>();
            for (Throwable throwable : rawAsyncStartUpLocations) {
                formattedAsyncStartUpLocations.add(new StartUpLocation(throwable));
            }
        }

        MultiTypeHolder3 multiTypeHolder = new MultiTypeHolder3(formattedBlockingStartUpLocations, formattedAsyncStartUpLocations, result, (byte)6);

        StartUpCallback callback = (StartUpCallback) ((StartUpListenerHolder) this.payload).callback;
        // Delivery is posted to the main looper, so the callback runs later on the main thread
        // regardless of which thread reports success.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new AssetFileTask(callback, multiTypeHolder, (byte)11));
    }

    @Override
    public final void onUpdate(Update result) {
        ((Listener) this.payload).onUpdate((TypedUpdate) result);
    }

    @Override
    public final Object then(Task resultToken) {

        Object target = this.payload;

        switch (this.tag) {
            // Tag 19 chains a token call after the token task. A failed token task still proceeds
            // with the literal token NO_RECAPTCHA, so a token failure alone never fails the
            // chained task.
            case 19:
                if (!resultToken.isSuccessful()) {
                    // On failure, continue with a placeholder token.
                    Throwable cause = resultToken.getException();
                    // A failed task carries an exception; checkNotNull enforces this before its
                    // message is logged.
                    Guards.checkNotNull(cause);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + cause.getMessage() + "\n\n Failing open with a fake token.");
                    resultToken = ((TokenCallWrapper) target).callWithToken("NO_RECAPTCHA");
                } else {
                    resultToken = ((TokenCallWrapper) target).callWithToken((String) resultToken.getResult());
                }
                break;
            default:
                // Successful and cancelled tasks pass through unchanged. For ApiException
                // failures, codes 43000 and 15 become generic exceptions with user-facing
                // messages, and 43001 to 43003 and 17 request an ID from the fallback source. Any
                // other code, or a non-ApiException, passes the failed task through.
                if (!resultToken.isSuccessful() && !resultToken.isCanceled()) {
                    Exception exception = resultToken.getException();
                    if (exception instanceof ApiException) {
                        int statusCode = ((ApiException) exception).getStatusCode();
                        if (statusCode == 43000) {
                            resultToken = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        } else if (statusCode == 15) {
                            resultToken = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        } else if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                            resultToken = ((AppSetIdSource) ((AppSetIdSource) target).fallback).requestId();
                        }
                    }
                }
        }

        return resultToken;
    }

    @Override
    public final void onSessionToken(String sessionToken) {
        ((Listener) this.payload).onSessionToken(sessionToken);
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome result) {

        ((FailureHandler) this.payload).onConnectionFailed(result);
    }

    @Override
    public final Object createModule() {

        return new AppModule((Application) ((ApplicationHolder) this.payload).application);
    }

    /**
     * A null payload is a no-op; otherwise the soft keyboard is hidden for the view's window with
     * no flags.
     */
    public void hideKeyboard() {
        View targetView = (View) this.payload;
        if (targetView != null) {
            // input_method is the input method service name, the same value as
            // Context.INPUT_METHOD_SERVICE.
            InputMethodManager manager = (InputMethodManager) targetView.getContext().getSystemService("input_method");
            manager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View targetView = (View) this.payload;
        if (targetView != null) {
            // Editable views take focus themselves; otherwise use whatever currently holds focus.
            View focused;
            // isInEditMode is true in layout-editor previews. Such views, and text editors,
            // request focus directly.
            if (!targetView.isInEditMode() && !targetView.onCheckIsTextEditor()) {
                focused = targetView.getRootView().findFocus();
            } else {
                targetView.requestFocus();
                focused = targetView;
            }

            // When nothing in the hierarchy has focus, it falls back to the window's content view.
            if (focused == null) {
                focused = targetView.getRootView().findViewById(android.R.id.content);
            }

            // Nothing is dispatched unless the chosen view currently has window focus. The
            // runnable is queued on the view rather than run inline.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new DispatchRunnable(focused, (byte) 18));
            }
        }
    }

    /**
     * Ensures the logger is initialised before its tag is read, then reports whether DEBUG (level
     * 3) logging is enabled for that tag.
     */
    public final boolean isLoggable() {
        AppLogger logger = ((ServiceHub) this.payload).logger;
        ServiceHub.ensureInitialized(logger);
        return Log.isLoggable(logger.getTag(), 3);
    }

    @Override
    public final void onSignal(Signal signal) {
        // Clears the flag while holding the state's own lock, so code synchronizing on that lock
        // sees the change.
        PendingState state = (PendingState) this.payload;
        synchronized (state.lock) {
            state.pending = false;
        }
    }

    /**
     * Requires the tag-23 deque of Long scopes. It throws while any scope is still open, reporting
     * the depth and the top scope.
     */
    public final void checkStackEmpty() throws IOException {
        ArrayDeque stack = (ArrayDeque) this.payload;
        if (!stack.isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + stack.size() + " scope: " + peekScope());
        }
    }

    /**
     * Returns the head element without removing it. An empty deque reads as scope 0, so callers
     * cannot tell an empty stack from a pushed 0.
     */
    public final long peekScope() {
        ArrayDeque stack = (ArrayDeque) this.payload;
        if (stack.isEmpty()) {
            return 0L;
        }
        return (Long) stack.peek();
    }

    /**
     * Throws only when the top scope differs from scope and is -1 or -2. For example, with scope
     * 5, a top of -1 throws "expected non-string scope or scope 5 but found -1", while a top of 7
     * returns quietly.
     */
    public final void checkScope(long scope) throws IOException {
        long current = peekScope();
        if (current != scope) {
            if (current != -1L) {
                if (current != -2L) {
                    return;
                }
                current = -2L;
            }
            throw new IOException(StringHelpers.concatWith("expected non-string scope or scope ", " but found ", scope).append(current).toString());
        }
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the size as a varint, then
     * the body through the schema, which calls back into this holder. The size comes from the same
     * schema so the prefix matches the bytes written.
     */
    public final void writeMessage(int fieldNumber, Object value, ProtoSchema schema) {
        ProtoOutput output = (ProtoOutput) this.payload;
        ProtoMessage message = (ProtoMessage) value;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public final String toString() {
        // Tags other than 22 use Object's default string.
        if (tag != 22) {
            return super.toString();
        }

        // Encodes the consent map as "1" followed by one status code per feature in enum
        // declaration order, with UNSET for missing features. A map with only the first of two
        // features set therefore gives "1", then that status's code, then UNSET's code.
        StringBuilder sb = new StringBuilder("1");
        for (ConsentFeature feature : ConsentFeature.values()) {
            ConsentSource status = (ConsentSource) ((EnumMap<ConsentFeature, ConsentSource>) this.payload).get(feature);
            if (status == null) {
                status = ConsentSource.UNSET;
            }
            sb.append(status.code);
        }

        return sb.toString();
    }

    /**
     * Mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and
     * anything else gives UNSET. For example, code 10 stores UNSET. Like setStatus, it replaces
     * any earlier entry for the feature.
     */
    public final void setStatusFromCode(ConsentFeature feature, int code) {
        ConsentSource status;

        switch (code) {
            case -30:
                status = ConsentSource.TCF;
                break;
            case -20:
                status = ConsentSource.API;
                break;
            case -10:
                status = ConsentSource.MANIFEST;
                break;
            case 0:
                status = ConsentSource.API;
                break;
            case 30:
                status = ConsentSource.INITIALIZATION;
                break;
            default:
                status = ConsentSource.UNSET;
                break;
        }

        ((EnumMap<ConsentFeature, ConsentSource>) this.payload).put(feature, status);
    }

    /**
     * Overwrites any earlier status for the feature and requires the tag-22 EnumMap payload.
     */
    public final void setStatus(ConsentFeature feature, ConsentSource status) {
        ((EnumMap<ConsentFeature, ConsentSource>) this.payload).put(feature, status);
    }

}
