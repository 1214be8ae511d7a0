/*
 * Runs one posted task chosen by kind in run(), against a single target cast to the type that kind
 * expects. The tasks include recreating an activity, semantics and content-capture checks, emoji
 * font loading, dispatching lifecycle pause and stop, applying queued keyboard commands,
 * persisting a key map, and registering system-service listeners, plus several one-line calls into
 * the target. Kind 23 can post a new kind-27 runnable for its task, so both paths end in the same
 * a() call. Kind and target are fixed at construction, and a mismatched pair fails with a
 * ClassCastException when run.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the case in run(). Values outside 0 to 27 fall to the default, which treats target as
     * an HttpURLConnection.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object obj, byte b2) {
        this.kind = b2;
        this.target = obj;
    }

    /**
     * Kind 20: persists the key map only when its entries are marked. The queued reference is
     * cleared first, before any lock is taken. The entries are copied under the inner KeysMap
     * lock, and the mark is cleared under the outer lock, so a later change can set it again. The
     * write runs after both locks are released and receives the copy, not the live map.
     */
    private final void serializeKeysIfMarked() {
        SerializableKeysMap keysMap = (SerializableKeysMap) this.target;
        AtomicReference queued = (AtomicReference) keysMap.queuedSerializer;
        Map map = null;
        queued.set(null);
        synchronized (keysMap) {
            if (((AtomicMarkableReference) keysMap.markedKeys).isMarked()) {
                KeysMap keys = (KeysMap) ((AtomicMarkableReference) keysMap.markedKeys).getReference();
                synchronized (keys) {
                    map = Collections.unmodifiableMap(new HashMap<>(keys.entries));
                }
                AtomicMarkableReference marked = (AtomicMarkableReference) keysMap.markedKeys;
                // Clears only the mark and keeps the same KeysMap instance.
                marked.set((KeysMap) marked.getReference(), false);
            }
        }
        // map stays null when nothing was marked, so no write happens.
        if (map != null) {
            SyncRequest metadata = (SyncRequest) keysMap.metadata;
            ((MetadataStore) metadata.store).writeKeyData((String) metadata.sessionId, map, keysMap.internal);
        }
    }

    /**
     * Kind 24: under the holder's lock, and only while d reads false, creates a View once and
     * caches it in e, with full width and zero height. It then adds that view to b unless b is
     * already its parent, so repeated runs add it at most once.
     */
    private final void attachPlaceholderView() {
        ads_mobile_sdk.e62 holder = (ads_mobile_sdk.e62) this.target;
        synchronized (holder) {
            if (!holder.d.get()) {
                Context context = holder.b.getContext();
                // Without a context nothing is created or added, and e keeps its previous value.
                if (context != null) {
                    View view = holder.e;
                    if (view == null) {
                        view = new View(context);
                        view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                        holder.e = view;
                    }
                    if (!holder.b.equals(view.getParent())) {
                        holder.b.addView(holder.e);
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        byte b2 = this.kind;
        boolean z2 = true;
        Object obj = this.target;
        switch (b2) {
            case 0:
                ((KeyboardHiderHandler) obj).handle();
                return;
            case 1:
                // Kind 1: recreates the activity, and does nothing if it is finishing. The
                // reflective relaunch is taken only on API 26 and 27 when the relaunch method was
                // found. Every other path, including any failure in the reflection, ends in plain
                // recreate().
                Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.mainHandler;
                    Method method = RecreateHelper.requestRelaunchMethod;
                    // From API 28 onward recreate() is used directly.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 or 27 with no relaunch method, control goes to the else branch and
                    // plain recreate().
                    if ((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) || method != null) {
                        // If neither performStop method was resolved, the reflective path is
                        // skipped.
                        if (RecreateHelper.performStopTwoParams == null && RecreateHelper.performStopThreeParams == null) {
                            activity.recreate();
                            return;
                        }
                        try {
                            // The activity's token and main thread are read by reflection; a null
                            // for either falls back to recreate().
                            Object token = RecreateHelper.tokenField.get(activity);
                            if (token == null) {
                                activity.recreate();
                                return;
                            }
                            Object activityThread = RecreateHelper.mainThreadField.get(activity);
                            if (activityThread == null) {
                                activity.recreate();
                                return;
                            }
                            Application application = activity.getApplication();
                            // The callbacks are registered and a task carrying the token is posted
                            // to the main handler before the relaunch call.
                            RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                            application.registerActivityLifecycleCallbacks(callbacks);
                            handler.post(new PairTask(callbacks, token, (byte) 1));
                            // z2 stays true only on API 26 and 27, where the relaunch method is
                            // invoked with the token and fixed null, 0 and false arguments.
                            // Versions below 26 only reach here to call recreate().
                            if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                                z2 = false;
                            }
                            try {
                                if (z2) {
                                    method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                                // A follow-up task built from the application and callbacks is
                                // posted whether the relaunch returns or throws. On a throw, the
                                // outer catch then calls recreate().
                                handler.post(new PairAction(application, callbacks, (byte) 2));
                                return;
                            } catch (Throwable th) {
                                handler.post(new PairAction(application, callbacks, (byte) 2));
                                throw th;
                            }
                        } catch (Throwable unused) {
                            activity.recreate();
                            return;
                        }
                    } else {
                        activity.recreate();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                ((PendingAction) obj).invoke();
                return;
            case 3:
                // Kind 3: measures and lays out the view, then checks semantics for changes, each
                // step in its own trace section. checkingForChanges is cleared only after both
                // steps finish, so a throw leaves it set.
                SemanticsMeasurer semanticsMeasurer = (SemanticsMeasurer) obj;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsMeasurer.view.measureAndLayout(true);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsMeasurer.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                semanticsMeasurer.checkingForChanges = false;
                return;
            case 4:
                // Kind 4: does nothing unless content capture is active. Otherwise, inside one
                // trace section, it lays out the view and reports ids in previousIds that are no
                // longer current. It then sends appear events from the root against the previous
                // snapshot, checks the current nodes for changes, stores a new snapshot and clears
                // checkPending.
                ContentCaptureChecker contentCaptureChecker = (ContentCaptureChecker) obj;
                boolean active = contentCaptureChecker.isActive();
                ComposeOwnerView ownerView = contentCaptureChecker.view;
                if (active) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ownerView.measureAndLayout(true);
                        KeyTable keyTable = contentCaptureChecker.previousIds;
                        int[] keys = keyTable.keys;
                        long[] jArr = keyTable.metadata;
                        // length is the index of the last metadata word; with fewer than two words
                        // the walk is skipped.
                        int length = jArr.length - 2;
                        // Walks the hash table groups and reports ids that are no longer present.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j2 = jArr[i];
                                // Each long packs eight control bytes. The test equals the mask
                                // only when every byte has its high bit set and its low bit clear,
                                // so no byte can be below 128, and such a group is passed over
                                // without a per-slot scan.
                                if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                    // i2 is 8 for every group but the last and 7 for the last.
                                    // With i < length, ~(i - length) is non-negative and shifts to
                                    // 0; with i == length it is ~0, which is -1 and shifts to 1.
                                    int i2 = 8 - (~(i - length) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A byte below 128 marks an occupied slot. Its key sits at
                                        // i * 8 + i3; for example, group 2, byte 3 reads keys[19].
                                        if ((0xffL & j2) < 128L) {
                                            int id = keys[(i << 3) + i3];
                                            if (!contentCaptureChecker.currentNodes().contains(id)) {
                                                // Each vanished id is queued as VIEW_DISAPPEAR with
                                                // the checker's timestamp, and a change signal is
                                                // sent for it.
                                                contentCaptureChecker.events.add(new ContentCaptureEvent(id, contentCaptureChecker.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                contentCaptureChecker.changeSignal.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        j2 >>= 8;
                                    }
                                    // Finishing the shorter last group ends the walk.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureChecker.sendAppearEvents(ownerView.getSemanticsOwner().rootNode(), contentCaptureChecker.previousSnapshot);
                            Unit unit2 = Unit.INSTANCE;
                        } finally {
                            Trace.endSection();
                        }
                        contentCaptureChecker.checkForChanges(contentCaptureChecker.currentNodes());
                        contentCaptureChecker.updateSnapshot();
                        contentCaptureChecker.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 5:
                // Kind 5: finishes the current action mode if one is set.
                ActionMode actionMode = ((ActionModeHolder) obj).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 6:
                // Kind 6: runs the pending runnable, then clears it. If the runnable throws, it
                // stays set.
                CompletionHolder completionHolder = (CompletionHolder) obj;
                Runnable runnable2 = completionHolder.pendingRunnable;
                if (runnable2 != null) {
                    runnable2.run();
                    completionHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 7:
                ComposeDisposer.dispose((ComposeDisposer) obj);
                return;
            case 8:
                // Kinds 8 to 11 each pass the credential controller to a static helper on that
                // controller's own class.
                CreateDigitalCredentialController.$r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo((CreateDigitalCredentialController) obj);
                return;
            case 9:
                CredentialProviderBeginSignInController.$r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk((CredentialProviderBeginSignInController) obj);
                return;
            case 10:
                CredentialProviderCreatePasswordController.$r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ((CredentialProviderCreatePasswordController) obj);
                return;
            case 11:
                CredentialProviderGetSignInIntentController.$r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY((CredentialProviderGetSignInIntentController) obj);
                return;
            case 12:
                // Kind 12: loads emoji font metadata and reports the result to the callback, and
                // fetches nothing if the callback is already null. Result code 0 builds a typeface
                // and reads metadata from the mapped font file. Any other code, a missing buffer
                // or typeface, or any throw is reported through onError. cleanUp runs after either
                // outcome.
                FontRequestLoader fontRequestLoader = (FontRequestLoader) obj;
                synchronized (fontRequestLoader.lock) {
                    z = fontRequestLoader.callback == null;
                }
                if (z) {
                    return;
                }
                try {
                    FontInfo fontInfo = fontRequestLoader.fetchFontInfo();
                    int i4 = fontInfo.resultCode;
                    // Code 2 only takes and drops the lock, then falls into the non-zero error
                    // path below.
                    if (i4 == 2) {
                        // Only acquires and releases the lock.
                        synchronized (fontRequestLoader.lock) {
                        }
                    }
                    if (i4 == 0) {
                        MultiTypeHolder2 multiTypeHolder2;
                        try {
                            int traceFlag = EmojiTrace.flag;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = fontRequestLoader.context;
                            FontInfo[] fontInfos = {fontInfo};
                            TypefaceImpl typefaceImpl = TypefaceFactory.impl;
                            SerializerRegistry.beginTrace("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.impl.createFromFontInfo(context, fontInfos, 0);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = CoroutineUtils.mapFile(fontRequestLoader.context, fontInfo.uri);
                            // Both the mapped file and the typeface are required, and either being
                            // null becomes an error.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                multiTypeHolder2 = new MultiTypeHolder2(typeface, MetadataReader.read(buffer));
                            } catch (Throwable th5) {
                                int traceFlag2 = EmojiTrace.flag;
                                Trace.endSection();
                                throw th5;
                            }
                            Trace.endSection();
                        } catch (Throwable th6) {
                            int traceFlag3 = EmojiTrace.flag;
                            Trace.endSection();
                            throw th6;
                        }
                        Trace.endSection();
                        // The callback is read again under the lock, so a callback cleared
                        // meanwhile is not called.
                        synchronized (fontRequestLoader.lock) {
                            UiHelpers uiHelpers = fontRequestLoader.callback;
                            if (uiHelpers != null) {
                                uiHelpers.onEvent(multiTypeHolder2);
                            }
                        }
                        fontRequestLoader.cleanUp();
                        return;
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i4 + ")");
                    }
                } catch (Throwable th7) {
                    synchronized (fontRequestLoader.lock) {
                        UiHelpers uiHelpers2 = fontRequestLoader.callback;
                        if (uiHelpers2 != null) {
                            uiHelpers2.onError(th7);
                        }
                    }
                    fontRequestLoader.cleanUp();
                    return;
                }
            case 13:
                // Kind 13: returns quietly for an empty observer set. Any element makes it throw
                // the exception built from the iterator.
                Iterator it = ((ScopeHolder) obj).observers.iterator();
                if (it.hasNext()) {
                    throw MessageFormatter.unexpectedElement(it);
                }
                return;
            // Kind 14 only null-checks the target.
            case 14:
                ((PendingResolver) obj).getClass();
                return;
            case 15:
                ((DispatchTarget) obj).dispatch();
                return;
            case 16:
                // Kind 16: sends ON_PAUSE when resumedCount is zero. It sends ON_STOP only when
                // startedCount is zero and a pause has been recorded, so STOP is never sent before
                // pauseSent is true.
                LifecycleFlags lifecycleFlags = (LifecycleFlags) obj;
                LifecycleStateHolder lifecycleRegistry = lifecycleFlags.registry;
                if (lifecycleFlags.resumedCount == 0) {
                    lifecycleFlags.pauseSent = true;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleFlags.startedCount == 0 && lifecycleFlags.pauseSent) {
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleFlags.stopSent = true;
                    return;
                }
                return;
            case 17:
                LifecycleTask.runTask((LifecycleTask) obj);
                return;
            case 18:
                // Kind 18: asks the input method manager to show the soft keyboard for this view,
                // with flags 0.
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 19:
                // Kind 19: drains the queued input commands and applies only their net effect;
                // frameCallback is cleared first.
                InputSession inputSession = (InputSession) obj;
                EditableHelper editableHelper = inputSession.helper;
                inputSession.frameCallback = null;
                InputQueue inputQueue = inputSession.commands;
                View view2 = inputSession.view;
                // If the view is not focused and another text editor holds focus, the commands are
                // dropped without being applied.
                if (!view2.isFocused()) {
                    View focused = view2.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        inputQueue.clear();
                        return;
                    }
                }
                Object[] objArr2 = inputQueue.items;
                int i5 = inputQueue.size;
                Boolean bool = null;
                Boolean bool2 = null;
                int i6 = 0;
                // bool2 tracks the last start or stop command (ordinal 0 gives TRUE, ordinal 1
                // gives FALSE), and bool tracks the last show or hide request; a start or stop
                // also sets bool to match. Show or hide after a stop is ignored. Example: ordinal
                // 1 then ShowKeyboard leaves both FALSE, so the keyboard is hidden and input is
                // then restarted.
                while (true) {
                    if (i6 >= i5) {
                        inputQueue.clear();
                        // Order of effects: a start restarts input before the show or hide is
                        // applied, and a stop restarts it after.
                        if (ContinuationUtils.areEqual(bool2, Boolean.TRUE)) {
                            ((InputMethodManager) ((LazyHolder) editableHelper.inputMethodManager).getValue()).restartInput((View) editableHelper.view);
                        }
                        if (bool != null) {
                            if (bool) {
                                ((TaggedHolder) ((MultiRoleAdapter) editableHelper.keyboardController).payload).focusView();
                            } else {
                                ((TaggedHolder) ((MultiRoleAdapter) editableHelper.keyboardController).payload).hideKeyboard();
                            }
                        }
                        if (ContinuationUtils.areEqual(bool2, Boolean.FALSE)) {
                            ((InputMethodManager) ((LazyHolder) editableHelper.inputMethodManager).getValue()).restartInput((View) editableHelper.view);
                            return;
                        }
                        return;
                    }
                    InputCommand inputCommand = (InputCommand) objArr2[i6];
                    int ordinal = inputCommand.ordinal();
                    if (ordinal == 0) {
                        bool2 = Boolean.TRUE;
                        bool = bool2;
                    } else if (ordinal == 1) {
                        bool2 = Boolean.FALSE;
                        bool = bool2;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!ContinuationUtils.areEqual(bool2, Boolean.FALSE)) {
                            bool = inputCommand == InputCommand.ShowKeyboard;
                        }
                    } else {
                        // An unknown ordinal reports the unmatched case and returns without
                        // clearing the queue.
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                    i6++;
                }
            case 20:
                serializeKeysIfMarked();
                return;
            case 21:
                ((ads_mobile_sdk.ra) obj).onSuccess(new SuccessResult((byte) 5));
                return;
            case 22:
                // Kind 22: runs a new InterpreterTask for this interpreter on its executor.
                Interpreter interpreter = (Interpreter) obj;
                ((TaskRunner) interpreter.executor).execute(new InterpreterTask(interpreter));
                return;
            case 23:
                // Kind 23: reads the task from field a. When e is positive, it passes e and a new
                // kind-27 runnable to the task's e.a(...); otherwise it calls the task's a() at
                // once. Kind 27 makes that same a() call later.
                ads_mobile_sdk.ax2 scopeHolder = (ads_mobile_sdk.ax2) obj;
                ads_mobile_sdk.m24 scheduledTask = (ads_mobile_sdk.m24) scopeHolder.a.get();
                long j3 = scopeHolder.e;
                if (j3 > 0L) {
                    scheduledTask.e.a(j3, new DispatchRunnable(scheduledTask, (byte) 27));
                    return;
                } else {
                    scheduledTask.a();
                    return;
                }
            case 24:
                attachPlaceholderView();
                return;
            case 25:
                ads_mobile_sdk.gd2 networkHolder = (ads_mobile_sdk.gd2) obj;
                DefaultNetworkCallback networkCallback = new DefaultNetworkCallback(networkHolder, (byte) 1);
                try {
                    // Kind 25: registers a default-network callback. getClass() throws when the
                    // service is missing, and that or any other failure is swallowed, so
                    // registration is best effort.
                    Object systemService = networkHolder.a.getSystemService("connectivity");
                    systemService.getClass();
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallback);
                    return;
                } catch (Throwable unused2) {
                    return;
                }
            case 26:
                // Kind 26: starts watching active app ops in the same best-effort way, ignoring
                // any failure.
                ads_mobile_sdk.l44 appOpsHolder = (ads_mobile_sdk.l44) obj;
                ads_mobile_sdk.k44 appOpsListener = new ads_mobile_sdk.k44(appOpsHolder);
                try {
                    Object systemService2 = appOpsHolder.b.getSystemService("appops");
                    systemService2.getClass();
                    ((AppOpsManager) systemService2).startWatchingActive(ads_mobile_sdk.l44.h, appOpsHolder.c, appOpsListener);
                    return;
                } catch (Throwable unused3) {
                    return;
                }
            case 27:
                ((ads_mobile_sdk.m24) obj).a();
                return;
            // Any kind outside 0 to 27 disconnects the target as an HttpURLConnection.
            default:
                ((HttpURLConnection) obj).disconnect();
                return;
        }
    }
}
