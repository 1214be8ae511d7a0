/*
 * Runs one of several small suspend bodies behind a single coroutine class, with caseId choosing
 * the body. invoke casts its argument, builds a fresh task through create, and runs that task's
 * invokeSuspend with Unit. Depending on the case, create either copies both captured fields or
 * keeps second and stores the incoming argument in first. invokeSuspend first rethrows a failed
 * prior result and then runs the branch for caseId. The branches set up the Google Mobile Ads SDK,
 * compute yes/no checks over budgets, ranks and store keys, wire lifecycle observers, add list
 * entries that are not already present, block until a deferred value completes, and forward sync
 * phases; any throwable leaves unwrapped through sneakyRethrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torsavio.dreamcatcher.ApplicationClass;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;

public final class CoroutineTask extends CoroutineLambda implements Function2 {
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend; an id not named in a
     * switch takes the default branch, which behaves as case 13.
     */
    public final byte caseId;
    /**
     * Not final because create fills it after the three-argument constructor for the cases that
     * capture the invoke argument.
     */
    public Object first;
    public final Object second;

    /**
     * Used when both captured values are known up front, as in cases 1, 5, 8, 10 and the default.
     */
    public CoroutineTask(Object first, Object second, Continuation2 continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {

        byte caseId = this.caseId;
        Object second = this.second;
        switch (caseId) {
            case 1:
                return new CoroutineTask((ObjectHolder2) this.first, (TaskRunner) second, continuation, (byte) 1);
            case 2:
                {
                    CoroutineTask copy = new CoroutineTask((BudgetSource) second, continuation, (byte) 2);
                    copy.first = value;
                    return copy;
                }
            case 3:
                {
                    CoroutineTask copy = new CoroutineTask((JobHolder) second, continuation, (byte) 3);
                    copy.first = value;
                    return copy;
                }
            case 4:
                {
                    CoroutineTask copy = new CoroutineTask((RankedEntry) second, continuation, (byte) 4);
                    copy.first = value;
                    return copy;
                }
            case 5:
                return new CoroutineTask((EditorHandlerE) this.first, (ValueState) second, continuation, (byte) 5);
            case 6:
                {
                    CoroutineTask copy = new CoroutineTask((Function0) second, continuation, (byte) 6);
                    copy.first = value;
                    return copy;
                }
            case 7:
                {
                    CoroutineTask copy = new CoroutineTask((LifecycleScope) second, continuation, (byte) 7);
                    copy.first = value;
                    return copy;
                }
            case 8:
                return new CoroutineTask((ArrayList) this.first, (ListSet) second, continuation, (byte) 8);
            case 10:
                return new CoroutineTask((StageObserver) this.first, (LifecycleStage) second, continuation, (byte) 10);
            case 11:
                {
                    CoroutineTask copy = new CoroutineTask((Function2) second, continuation, (byte) 11);
                    copy.first = value;
                    return copy;
                }
            case 12:
                {
                    CoroutineTask copy = new CoroutineTask((Set) second, continuation, (byte) 12);
                    copy.first = value;
                    return copy;
                }
            default:
                // Every id not listed above produces a task with caseId 13, so its body is the
                // sync-phase forwarding branch.
                return new CoroutineTask((SyncManager) this.first, (SyncPhase) second, continuation, (byte) 13);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {

        switch (caseId) {
            case 1:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineTask)create(value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineTask)create((RankedEntry)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CoroutineTask)create((KeyedStore)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineTask)create((CoroutineScopeB)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a branch, checked ones included, goes out unchanged through
        // sneakyRethrow.
        try {

            byte caseId = this.caseId;
            // flag is the false answer that the boolean branches return when their condition
            // fails; unit stays null on case 1's error path.
            boolean flag = false;
            Unit unit = null;
            switch (caseId) {
                // case 0 (the export's share) is the app's: unnamed/app/CoroutineTask.java
                case 1:
                    {
                        // A failed prior result is rethrown here before the branch touches any
                        // state; every branch starts the same way.
                        ResultChecks.throwIfFailure(result);

                        // The getClass call dereferences the context, so a null context fails here
                        // rather than deeper in setup.
                        Context app = ((ApplicationClass) ((ObjectHolder2) this.first).first).getApplicationContext();
                        app.getClass();

                        // The holder gets an empty advertiser id and an empty Bundle; the config
                        // has an unspecified maximum content rating, a list holding one empty
                        // string, and the default content mode.
                        Bundle extras = new Bundle();
                        String advertiserId = "";

                        AdContentRating maxRating = AdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
                        ArrayList list = ArrayUtils.arrayListOf(new String[]{""});
                        AdContentMode contentFlag = AdContentMode.DEFAULT;
                        RequestConfig config = new RequestConfig(maxRating, list, contentFlag);

                        ObjectHolder2 holder = new ObjectHolder2(advertiserId, config, extras);

                        TaskRunner runner = (TaskRunner) this.second;
                        AdsInitCallback callback = new AdsInitCallback(runner);

                        AdsComponent.COMPANION.getClass();
                        Context application = app.getApplicationContext();
                        // Only an Application context goes on; any other context reaches
                        // ErrorReporter.fail, and the branch then returns null instead of Unit.
                        if (application instanceof Application) {
                            // The block runs only for the caller whose compareAndSet moves the
                            // flag from false to true, so the executor and its startup coroutine
                            // are made once while the flag stays set.
                            if (ads_mobile_sdk.z01.d.compareAndSet(false, true)) {
                                int sdkVersion = ads_mobile_sdk.n00.l;
                                FlagProvider flags = DurationFlag.FLAGS;
                                ads_mobile_sdk.ax3 threadFactory = new ads_mobile_sdk.ax3("WebView");
                                // One core and one maximum thread with an unbounded queue, so
                                // tasks queue behind each other and run one at a time; the
                                // keep-alive comes from DurationFlag.convert(0, SECONDS).
                                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, DurationFlag.convert(0L, TimeScale.SECONDS), TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                                ExecutorWrapper dispatcher = new ExecutorWrapper(executor);
                                CoroutineLauncher.startCoroutine(Exceptions.createCoroutineScope(new ExecutorDispatcher(dispatcher)), null, null, new ads_mobile_sdk.br((Application) application, null, (byte) 19), 3);
                            }

                            ads_mobile_sdk.wo lock = ads_mobile_sdk.z01.b;
                            ads_mobile_sdk.pf2 factory = new ads_mobile_sdk.pf2(app, (Application) application, (byte) 4);
                            Object existing;
                            // The null check and the store of the factory's result happen under
                            // one lock, so concurrent callers of this block share a single
                            // instance, and only the first caller invokes the factory.
                            synchronized (lock) {
                                existing = lock.a;
                                if (existing == null) {
                                    existing = factory.invoke();
                                    lock.a = existing;
                                }
                            }
                            ads_mobile_sdk.sg0 components = (ads_mobile_sdk.sg0) (AdsComponent) existing;

                            ((ads_mobile_sdk.kc1) components.d.get()).a = holder;
                            ads_mobile_sdk.c73 setter = (ads_mobile_sdk.c73) components.U0.get();
                            setter.a.setValue(setter, ads_mobile_sdk.c73.b[0], config);
                            ads_mobile_sdk.jo1 loader = (ads_mobile_sdk.jo1) components.E3.get();
                            loader.getClass();
                            AdsLauncher.run(new ads_mobile_sdk.gf(loader, callback, null, (byte) 2));

                            // An empty synchronized block does not return until any thread holding
                            // AdsLock.LOCK has released it.
                            synchronized (AdsLock.LOCK) {}

                            unit = Unit.INSTANCE;
                            return unit;
                        }

                        ErrorReporter.fail("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
                        return unit;
                    }
                case 2:
                    {
                        Object value = this.first;
                        ResultChecks.throwIfFailure(result);

                        // With short-circuit evaluation, hasBudget is consulted only when the
                        // captured value is null.
                        if (value != null || ((BudgetSource) this.second).hasBudget()) {
                            flag = true;
                        }
                        return flag;
                    }
                case 3:
                    {
                        ResultChecks.throwIfFailure(result);

                        CoroutineScopeB scope = (CoroutineScopeB) this.first;
                        JobHolder holder = (JobHolder) this.second;

                        // The previous job is taken out and the slot is left null; the old handle
                        // is then passed into the new coroutine.
                        JobHandle previous = (JobHandle) holder.currentJob.getAndSet(null);

                        AtomicReference ref = holder.currentJob;
                        LaunchedJob job = CoroutineLauncher.startCoroutine(scope, null, null,
                                new TaggedSuspendLambda(previous, holder, null, (byte) 4), 3);

                        // The new job is published only while the slot is still null, and that
                        // case returns true. If the compare fails but the slot still reads null,
                        // the loop retries. If another thread has stored a job meanwhile, the
                        // branch returns false and the job just started is not stored.
                        while (true) {
                            if (ref.compareAndSet(null, job)) {
                                flag = true;
                                break;
                            }
                            if (ref.get() == null) {
                                continue;
                            }
                            break;
                        }
                        return flag;
                    }
                case 4:
                    {
                        ResultChecks.throwIfFailure(result);

                        RankedEntry candidate = (RankedEntry) this.first;
                        // True only for a RankedMarker whose rank is at most second's rank; ranks
                        // 3 against 5 give true, and a plain entry of rank 1 gives false.
                        if (candidate instanceof RankedMarker && candidate.rank <= ((RankedEntry) this.second).rank) {
                            flag = true;
                        }
                        return flag;
                    }
                case 5:
                    {
                        ResultChecks.throwIfFailure(result);

                        ValueState state = (ValueState) this.second;
                        // The state works as a one-time guard: activate runs only while the value
                        // is false, and the value is then set to true, so later runs skip it.
                        if (!(Boolean) state.getValue()) {
                            EditorHandlerE.activate((EditorHandlerE) this.first);
                            state.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        CoroutineScopeB scope = (CoroutineScopeB) this.first;
                        ResultChecks.throwIfFailure(result);

                        CoroutineContext2 context = scope.getContext();
                        Function0 block = (Function0) this.second;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }

                            BlockingWaiter waiter = new BlockingWaiter();
                            // The waiter is registered with the job of the scope's context, and
                            // its handle is kept on the waiter before the state loop begins.
                            waiter.handle = ContinuationUtils.registerHandler(ContinuationUtils.getJob(context), true, waiter);

                            // Spins until the waiter state allows running the block.
                            while (true) {
                                Unsafe unsafe = UnsafeHolder.UNSAFE;
                                long offset = BlockingWaiter.STATE_OFFSET;
                                // States 0, 2 and 3 lead to running the block; any other state
                                // goes to invalidState. A failed compare-and-swap on state 0
                                // rereads the state. release runs in finally even when the block
                                // throws, and the block's value is the branch result.
                                int state = unsafe.getIntVolatile(waiter, offset);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        BlockingWaiter.invalidState(state);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(waiter, offset, state, 0)) {
                                    continue;
                                }
                                try {
                                    return block.invoke();
                                } finally {
                                    waiter.release();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt while waiting becomes a CancellationException that
                            // keeps the InterruptedException as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 7:
                    {
                        ResultChecks.throwIfFailure(result);

                        CoroutineScopeB scope = (CoroutineScopeB) this.first;
                        LifecycleScope observer = (LifecycleScope) this.second;

                        LifecycleBase lifecycle;
                        LifecycleBase owner = lifecycle = observer.lifecycle;
                        // A lifecycle at or past INITIALIZED gets the observer added; a state
                        // ordered before it cancels the scope's job with a null cause instead.
                        if (((TrackedLifecycle) lifecycle).state.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                            owner.addObserver(observer);
                        } else {
                            ContinuationUtils.cancel(scope.getContext(), null);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ResultChecks.throwIfFailure(result);

                        ArrayList items = (ArrayList) this.first;
                        ListSet set = (ListSet) this.second;

                        // The key list is rebuilt from the set's current snapshot on each pass,
                        // and an entry is added only when its key is not already there. The work
                        // grows with the number of items times the size of the set.
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            Keyed entry = (KeyedEntry) items.get(i);

                            set.getClass();
                            ImmutableListBase current = SnapshotLists.readState(set).items;
                            ArrayList list = new ArrayList(current.getSize());
                            int count = current.getSize();
                            for (int j = 0; j < count; j++) {
                                list.add(((KeyedEntry) current.get(j)).getKey());
                            }

                            if (!list.contains(entry.getKey())) {
                                set.add(entry);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        ResultChecks.throwIfFailure(result);

                        StageObserver target = (StageObserver) this.first;
                        target.targetStage = (LifecycleStage) this.second;
                        target.update();
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        ResultChecks.throwIfFailure(result);

                        // The dispatcher comes from the scope's context; getClass makes a missing
                        // element fail here before the cast.
                        ContextElement element = ((CoroutineScopeB) this.first).getContext().get(DispatcherKey.KEY);
                        element.getClass();
                        AbstractDispatcher dispatcher = (AbstractDispatcher) element;

                        DeferredValue deferred = new CompletableValue();
                        // The body is started in RootScope on that dispatcher with
                        // StartMode.UNDISPATCHED and is handed the deferred value to complete.
                        CoroutineLauncher.startCoroutineIn(RootScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED,
                                new SuspendBody(deferred, (Function2) this.second, null, (byte) 28));

                        Object k;
                        // If the deferred value is already complete, the loop is skipped and
                        // getCompleted supplies the result. Otherwise blockOn's value is returned,
                        // and an InterruptedException restarts the loop while the value is still
                        // pending.
                        while (!deferred.isCompleted()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }

                                k = ContinuationUtils.blockOn(dispatcher, new AwaitCompletionLambda(deferred, null, (byte) 21));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return k;
                        }

                        k = deferred.getCompleted();
                        return k;
                    }
                case 12:
                    {
                        ResultChecks.throwIfFailure(result);

                        // Key names are collected from the store's map; collectionSizeOrDefault
                        // sizes the list, with 10 as the fallback for an iterable that is not a
                        // collection.
                        Iterable iterable = (Iterable) ((KeyedStore) this.first).asMap().keySet();
                        ArrayList list = new ArrayList(ArrayUtils.collectionSizeOrDefault(iterable, 10));
                        for (StoreKey key : (Iterable<StoreKey>) iterable) {
                            list.add(key.name);
                        }

                        // True when some of the requested keys is missing from the store.
                        Set requiredKeys = (Set) this.second;
                        // AllKeys.INSTANCE always gives true, and an empty required collection
                        // gives false. Otherwise the do-while returns false once every name is
                        // found and sets true at the first missing one; with store keys {a, b} and
                        // required {a, c}, c is missing, so the result is true.
                        if (requiredKeys != AllKeys.INSTANCE) {
                            Iterable requiredItems = (Iterable) requiredKeys;
                            if (!(requiredItems instanceof Collection) || !((Collection) requiredItems).isEmpty()) {
                                Iterator iterator = requiredItems.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        return flag;
                                    }
                                } while (list.contains((String) iterator.next()));
                                flag = true;
                            }
                        } else {
                            flag = true;
                        }
                        return flag;
                    }
                default:
                    ResultChecks.throwIfFailure(result);

                    SyncManager manager = (SyncManager) this.first;
                    // The sync phase captured in second is handed to the manager's phase listener.
                    manager.phaseListener.onPhase((SyncPhase) this.second);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Leaves first null; create assigns the invoke argument to it right after construction.
     */
    public CoroutineTask(Object second, Continuation2 continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = second;
    }

    /**
     * The unchecked generic cast lets a checked throwable pass without being declared; the
     * RuntimeException return type lets callers write throw, although the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
