/*
 * Bundles many unrelated roles behind one class: each instance method casts the single target
 * field to the type its role needs, so the constructor or setter used decides which methods can
 * run without a ClassCastException. The constructors build targets such as a composite message
 * info factory, an atomic flag, a set, a keyset holder or a grid of ArcSegment arrays, and
 * setBreadcrumbReceiver replaces the target at runtime. Instance methods cover canvas clipping and
 * transforms on a packed size, pager snap offsets, protobuf group and message writing, fragment
 * result dispatch, lock delegation, breadcrumb and analytics forwarding, popup placement, security
 * provider lookup and window insets handling for an action-mode view. Static helpers clear
 * credential state through a suspending continuation, encode a bundle as JSON and print logging
 * errors. Packed long values put x or width in the high 32 bits and y or height in the low 32.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torsavio.dreamcatcher.R;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmContext implements SnapProvider, PageScrollListener, BundleListener, BreadcrumbSource, PositionProvider, EventLogger, ProviderLookup,
        InsetsListener, Lockable, ConfigBuilder,
        ResultCallback, FlingAnimation,
        OnCompleteListener {


    /**
     * Shared fallback factory built with code 1; the byte constructor uses it when the reflective
     * descriptor factory lookup fails.
     */
    public static final InfoFactory registry;
    /**
     * Holds the object the instance methods delegate to; its runtime type depends on the
     * constructor or setter used, and methods cast it unchecked, so calling a method meant for a
     * different role throws ClassCastException.
     */
    public Object target;
    public static volatile RealmContext instance;
    public static final Object lock;
    public static final SharedStore sharedState;


    static {
        registry = new InfoFactory((byte)1);
        lock = new Object();
        sharedState = new SharedStore();
    }

    public RealmContext(){}
    public RealmContext(Object target) {
        this.target = target;
    }

    /**
     * Picks the target by code: 1 gives a composite message info factory, 22 an AtomicBoolean
     * starting false, 24 an insertion-ordered LinkedHashSet, and any other code a plain HashSet.
     */
    public RealmContext(byte b){
        switch (b) {
            case 1 -> {
                ProtoRuntime runtime = ProtoRuntime.INSTANCE;
                MessageInfoFactory legacySchemaFactory;
                // Falls back to the empty factory when the descriptor factory is unavailable
                try {
                    // Catching Exception treats a missing class, a missing getInstance method, a
                    // failing invoke and a failed cast the same way, so the fallback is taken for
                    // any of them.
                    Class<?> generatedFactory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstanceMethod = generatedFactory.getDeclaredMethod("getInstance");
                    legacySchemaFactory = (MessageInfoFactory) getInstanceMethod.invoke(null);
                } catch (Exception ignore) {
                    legacySchemaFactory = RealmContext.registry;
                }
                // The generated factory is placed first and the descriptor or fallback factory
                // second, and this array is handed to the composite as is.
                MessageInfoFactory[] arr = new MessageInfoFactory[] {InfoFactory.GENERATED, legacySchemaFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = arr;
                Charset charset = ProtoInternal.UTF_8;
                target = composite;
            }
            case 22 -> target = new AtomicBoolean(false);
            case 24 -> target = new LinkedHashSet<>();
            default -> target = new HashSet<>();
        }
    }

    /**
     * Requires a non-null keysetName and switches to the application context; the preferences
     * source is the default shared preferences when prefFileName is null and the private named
     * file otherwise, and the manager kept in target is what toKeyset later reads.
     */
    public RealmContext(KeysetConfig t){
        Context context = (Context) t.context;

        String keysetName = (String) t.keysetName;
        String prefFileName = (String) t.prefFileName;
        if (keysetName == null) {
            ErrorReporter.reportNull("keysetName cannot be null");
            // throw null raises a NullPointerException after the error is reported, so
            // construction never completes without a keyset name.
            throw null;
        } else
            context = context.getApplicationContext();

        if (prefFileName == null) {
            android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        } else
            context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();

        target = (DeferredLocationHolder) t.manager;
    }

    /**
     * xs holds section boundaries, so n boundaries give n-1 sections; values needs one row per
     * boundary and modes one entry per section, and each section pairs its top row with the next
     * row. Alignment state carries from one section into the next, so a mode's effect depends on
     * the modes before it.
     */
    public RealmContext(int[] modes, float[] xs, float[][] values){
        int sectionCount = xs.length - 1;
        ArcSegment[][] result = new ArcSegment[sectionCount][];

        int sectionGradientWidth = 1;

        int sectionColorAlignment = 1;
        for(int section = 0; section < sectionCount; ++section) {
            int type = modes[section];
            switch(type) {
                // Mode 0 changes only the alignment and leaves the gradient width as the previous
                // section set it.
                case 0 -> sectionColorAlignment = 3;
                case 1 -> {
                    sectionGradientWidth = 1;
                    sectionColorAlignment = 1;
                }
                case 2 -> {
                    sectionGradientWidth = 2;
                    sectionColorAlignment = 2;
                }
                case 3 -> {
                    // Mode 3 toggles the width between 1 and 2 and reuses it as the alignment:
                    // with modes {3, 3} the first section gets width 2 and alignment 2, the second
                    // width 1 and alignment 1.
                    if (sectionGradientWidth != 1) {
                        sectionGradientWidth = 1;
                    } else {
                        sectionGradientWidth = 2;
                    }
                    sectionColorAlignment = sectionGradientWidth;
                }
                case 4 -> sectionColorAlignment = 4;
                case 5 -> sectionColorAlignment = 5;
                default -> {
                    // other modes keep the previous alignment
                }
            }

            float[] topColors = values[section];
            float[] bottomColors = values[section + 1];
            float top = xs[section];
            float bottom = xs[section + 1];
            // Rows are consumed two columns per segment, so a row of length 4 gives 2 segments
            // built from columns 0 and 1, then 2 and 3.
            int patchGroupCount = topColors.length / 2 + topColors.length % 2;
            ArcSegment[] section1 = new ArcSegment[patchGroupCount];

            for(int group = 0; group < patchGroupCount; ++group) {
                int column = group * 2;
                section1[group] = new ArcSegment(sectionColorAlignment, top, bottom,
                        topColors[column], topColors[column + 1], bottomColors[column], bottomColors[column + 1]);
            }

            result[section] = section1;
        }

        target = result;
    }

    /**
     * Bridges the callback-based provider call into a suspending call: the continuation is built
     * on the intercepted frame, and the callback resumes it with the provider's outcome or with an
     * error when no provider is found.
     */
    public static Object clearCredentialState(RealmContext manager, ClearCredentialRequest request, CoroutineFrame frame) {
        CancellableContinuation continuation = new CancellableContinuation(1, Continuations.intercepted(frame));
        continuation.initCancellability();
        CancellationSignal signal = new CancellationSignal();
        // Registered before the provider starts, so cancelling the coroutine during the call also
        // cancels the signal the provider was given.
        continuation.invokeOnCancellation(new CancelSignalHandler(signal, (byte) 0));
        ClearStateCallback callback = new ClearStateCallback(continuation);
        InlineExecutor executor = new InlineExecutor((byte) 1);
        ProviderFactory factory = new ProviderFactory((ContextWrapper) manager.target, (byte) 11);
        // The factory wraps the target, so target must be a ContextWrapper for this static helper.
        CredentialProvider provider = ProviderFactory.getBestAvailableProvider(request.options, factory);
        if (provider == null) {
            callback.onError(new ClearCredentialProviderConfigurationException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            provider.onClearCredential(request, signal, executor, callback);
        }
        Object result = continuation.getResult();
        // The suspended marker is passed back so the caller suspends; any other result completes
        // immediately with Unit, whatever value the continuation held.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Mask bit 4 replaces right with the helper's width and bit 8 replaces bottom with its height;
     * with a size of 100 by 50 and mask 12, the clip becomes 0, 0, 100, 50 whatever right and
     * bottom were passed.
     */
    public static void applyTransformDefault(RealmContext context, float right, float bottom, int mask) {
        EditableHelper helper = (EditableHelper) context.target;
        context.applyTransform(0.0F, 0.0F, (mask & 4) != 0 ? Float.intBitsToFloat((int) (helper.getSize() >> 32)) : right,
                (mask & 8) != 0 ? Float.intBitsToFloat((int) (helper.getSize() & 4294967295L)) : bottom, 1);
    }

    /**
     * Produces an object with a name field and a parameters object holding every bundle key; a NaN
     * or infinite number value makes JSONObject.put throw JSONException, which the caller must
     * handle.
     */
    public static String encodeEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Prints the timestamp, the log site and the message to standard error; without a log site
     * nothing is printed and an illegal-state error is reported instead.
     */
    public static void reportLoggingError(String message, LogData data) {
        StringBuilder builder = new StringBuilder();
        // Nanoseconds become milliseconds by dividing by 1,000,000, so 5,000,000 ns becomes 5 ms
        // for the Date.
        Date date = new Date(data.timestampNanos / 1000000L);
        builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        builder.append(": logging error [");
        LogSite site = data.logSite;
        if (site != null) {
            LogSiteFormatter.appendLogSite(1, site, builder);
            // append returns the same builder, so line is the whole message including the
            // timestamp and site.
            StringBuilder line = builder.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        ErrorReporter.reportIllegalState("cannot request log site information prior to postProcess()");
    }

    /**
     * The three special class refs are checked before any schema lookup; both dynamic refs map to
     * a DynamicObjectTracker, and any other class must be in the schema map or getFieldSchema
     * throws.
     */
    public TrackerHolder createFieldValue(KClassRef modelClass) {
        // getClass is called only to fail fast with a NullPointerException on a null argument.
        modelClass.getClass();
        ClassRefFactory factory = LoggerFactory.factory;
        if (modelClass.equals(factory.getKClass(RealmObjectAccessor.class))) {
            return new ObjectTracker();
        } else if (modelClass.equals(factory.getKClass(DynamicMutableRealmObject.class))) {
            return new DynamicObjectTracker();
        } else if (modelClass.equals(factory.getKClass(DynamicRealmObjectAccessor.class))) {
            return new DynamicObjectTracker();
        } else {
            ClassSchemaEntry fieldSchema = getFieldSchema(modelClass);
            return (TrackerHolder) fieldSchema.createAccessor();
        }
    }

    /**
     * Target must be an ObjectStore whose schemas map is a LinkedHashMap keyed by class ref; an
     * unknown class throws IllegalStateException rather than returning null.
     */
    public ClassSchemaEntry getFieldSchema(KClassRef modelClass) {
        modelClass.getClass();

        ClassSchemaEntry schema = (ClassSchemaEntry)((LinkedHashMap)((ObjectStore)target).schemas).get(modelClass);
        if (schema == null) {
            throw new IllegalStateException((modelClass + " not part of this configuration schema").toString());
        } else {
            return schema;
        }
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onRangeChanged(int position, float positionOffset) {
    }

    /**
     * Takes the most recent launch record from the end of the pending queue and routes the result
     * to the fragment it names; when the queue is empty or the fragment is no longer active, it
     * logs a warning and drops the result.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        ScopeHolder scopeHolder = (ScopeHolder) this.target;
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) scopeHolder.pendingResults.pollLast();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = info.who;
        int requestCode = info.requestCode;
        FragmentRecord fragment = scopeHolder.fragmentStore.findActiveFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.dispatchActivityResult(requestCode, result.resultCode, result.data);
    }

    /**
     * Target must be a ReentrantLock; every lock call needs a matching unlock on the same thread,
     * since unlocking from a thread that does not hold it throws IllegalMonitorStateException.
     */
    @Override
    public final void lock() {
        ((ReentrantLock) this.target).lock();
    }

    /**
     * Like the other ConfigBuilder setters here, the argument is not stored; the method only
     * allows chaining, and build returns whatever target already held.
     */
    @Override
    public final ConfigBuilder setFrame(FrameSpec frame) {
        return this;
    }

    @Override
    public final ConfigBuilder setFilter(FilterSpec filter) {
        // The argument is only checked for null, through a NullPointerException from getClass.
        filter.getClass();
        return this;
    }

    @Override
    public final void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    /**
     * Starts the fling from the given value with zero initial position and the given velocity; a
     * suspended marker is passed through unchanged, and anything else is cast to AnimationResult.
     */
    @Override
    public final Object runTween(ScrollTarget scope, Float initialValue, Float initialVelocity, FlingCallback callback, FlingContinuation continuation) {
        LoaderManagerImpl loaderManagerImpl = (LoaderManagerImpl) this.target;
        Object result = BaseRecord.animate(scope, initialValue.floatValue(), AnimationStates.create(0.0F, initialVelocity.floatValue(), 28), loaderManagerImpl, callback, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimationResult) result;
    }

    /**
     * Does nothing until setBreadcrumbReceiver has stored a handler in target. Each event becomes
     * a prefixed JSON breadcrumb stamped with milliseconds since the core's start time and is
     * submitted to the common worker rather than written inline; an event that cannot be
     * serialized is logged and dropped.
     */
    @Override
    public final void onMessage(String name, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + encodeEventJson(name, bundle);
                CrashlyticsCore core = handler.core;
                core.getClass();
                long elapsed = System.currentTimeMillis() - core.startTime;
                ((CrashlyticsWorker) core.workers.common).submit(new BreadcrumbTask(core, elapsed, breadcrumb));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final ConfigBuilder self() {
        return this;
    }

    @Override
    public void setOverlayState(int hostOverlayState) {
    }

    /**
     * Subtracts the average visible page size from the distance, clamps at zero and restores the
     * sign. With pages of 300 and 500 the average is 400 by integer division, so -1000 gives -600
     * and 250 gives 0; with no visible pages the average is 0 and f2 is returned unchanged.
     */
    @Override
    public final float lerp(float f, float f2) {
        IntPairState intPairState = (IntPairState) this.target;
        float distance = Math.abs(f2);
        List list = intPairState.layoutInfo().visibleItems;
        int i = 0;
        if (!list.isEmpty()) {
            int size = list.size();
            int size2 = ((Collection) list).size();
            int i2 = 0;
            for (int i3 = 0; i3 < size2; i3++) {
                i2 += ((PageItem) list.get(i3)).size;
            }
            i = i2 / size;
        }
        float f3 = distance - i;
        if (f3 < 0.0f) {
            f3 = 0.0f;
        }
        return Math.signum(f2) * f3;
    }

    /**
     * Target must be the continuation awaiting the task; it resumes with the task result on
     * success and with null on failure, so callers must treat null as the failure case.
     */
    @Override
    public final void onComplete(Task task) {
        task.getClass();
        ((CancellableContinuation) this.target).resumeWith(task.isSuccessful() ? (SignInResult) task.getResult() : null);
    }

    /**
     * Forwards the bundle unchanged under a fixed origin and event name; target must be an
     * AnalyticsApiImpl.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsApiImpl) ((AnalyticsApi) this.target)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Finds the nearest snap offset on each side: for each non-placeholder item it measures how
     * far the item's start is from where a centred item of that size would start, keeping the
     * largest non-positive value as lowerOffset and the smallest non-negative value as
     * upperOffset.
     */
    @Override
    public final float scale(float velocity) {
        IntPairState intPairState = (IntPairState) this.target;
        List list = intPairState.layoutInfo().visibleItems;
        int size = ((Collection) list).size();
        int direction = 0;
        float upperOffset = Float.POSITIVE_INFINITY;
        float lowerOffset = Float.NEGATIVE_INFINITY;
        for (int index = 0; index < size; index++) {
            PageItem item = (PageItem) list.get(index);
            PageItem checkedItem;
            if (item != null) {
                checkedItem = item;
            } else {
                checkedItem = null;
            }
            if (checkedItem == null || !checkedItem.isPlaceholder) {
                PagerLayoutInfo info = intPairState.layoutInfo();
                // The viewport length is the low 32 bits for a vertical pager and the high 32 bits
                // otherwise.
                int viewport = (int) (info.orientation == Orientation.Vertical ? info.viewportSize() & 4294967295L : info.viewportSize() >> 32);
                int startPadding = -intPairState.layoutInfo().beforePadding;
                int endPadding = intPairState.layoutInfo().afterPadding;
                int itemSize = item.size;
                int itemOffset = item.offset;
                int spacing = intPairState.layoutInfo().spacing;
                // startPadding is already negated, so subtracting it adds the before padding. With
                // a viewport of 1000, no padding and an item size of 400, the centred start is
                // 300; an item at 250 gives -50 and one at 650 gives 350.
                float offset = (float) itemOffset - ((viewport - startPadding - endPadding) / 2 - itemSize / 2);
                if (offset <= 0.0f && offset > lowerOffset) {
                    lowerOffset = offset;
                }
                if (offset >= 0.0f && offset < upperOffset) {
                    upperOffset = offset;
                }
            }
        }
        Density density = ((PagerLayoutInfo) intPairState.layoutState.getValue()).density;
        // Velocities below 400 dp in pixels leave direction at 0; faster ones pick forward for
        // positive and backward for negative velocity.
        if (!(Math.abs(velocity) < density.toPx(400.0f))) {
            if (velocity > 0.0f) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        // 0 picks the nearer snap point, 1 the forward one, 2 the backward one
        if (direction == 0) {
            // Ties go to the forward offset; in the example above, |350| is larger than |-50|, so
            // a slow fling snaps back by -50, a fast positive fling gives 350 and a fast negative
            // one -50.
            if (Math.abs(upperOffset) <= Math.abs(lowerOffset)) {
                lowerOffset = upperOffset;
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerOffset = 0.0f;
            }
        } else {
            lowerOffset = upperOffset;
        }
        // An infinity means no item lay on the chosen side, and 0 is returned instead of an
        // unbounded offset.
        return (lowerOffset == Float.POSITIVE_INFINITY || lowerOffset == Float.NEGATIVE_INFINITY) ? 0.0f : lowerOffset;
    }

    /**
     * Takes this instance's monitor and then the holder's, so other code locking the same pair
     * must use this order; the keyset is built from the holder's delegate and wrapped as a handle.
     */
    public final synchronized KeysetHandle toKeyset() throws GeneralSecurityException {
        DeferredLocationHolder deferredLocationHolder = (DeferredLocationHolder) this.target;
        KeysetHandle handle;
        synchronized (deferredLocationHolder) {
            handle = KeysetHandle.fromKeyset((Keyset) ((KeysetBuilder) deferredLocationHolder.delegate).build());
        }
        return handle;
    }

    /**
     * Replacing target here is what switches onMessage on; level 3 is Log.DEBUG, so the
     * confirmation is logged only when debug logging is enabled for that tag.
     */
    @Override
    public final void setBreadcrumbReceiver(BreadcrumbHandler breadcrumbHandler) {
        this.target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Clips the helper's canvas to the rectangle, passing i through as the clip operation.
     */
    public final void applyTransform(float f, float f2, float f3, float f4, int i) {
        ((EditableHelper) this.target).getCanvas().clipRect(f, f2, f3, f4, i);
    }

    /**
     * The pivot is packed with x in the high and y in the low 32 bits; translating to the pivot,
     * rotating and translating back makes the rotation turn about the pivot rather than the
     * origin, so the three steps must stay in this order.
     */
    public final void rotateAround(float f, long j) {
        CanvasRecord canvas = ((EditableHelper) this.target).getCanvas();
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        canvas.rotate(f);
        canvas.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    /**
     * Uses the same translate, transform, translate-back sequence as rotateAround, so the scaling
     * is centred on the packed pivot.
     */
    public final void scaleAround(float f, float f2, long j) {
        CanvasRecord canvas = ((EditableHelper) this.target).getCanvas();
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        canvas.scale(f, f2);
        canvas.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    /**
     * Shrinks the drawing area by the four insets and moves the origin to the top-left inset; a
     * 200 by 100 size with insets 10, 5, 20, 15 becomes 170 by 80 and is translated by 10, 5.
     */
    public final void setBounds(float f, float f2, float f3, float f4) {
        EditableHelper helper = (EditableHelper) this.target;
        CanvasRecord canvas = helper.getCanvas();
        float width = Float.intBitsToFloat((int) (helper.getSize() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (helper.getSize() & 4294967295L)) - (f4 + f2);
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        // The negated comparisons also reject NaN, since NaN >= 0 is false.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            Checks.illegalArgument("Width and height must be greater than or equal to zero");
        }
        helper.setSize(size);
        canvas.translate(f, f2);
    }

    /**
     * Protobuf groups are framed by a start-group tag (wire type 3) and an end-group tag (wire
     * type 4) carrying the same field number, with the body written in between.
     */
    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) {
        CodedOutput output = (CodedOutput) target;
        com.google.crypto.tink.shaded.protobuf.a message = (com.google.crypto.tink.shaded.protobuf.a) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Wire type 2 is length-delimited, so the varint written here must equal the byte size of what
     * schema.writeTo then emits; passing this as the writer routes nested groups and messages back
     * through these methods.
     */
    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) {
        com.google.crypto.tink.shaded.protobuf.a message = (com.google.crypto.tink.shaded.protobuf.a) value;
        CodedOutput output = (CodedOutput) target;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(message.b(schema));
        schema.writeTo(message, this);
    }

    @Override
    public final ConfigBuilder attach() {
        return this;
    }

    @Override
    public final ConfigBuilder detach() {
        return this;
    }

    @Override
    public final ConfigBuilder dispose() {
        return this;
    }

    @Override
    public final ConfigBuilder reset() {
        return this;
    }

    @Override
    public final ConfigBuilder clearCache() {
        return this;
    }

    @Override
    public final ConfigBuilder clearBuffer() {
        return this;
    }

    @Override
    public final ConfigBuilder setHandler(RequestHandler handler) {
        return this;
    }

    @Override
    public final ConfigBuilder setTheme(ThemeSpec theme) {
        theme.getClass();
        return this;
    }

    @Override
    public final ConfigBuilder setRenderer(RendererSpec renderer) {
        renderer.getClass();
        return this;
    }

    @Override
    public final BuiltConfig build() {
        return (ConfigImpl) this.target;
    }

    @Override
    public final ConfigBuilder setAlignment(AlignmentSpec alignment) {
        return this;
    }

    /**
     * Zero is rejected with a NullPointerException via throw null; any other value is accepted and
     * not stored.
     */
    @Override
    public final ConfigBuilder setFlags(int i) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final ConfigBuilder setPaddingValues(PaddingSpec padding) {
        return this;
    }

    @Override
    public final ConfigBuilder setItems(List list) {
        return this;
    }

    public final void translate(float f, float f2) {
        ((EditableHelper) this.target).getCanvas().translate(f, f2);
    }

    /**
     * Target supplies a packed offset that is added to the anchor's top-left corner, and each axis
     * is aligned within the window separately; only the horizontal axis depends on the layout
     * direction, while the vertical call always passes true.
     */
    @Override
    public final long computeOffset(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long offset = ((IntOffsetHolder) ((Function0) this.target).invoke()).packedValue;
        // Masking the y part with 4294967295L stops a negative y from sign-extending into the high
        // 32 bits and overwriting x.
        return (long) PopupLayout.alignCoordinate(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr) << 32 | PopupLayout.alignCoordinate(anchorBounds.top
                + (int) (offset & 4294967295L), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L;
    }

    /**
     * Tries the two named providers in order, skipping any not installed, and returns the first
     * engine created without an exception; if every attempt fails or neither provider exists, it
     * asks for the engine with a null provider.
     */
    @Override
    public final Object lookup(String algorithm) {
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstError = null;
        for (Provider provider : providers) {
            try {
                return ((EngineWrapper) this.target).create(algorithm, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        return ((EngineWrapper) this.target).create(algorithm, null);
    }

    /**
     * Positions the action-mode view below the system window top inset, manages a status guard
     * view that covers that inset, and consumes the top inset when the guard shows and the action
     * mode does not overlay. The insets are rebuilt only when the top value changed, and the view
     * then gets a chance to apply them.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsSnapshot result = insets;
        InsetsImpl impl = insets.impl;
        int originalTop = impl.getSystemWindowInsets().top;
        DecorDelegate delegate = (DecorDelegate) target;
        Context context = delegate.context;
        int newTop = impl.getSystemWindowInsets().top;
        View actionModeView = delegate.actionModeView;
        int showGuard;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean shown = delegate.actionModeView.isShown();
            int flag = 1;
            if (shown) {
                // Both rectangles are allocated on first use and reused on later calls to avoid
                // allocation on each insets pass.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect rect = delegate.tempRect1;
                Rect rect1 = delegate.tempRect2;
                rect.set(impl.getSystemWindowInsets().left, impl.getSystemWindowInsets().top, impl.getSystemWindowInsets().right, impl.getSystemWindowInsets().bottom);
                ViewGroup subDecor = delegate.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = ViewCompatUtils.methodLookedUp;
                    FitWindowsApi29.compute(subDecor, rect, rect1);
                } else {
                    // The flag is set before the lookup, so a missing hidden method is looked up
                    // only once and later calls skip straight to the cached, possibly null,
                    // method.
                    if (!ViewCompatUtils.methodLookedUp) {
                        ViewCompatUtils.methodLookedUp = true;
                        try {
                            Class[] cs = {Rect.class, Rect.class};
                            if (!(ViewCompatUtils.fitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", cs)).isAccessible()) {
                                ViewCompatUtils.fitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e1) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewCompatUtils.fitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, rect, rect1);
                        } catch (Exception e1) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e1);
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup rootView = delegate.subDecor;
                WeakHashMap weakViews = ViewInsetsRegistry.views;
                InsetsSnapshot rootInsets = RootInsetsHelper.getRootInsets(rootView);
                int rightInset;
                int leftInset;
                // Without root insets the guard gets zero side margins.
                if (rootInsets == null) {
                    rightInset = 0;
                    leftInset = 0;
                } else {
                    InsetsImpl rootImpl = rootInsets.impl;
                    leftInset = rootImpl.getSystemWindowInsets().left;
                    rightInset = rootImpl.getSystemWindowInsets().right;
                }
                int marginsChanged;
                // The margins are written, and the view later re-laid out, only when one of the
                // three differs from the computed rectangle.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = 0;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = 1;
                }
                // The guard is created hidden (visibility 8 is View.GONE) at full width (-1 is
                // MATCH_PARENT), as tall as the top margin, with gravity 51, which is Gravity.TOP
                // combined with Gravity.LEFT, and is added at the end of the sub-decor.
                if (top > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = leftInset;
                    params.rightMargin = rightInset;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                } else {
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegate.statusGuard;
                if (guard == null) {
                    flag = 0;
                }
                // Visibility 0 is View.VISIBLE; the light guard color is used when the 0x2000
                // light status bar flag is set on the window.
                if (flag != 0 && guard.getVisibility() != 0) {
                    View statusGuard = delegate.statusGuard;
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // When the guard covers the inset and the action mode does not overlay, the top
                // inset is consumed by setting it to 0.
                if (!delegate.overlayActionMode && flag != 0) {
                    newTop = 0;
                }
                // flag is reused here: showGuard takes the guard's presence, and flag now carries
                // whether the margins changed, for the setLayoutParams check below.
                showGuard = flag;
                flag = marginsChanged;
            } else if (layoutParams.topMargin != 0) {
                // A hidden action-mode view with a leftover top margin is reset to 0, and flag
                // stays 1 so the changed params are applied.
                layoutParams.topMargin = 0;
                showGuard = 0;
            } else {
                showGuard = 0;
                flag = 0;
            }
            if (flag != 0) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        } else {
            showGuard = 0;
        }
        // The guard is visible only when the shown path found or created it; every other path sets
        // it to GONE.
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(showGuard != 0 ? 0 : 8);
        }
        if (originalTop != newTop) {
            int insetLeft = impl.getSystemWindowInsets().left;
            int insetRight = impl.getSystemWindowInsets().right;
            int insetBottom = impl.getSystemWindowInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilderImpl builder;
            // The builder matching the running SDK level copies the incoming insets, and only the
            // system window insets are replaced, with the possibly zeroed top.
            if (sdk >= 36) {
                builder = new InsetsBuilderApi36(insets);
            } else if (sdk >= 35) {
                builder = new InsetsBuilderApi35(insets);
            } else if (sdk >= 34) {
                builder = new InsetsBuilderApi34(insets);
            } else if (sdk >= 31) {
                builder = new InsetsBuilderApi31(insets);
            } else if (sdk >= 30) {
                builder = new InsetsBuilderApi30(insets);
            } else if (sdk >= 29) {
                builder = new InsetsBuilderApi29(insets);
            } else {
                builder = new InsetsBuilderBase(insets);
            }
            builder.setSystemWindowInsets(EdgeInsets.of(insetLeft, newTop, insetRight, insetBottom));
            result = builder.build();
        }
        WeakHashMap weakViews = ViewInsetsRegistry.views;
        WindowInsets platformInsets = result.toWindowInsets();
        // The conversion can yield null, in which case the view is not asked to apply anything;
        // otherwise the view's returned insets replace the result only when they differ.
        if (platformInsets != null) {
            WindowInsets applied = view.onApplyWindowInsets(platformInsets);
            if (!applied.equals(platformInsets)) {
                result = InsetsSnapshot.wrap(view, applied);
            }
        }
        return result;
    }
}
