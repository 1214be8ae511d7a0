/*
 * A single Function1 whose behavior is picked by the kind byte fixed at construction. It covers
 * unrelated small callbacks: keyframe specs, a text-processing activity lookup, an editor
 * transaction, a remote config fetch-and-activate chain, string checks and quoting, and restorers
 * that rebuild values from saved lists. invoke returns a new value, Unit, or the argument itself.
 * Kind 13 creates a kind 14 instance as its success listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchLambda implements Function1 {
    public final byte kind;

    /**
     * The Marker overload always yields kind 8, which unboxes the Boolean and returns Unit.
     */
    public SwitchLambda(Marker marker) {
        this.kind = 8;
    }

    public SwitchLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
        switch (b) {
            case 0:
                KeyframesBuilder keyframesBuilder = (KeyframesBuilder) obj;
                // Values alternate in sign and shrink every 60 (18, 12, 6) and settle at 0 when
                // the 420 duration ends.
                keyframesBuilder.durationMillis = 420;
                keyframesBuilder.at(-18.0f, 60);
                keyframesBuilder.at(18.0f, 120);
                keyframesBuilder.at(-12.0f, 180);
                keyframesBuilder.at(12.0f, 240);
                keyframesBuilder.at(-6.0f, 300);
                keyframesBuilder.at(6.0f, 360);
                keyframesBuilder.at(0.0f, 420);
                return Unit.INSTANCE;
            case 1:
                TextStyleBuilder textStyleBuilder = (TextStyleBuilder) obj;
                return Unit.INSTANCE;
            case 2:
                BackDispatcherOwner backDispatcherOwner = (BackDispatcherOwner) obj;
                if (backDispatcherOwner.isAttachedToWindow()) {
                    backDispatcherOwner.dispose();
                }
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) obj;
                // Activities from this app's own package are always kept. Those from other
                // packages are kept only if exported and either unguarded or guarded by a
                // permission this app holds, since checkSelfPermission returns 0 when granted.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                Iterator<ResolveInfo> it = queryIntentActivities.iterator();
                while (it.hasNext()) {
                    ResolveInfo resolveInfo = (ResolveInfo) it.next();
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str = activityInfo.permission;
                        if (str != null && context.checkSelfPermission(str) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 4:
                KeyframesBuilder keyframesBuilder2 = (KeyframesBuilder) obj;
                keyframesBuilder2.durationMillis = 6000;
                Float quarterTurn = 90.0f;
                // Each quarter turn is reached 300 after the previous hold and then held for 1200:
                // 90 by 300 held to 1500, 180 by 1800 held to 3000, up to 360 by 4800 held to
                // 6000. Only the 300 keyframe gets DEFAULT_EASING.
                keyframesBuilder2.at(quarterTurn, 300).easing = EasingCurves.DEFAULT_EASING;
                keyframesBuilder2.at(quarterTurn, 1500);
                Float halfTurn = 180.0f;
                keyframesBuilder2.at(halfTurn, 1800);
                keyframesBuilder2.at(halfTurn, 3000);
                Float threeQuarterTurn = 270.0f;
                keyframesBuilder2.at(threeQuarterTurn, 3300);
                keyframesBuilder2.at(threeQuarterTurn, 4500);
                Float fullTurn = 360.0f;
                keyframesBuilder2.at(fullTurn, 4800);
                keyframesBuilder2.at(fullTurn, 6000);
                return Unit.INSTANCE;
            case 5:
                PointerInputUtilsKt.configure((OptionsBuilder) obj, TweenDefaults.SPEC);
                return Unit.INSTANCE;
            case 6:
                EditorSession editorSession = (EditorSession) obj;
                EditableHelper editableHelper = editorSession.wrapper.helper;
                // endTransaction sits in finally, so the transaction opened here is ended even
                // when update or commit throws.
                long iBeginTransaction = editableHelper.beginTransaction();
                editableHelper.getEditor().begin();
                try {
                    ((RealmContext) editableHelper.context).update(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    editorSession.commit();
                } finally {
                    RealmValueFactory.endTransaction(editableHelper, iBeginTransaction);
                }
                return Unit.INSTANCE;
            case 7:
                Float f = (Float) obj;
                SerializerPair serializerPair = SerializerRegistry.floatSerializer;
                if (f != null) {
                    return new TimedResult(new TimedRunner(f, serializerPair, null, 12));
                }
                // throw null raises a NullPointerException, so a null Float never reaches
                // TimedRunner.
                throw null;
            case 8:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 9:
                ((RealmAccessor) obj).getClass();
                // Kinds 9 and 10 reject every non-null input with the same message.
                throw new IllegalArgumentException("Sets cannot contain other collections ");
            case 10:
                ((RealmAccessor) obj).getClass();
                throw new IllegalArgumentException("Sets cannot contain other collections ");
            case 11:
                MutableState mutableState = (MutableState) obj;
                Object result = null;
                // For derived states, the value is converted with EditorState.SAVER's converter
                // unless it is null, and is kept alongside the original snapshot policy.
                if (mutableState instanceof DerivedState) {
                    DerivedState derivedState = (DerivedState) mutableState;
                    Object objInvoke = null;
                    if (derivedState.getValue() != null) {
                        Object value = derivedState.getValue();
                        objInvoke = ((Function1) EditorState.SAVER.converter).invoke(value);
                    }
                    SnapshotPolicy policy = derivedState.getPolicy();
                    result = new MutableStateSlot(objInvoke, policy);
                } else {
                    // Any other state is reported, and null is returned if the report call
                    // returns.
                    ErrorReporter.report("Failed requirement.");
                }
                return result;
            case 13:
                Void ignoredResult = (Void) obj;
                RemoteConfigClient remoteConfigClient2 = RemoteConfigProvider.getInstance();
                ConfigFetcher fetcher = remoteConfigClient2.fetcher;
                // Defaults to 43200 seconds, which is 12 hours, when no interval is stored.
                long minimumFetchInterval = ((FetchMetadata) fetcher.metadata).preferences.getLong("minimum_fetch_interval_in_seconds", 43200L);
                // The headers are copied into a new map, so adding the fetch-type header leaves
                // fetcher.customHeaders unchanged.
                HashMap headers = new HashMap((HashMap) fetcher.customHeaders);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                // Steps run in order: load the cached config, fetch with the interval and headers,
                // run the kind 23 success handler on the shared executor, then activate on the
                // client's background executor; if the final task fails, the failure listener is
                // called.
                Task task = ((ConfigCache) fetcher.configCache).load().continueWithTask((Executor) fetcher.executor, new FetchContinuation(fetcher, minimumFetchInterval, headers)).onSuccessTask(executorHolder, new SuccessHandler((byte) 23)).onSuccessTask(remoteConfigClient2.backgroundExecutor, new ActivationHandler(remoteConfigClient2)).addOnFailureListener(new FailureHandler((byte) 23));
                task.addOnSuccessListener(new ListenerAdapter(new SwitchLambda((byte) 14), (byte) 24));
                return Unit.INSTANCE;
            case 14:
                Looper mainLooper = Looper.getMainLooper();
                // A Handler bound to the main looper makes MainPost run on the main thread.
                new Handler(mainLooper).post(new MainPost((byte) 3));
                return Unit.INSTANCE;
            case 15:
                FileRef fileRef = (FileRef) obj;
                Path rootFrom = AssetLoader.ROOT;
                return IOJvm.getException(fileRef.path);
            case 16:
                String str2 = (String) obj;
                // True when StringUtils.nullIfEmpty returns a non-null value for the string.
                return StringUtils.nullIfEmpty(str2) != null;
            case 17:
                String str3 = (String) obj;
                return StringUtils.startsWithIgnoreCase(str3, "x-", false);
            case 18:
                String str4 = (String) obj;
                // Wraps the string in single quotes and doubles each embedded quote, so it's
                // becomes 'it''s'.
                return "'" + StringUtils.replace((String) obj, "'", "''") + "'";
            case 19:
                ((String) obj).getClass();
                // Every non-null string maps to the same ? text.
                return "?";
            case 20:
                Canvas2 canvas2 = (Canvas2) obj;
                return Unit.INSTANCE;
            case 21:
                Map map3 = (Map) obj;
                return new ReadOnlyMap(map3);
            case 22:
                List list = (List) obj;
                // Kinds 22 and 23 differ only in the byte passed to SpecWrapper along with the
                // first element of the list.
                return new SpecWrapper((CodecSpec) ListUtils.firstOrNull(list), (byte) 0);
            case 23:
                List list2 = (List) obj;
                return new SpecWrapper((CodecSpec) ListUtils.firstOrNull(list2), (byte) 1);
            case 24:
                // Only kind 24 reaches the final return, which hands the argument back unchanged.
                break;
            case 25:
                List list4 = (List) obj;
                // Each of the four positions becomes null when it holds false or null, and
                // otherwise is restored with the ITEM converter; for example, [false, a, null, b]
                // gives (null, ITEM(a), null, ITEM(b)).
                return new ItemSet(!ContinuationUtils.isEqual(list4.get(0), (Object) false) && list4.get(0) != null ? (Item) ((Function1) Converters.ITEM.converter).invoke(list4.get(0)) : null, !ContinuationUtils.isEqual(list4.get(1), (Object) false) && list4.get(1) != null ? (Item) ((Function1) Converters.ITEM.converter).invoke(list4.get(1)) : null, !ContinuationUtils.isEqual(list4.get(2), (Object) false) && list4.get(2) != null ? (Item) ((Function1) Converters.ITEM.converter).invoke(list4.get(2)) : null, !ContinuationUtils.isEqual(list4.get(3), (Object) false) && list4.get(3) != null ? (Item) ((Function1) Converters.ITEM.converter).invoke(list4.get(3)) : null);
            case 26:
                List list3 = (List) obj;
                // Position 0 is taken as the label string, and position 1 is restored with the
                // LIST converter unless it is false or null.
                return new LabeledItems(!ContinuationUtils.isEqual(list3.get(1), (Object) false) && list3.get(1) != null ? (List) ((Function1) Converters.LIST.converter).invoke(list3.get(1)) : null, (String) list3.get(0));
            case 27:
                ((Integer) obj).getClass();
                obj = new IntBox(((Integer) obj).intValue());
                return obj;
            case 28:
                // Positions 0 and 1 may hold any Number and are narrowed to float.
                return new FloatPair(((Number) ((List) obj).get(0)).floatValue(), ((Number) ((List) obj).get(1)).floatValue());
            default:
                // Kind 12 and any kind outside 0 to 28 land here and rebuild a TextIndent from the
                // list's first two packed entries.
                Object noIndent = TextIndent.None;
                PackedElement[] packedElements = PackedValue.ELEMENTS;
                // The comparison result is not used; any non-null entry is converted.
                ContinuationUtils.isEqual(((List) obj).get(0), (Object) false);
                long firstValue = ((PackedValue) (((List) obj).get(0) != null ? Converters.PACKED.restorer.invoke(((List) obj).get(0)) : null)).value;
                ContinuationUtils.isEqual(((List) obj).get(1), (Object) false);
                long secondValue = ((PackedValue) (((List) obj).get(1) != null ? Converters.PACKED.restorer.invoke(((List) obj).get(1)) : null)).value;
                return new TextIndent(firstValue, secondValue);
        }
        return obj;
    }
}
