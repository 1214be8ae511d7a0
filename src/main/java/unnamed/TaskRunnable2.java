/*
 * Switches on a byte fixed at construction and casts payload to the type that branch needs, so a
 * mismatched payload fails with ClassCastException when run. Branches complete a future on
 * timeout, run a task inside a trace section, log request traffic metrics and drain a serial
 * executor queue. Others do database and analytics housekeeping, initialize an upload controller,
 * surface failures of finished futures and schedule uploads. Kinds 0 to 19 have their own
 * branches, and any other value reaches the default branch. Two constructors fix the kind at 8 or
 * 12, one takes it from the caller, and the no-argument one leaves it at 0.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.Trace;
import android.util.Log;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.chromium.net.impl.ImplVersion;

// Runs one of several deferred tasks; the kind selects which one and what the payload holds.
public final class TaskRunnable2 implements Runnable {
    /**
     * Final, so a given instance runs the same branch on every call.
     */
    public final byte kind;
    /**
     * Not final because branch 0 sets it to null after reading it, which makes later runs of that
     * instance do nothing.
     */
    public Object payload;

    /**
     * Fixes kind 8, whose branch calls processUploads on the trigger's controller.
     */
    public TaskRunnable2(UploadTrigger trigger, boolean marker) {
        kind = 8;
        this.payload = trigger;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // Read only in branch 2, as the error code reported when the request has no error object.
        int defaultErrorCode = 0;
        switch (kind) {
            case 0: {
                // A null future or a future without a delegate leaves nothing to do.
                TimeoutFuture future = (TimeoutFuture) this.payload;
                if (future != null) {
                    ObservableFuture delegate = future.delegate;
                    if (delegate != null) {
                        this.payload = null;
                        // If the delegate has finished, its outcome is carried into this future.
                        // Otherwise this run counts as the timeout, and the future fails with a
                        // timeout exception.
                        if (delegate.isDone()) {
                            Object value = future.value;
                            // A null value means the future is still unset. The compare-and-set
                            // from null lets exactly one writer store a result.
                            if (value == null) {
                                if (delegate.isDone()) {
                                    Object result = TimeoutFuture.getFutureValue(delegate);
                                    // The swap succeeds only from null, so an outcome already
                                    // stored by another path is kept and complete is not called a
                                    // second time.
                                    if (FutureState.ATOMIC_HELPER.casValue(future, null, result)) {
                                        TimeoutFuture.complete(future);
                                    }
                                    return;
                                }
                                SetFutureListener listener = new SetFutureListener(future, delegate);
                                if (FutureState.ATOMIC_HELPER.casValue(future, null, listener)) {
                                    try {
                                        delegate.addListener(listener, DirectExecutor.INSTANCE);
                                        return;
                                    } catch (Throwable e) {
                                        // If registering the listener throws, the listener
                                        // placeholder is swapped for a failure. When even building
                                        // that failure throws, the shared fallback failure is
                                        // stored instead.
                                        FutureFailure failure;
                                        try {
                                            failure = new FutureFailure(e);
                                        } catch (Exception | Error e1) {
                                            failure = FutureFailure.FALLBACK_INSTANCE;
                                        }
                                        FutureState.ATOMIC_HELPER.casValue(future, listener, failure);
                                        return;
                                    }
                                }
                                value = future.value;
                            }
                            // A cancelled future passes its cancellation to the delegate with the
                            // same interrupt flag.
                            if (value instanceof FutureCancellation) {
                                delegate.cancel(((FutureCancellation) value).wasInterrupted);
                            }
                        } else {
                            try {
                                // The timer is read and cleared together, so it is used at most
                                // once.
                                Delayed timer = future.timer;
                                future.timer = null;
                                String message = "Timed out";
                                String fullMessage;
                                try {
                                    if (timer != null) {
                                        // After the scheduled time the remaining delay is
                                        // negative, hence abs. For example, a delay of -25 ms
                                        // gives an overrun of 25, which is above 10 and adds the
                                        // lateness to the message. An overrun of 10 or less keeps
                                        // the plain message.
                                        long overrun = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                        if (overrun > 10L) {
                                            message = "Timed out (timeout delayed by " + overrun + " ms after scheduled time)";
                                        }
                                    }
                                    // delegate.toString may throw. The catch still fails the
                                    // future with the short message before rethrowing.
                                    fullMessage = message + ": " + delegate.toString();
                                } catch (Throwable e) {
                                    TimeoutFutureException timeout = new TimeoutFutureException(message);
                                    FutureFailure failure = new FutureFailure(timeout);
                                    if (FutureState.ATOMIC_HELPER.casValue(future, null, failure)) {
                                        TimeoutFuture.complete(future);
                                    }
                                    throw e;
                                }
                                TimeoutFutureException timeout = new TimeoutFutureException(fullMessage);
                                FutureFailure failure = new FutureFailure(timeout);
                                // Fails the future only if nothing else stored an outcome first.
                                if (FutureState.ATOMIC_HELPER.casValue(future, null, failure)) {
                                    TimeoutFuture.complete(future);
                                }
                            } finally {
                                // Runs on every path through the timeout branch, including when
                                // building the message threw, so the delegate is cancelled with
                                // interruption after a timeout.
                                delegate.cancel(true);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // The trace section is ended on both the normal and the throwing path. A failure
                // to end it is attached to the task's exception as suppressed instead of replacing
                // it.
                TraceCompat.beginSection("");
                WrappedTask task = (WrappedTask) this.payload;
                try {
                    task.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            }
            case 2: {
                // Summarizes a finished request and passes the summary to its metrics logger. Any
                // RuntimeException in here, including the state check below, is logged at info
                // level and does not propagate.
                CronetRequest request = ((MetricsReportTask) this.payload).request;
                try {
                    RequestMetricsLogger metricsLogger = request.metricsLogger;
                    long metricsId = request.metricsId;
                    ResponseInfo responseInfo = request.responseInfo;
                    Map asMap;
                    int httpStatusCode;
                    String negotiatedProtocol;
                    // Without response info, the headers are empty, the protocol is the empty
                    // string and the status is 0.
                    if (responseInfo != null) {
                        asMap = responseInfo.headers.getAsMap();
                        ResponseInfo info = request.responseInfo;
                        negotiatedProtocol = info.negotiatedProtocol;
                        httpStatusCode = info.httpStatusCode;
                    } else {
                        asMap = Collections.EMPTY_MAP;
                        negotiatedProtocol = "";
                        httpStatusCode = 0;
                    }
                    // Sizes count characters of header names plus values. For example, an entry
                    // Accept: text/html adds 6 + 9 = 15.
                    Iterator iterator = request.requestHeaders.entrySet().iterator();
                    long requestHeaderSize = 0L;
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        if (key != null) {
                            requestHeaderSize += (long) key.length();
                        }
                        String value = (String) entry.getValue();
                        if (value != null) {
                            requestHeaderSize += (long) value.length();
                        }
                    }
                    long responseHeaderSize;
                    if (asMap == null) {
                        responseHeaderSize = 0L;
                    } else {
                        // Each response header name maps to a list of values, and every non-null
                        // value's length is added. A header sent twice therefore counts both
                        // values.
                        Iterator headerIterator = asMap.entrySet().iterator();
                        responseHeaderSize = 0L;
                        while (headerIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) headerIterator.next();
                            String key = (String) entry.getKey();
                            if (key != null) {
                                responseHeaderSize += (long) key.length();
                            }
                            if (entry.getValue() != null) {
                                for (String s : (List<String>) entry.getValue()) {
                                    if (s != null) {
                                        responseHeaderSize += (long) s.length();
                                    }
                                }
                            }
                        }
                    }
                    long contentLength;
                    // Takes the first Content-Length value, so "1024" gives 1024. Without that
                    // header the length is -1.
                    if (asMap.containsKey("Content-Length")) {
                        String s = (String) ((List) asMap.get("Content-Length")).get(0);
                        contentLength = 0L;
                        try {
                            contentLength = Long.parseLong(s);
                        } catch (NumberFormatException e) {
                            // an unparsable length is reported as 0
                        }
                    } else {
                        contentLength = -1L;
                    }
                    Duration duration = Duration.ofSeconds(0L);
                    int state = request.state.get();
                    int terminalState;
                    // Maps done states to reported values: 7 gives 1, 6 gives 2 and 8 gives 3. Any
                    // other state throws, and the catch below logs it.
                    if (state != 6) {
                        if (state != 7) {
                            if (state != 8) {
                                throw new IllegalStateException("Internal Cronet error: attempted to report metrics but current state ("
                                        + state + ") is not a done state!");
                            }
                            terminalState = 3;
                        } else {
                            terminalState = 1;
                        }
                    } else {
                        terminalState = 2;
                    }
                    RequestError error;
                    // The second size is always reported as -1, and the duration as zero. The
                    // error code comes from request.error, or is 0 when there is none.
                    metricsLogger.logTrafficInfo(metricsId, new TrafficInfo(requestHeaderSize, -1L, responseHeaderSize, contentLength,
                            httpStatusCode, duration, negotiatedProtocol, terminalState, request.migrationAttempted,
                            request.migrationSucceeded, (error = request.error) != null ? error.errorCode : defaultErrorCode,
                            request.failureReason, android.os.Process.myUid(), ImplVersion.getCronetVersion()));
                } catch (RuntimeException e) {
                    Log.i("".concat(""), "Error while trying to log CronetTrafficInfo: ", e);
                }
                return;
            }
            case 3: {
                // The running flag, guarded by the queue's lock, lets only one drain loop work at
                // a time. A run that finds it set returns at once.
                SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                ArrayDeque queue = serialExecutor.queue;
                Runnable runnable;
                synchronized (queue) {
                    if (serialExecutor.running) {
                        return;
                    }
                    runnable = (Runnable) queue.pollFirst();
                    // running stays true only when a task was taken, so an empty queue leaves the
                    // executor idle.
                    serialExecutor.running = runnable != null;
                }
                while (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        // A throwing task clears running and hands a fresh drain task to the
                        // delegate, so the tasks still queued are picked up by another run. A
                        // rejected resubmission is ignored.
                        synchronized (serialExecutor.queue) {
                            serialExecutor.running = false;
                            try {
                                serialExecutor.delegate.execute(serialExecutor.drainTask);
                            } catch (RejectedExecutionException e1) {
                                // the original failure is rethrown below
                            }
                        }
                        throw e;
                    }
                    // The next task is taken and running is updated under one lock, so the flag
                    // always matches whether a task is in hand.
                    synchronized (queue) {
                        runnable = (Runnable) queue.pollFirst();
                        serialExecutor.running = runnable != null;
                    }
                }
                return;
            }
            case 4: {
                // The null where clause resets elapsed_time to 0 on every row of raw_events. An
                // SQLite failure is logged, not thrown.
                MeasurementStore store = (MeasurementStore) this.payload;
                try {
                    SQLiteDatabase database = store.getDatabase();
                    ContentValues values = new ContentValues();
                    values.put("elapsed_time", Long.valueOf(0L));
                    database.update("raw_events", values, null, null);
                } catch (SQLiteException e) {
                    MeasurementLogger logger = ((AnalyticsContext) store.host).logger;
                    AnalyticsContext.ensureInitialized(logger);
                    logger.error.logValue(e, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
            case 5: {
                ((ManagedCollection) this.payload).evaluate();
                return;
            }
            case 6: {
                // Runs on the worker thread when the app goes to the background. It marks the
                // activity monitor as backgrounded and records the session unless engagement
                // tracking is disabled. It then logs the timestamp, asks the service for an
                // app-metadata sync and may schedule a background upload job.
                BackgroundEvent event = (BackgroundEvent) this.payload;
                SessionTracker tracker = event.tracker;
                long backgroundedAt = event.backgroundedAt;
                long elapsedRealtime = event.elapsedRealtime;
                tracker.checkOnWorkerThread();
                AnalyticsContext analytics = (AnalyticsContext) tracker.host;
                MeasurementLogger logger = analytics.logger;
                Context context = analytics.context;
                AnalyticsContext.ensureInitialized(logger);
                logger.debug.log("Application going to the background");
                ActivityMonitor monitor = analytics.activityMonitor;
                AnalyticsContext.ensureActive(monitor);
                monitor.checkOnWorkerThread();
                monitor.inBackground = true;
                MeasurementConfig config = analytics.config;
                if (!config.isEngagementTrackingDisabled()) {
                    AnalyticsContext.ensureActive(monitor);
                    SessionTimer sessionTimer = monitor.sessionTimer;
                    // Closes the session at the given elapsed-realtime value, then cancels the
                    // pending idle callback.
                    sessionTimer.recordSession(false, false, elapsedRealtime);
                    AnalyticsContext.ensureActive(monitor);
                    sessionTimer.idleCallback.cancel();
                }
                MeasurementLogger infoLogger = analytics.logger;
                AnalyticsContext.ensureInitialized(infoLogger);
                infoLogger.info.logValue(backgroundedAt, "Application backgrounded at: timestamp_millis");
                EventRecorder recorder = analytics.eventRecorder;
                AnalyticsContext.ensureActive(recorder);
                recorder.checkOnWorkerThread();
                recorder.checkReady();
                AnalyticsContext recorderHost = (AnalyticsContext) recorder.host;
                ServiceClient client = recorderHost.getServiceClient();
                client.checkOnWorkerThread();
                client.checkReady();
                // a connected service older than version 242600 gets no metadata call
                requestSync: {
                    // The labelled block lets the version check skip only the metadata call.
                    // Upload scheduling below still runs either way.
                    if (client.isServiceConnected()) {
                        MeasurementUtils utils = ((AnalyticsContext) client.host).utils;
                        AnalyticsContext.ensureAvailable(utils);
                        if (utils.getServiceVersion() < 242600) {
                            break requestSync;
                        }
                    }
                    ServiceClient syncClient = recorderHost.getServiceClient();
                    syncClient.checkOnWorkerThread();
                    syncClient.checkReady();
                    AppMetadata metadata = syncClient.buildAppMetadata(true);
                    syncClient.runOnService(new ServiceCallTask(syncClient, metadata, (byte) 1));
                }
                // Scheduling is attempted only when eligibility is 2. The scheduler reads
                // eligibility again below and logs the reason if it is no longer 2.
                if (analytics.getUploadScheduler().getUploadEligibility() == 2) {
                    MeasurementUtils utils = analytics.utils;
                    AnalyticsContext.ensureAvailable(utils);
                    long delay;
                    // Delay in milliseconds, as JobInfo's minimum latency expects: 10000 when the
                    // package matches the override package, otherwise this package's configured
                    // flag value.
                    if (utils.matchesPackage(context.getPackageName(), config.overridePackage)) {
                        delay = 10000L;
                    } else {
                        delay = config.getLong(context.getPackageName(), FeatureFlags.SCION_UPLOAD_DELAY);
                    }
                    UploadScheduler scheduler = analytics.getUploadScheduler();
                    AnalyticsContext schedulerHost = (AnalyticsContext) scheduler.host;
                    scheduler.checkReady();
                    scheduler.checkOnWorkerThread();
                    int eligibility = scheduler.getUploadEligibility();
                    if (eligibility != 2) {
                        MeasurementLogger schedulerLogger = schedulerHost.logger;
                        AnalyticsContext.ensureInitialized(schedulerLogger);
                        schedulerLogger.verbose.logValue(EligibilityNames.describe(eligibility), "[sgtm] Not eligible for Scion upload");
                    } else {
                        JobScheduler jobScheduler = scheduler.jobScheduler;
                        // Every use here takes getJobId() + 1 as the job id. A pending job with
                        // that id is only logged, because scheduling the same id replaces it.
                        if (jobScheduler != null && jobScheduler.getPendingJob(scheduler.getJobId() + 1) != null) {
                            MeasurementLogger schedulerLogger = schedulerHost.logger;
                            AnalyticsContext.ensureInitialized(schedulerLogger);
                            schedulerLogger.verbose.log("[sgtm] There's a pending background upload job, override it.");
                        }
                        MeasurementLogger schedulerLogger = schedulerHost.logger;
                        AnalyticsContext.ensureInitialized(schedulerLogger);
                        schedulerLogger.verbose.logValues(delay, scheduler.getJobId() + 1, "[sgtm] Scheduling background upload: delay millis, jobId");
                        PersistableBundle bundle = new PersistableBundle();
                        ((BaseBundle) bundle).putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                        // The job targets the named service component, carries the action string
                        // in its extras and waits at least delay milliseconds.
                        JobInfo info = new JobInfo.Builder(scheduler.getJobId() + 1,
                                new ComponentName(schedulerHost.context,
                                "com.google.android.gms.measurement.AppMeasurementJobService"))
                                .setRequiredNetworkType(1).setMinimumLatency(delay).setExtras(bundle).build();
                        JobScheduler scheduleTarget = scheduler.jobScheduler;
                        Preconditions.checkNotNull(scheduleTarget);
                        // A result of 1 is logged as SUCCESS and any other value as FAILURE.
                        // Neither outcome changes state here.
                        int schedule = scheduleTarget.schedule(info);
                        MeasurementLogger resultLogger = schedulerHost.logger;
                        AnalyticsContext.ensureInitialized(resultLogger);
                        resultLogger.verbose.logValue(schedule == 1 ? "SUCCESS" : "FAILURE",
                                "[sgtm] Background upload job scheduled with result");
                    }
                }
                return;
            }
            // Only logs that a client upload job has finished.
            case 7: {
                ((UploadScheduler) ((DelayedTask) this.payload).owner).getLogger().verbose.log("[sgtm] Finished client uploading job from DelayedRunnable.");
                return;
            }
            // Starts upload processing on the trigger's controller.
            case 8: {
                ((UploadTrigger) this.payload).controller.processUploads();
                return;
            }
            case 9: {
                // Clears the stored app set ID once its last-use time is older than a fixed
                // window. A missing timestamp (-1) never expires.
                Context context = (Context) ((AppSetIdStore) this.payload).context;
                long lastUsed = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                if (lastUsed != -1L) {
                    // For example, lastUsed 1000 gives an expiry of 33696001000, and any current
                    // time in milliseconds past that removes both the ID and its timestamp.
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    // Each removal is committed synchronously. A failed commit is logged with the
                    // package name and does not stop the second removal.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String s = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                s.length() != 0 ? "Failed to clear app set ID generated for App ".concat(s)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String s = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                s.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(s)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 10: {
                // Tells the client that the named service component was disconnected. The
                // component is built from the host context.
                ServiceClient client = ((ServiceConnectionHandler) this.payload).client;
                client.onServiceDisconnected(new ComponentName(((AnalyticsContext) client.host).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 11: {
                // Queues a connection task for the client on the host's worker instead of
                // connecting on this thread.
                ServiceClient client = ((ServiceConnectionHandler) ((ScheduledTask) this.payload).target).client;
                RequestTask worker = ((AnalyticsContext) client.host).worker;
                AnalyticsContext.ensureInitialized(worker);
                worker.enqueue(new ConnectionTask(client, (byte) 0));
                return;
            }
            case 12: {
                // Runs on the controller's worker thread. Each component is created, initialized
                // and stored on the controller in a fixed order, and the config store is handed to
                // the config. The controller is then marked initialized before cache sizing,
                // cleanup and the first processUploads.
                UploadController controller = (UploadController) this.payload;
                controller.getWorker().checkOnWorkerThread();
                controller.backoff = new UploadBackoff(controller);
                MeasurementStore store = new MeasurementStore(controller);
                store.initialize();
                controller.store = store;
                ConfigStore configStore = controller.configStore;
                MeasurementConfig config = controller.getConfig();
                Preconditions.checkNotNull(configStore);
                config.configStore = configStore;
                UploadStateStore stateStore = new UploadStateStore(controller);
                stateStore.initialize();
                controller.stateStore = stateStore;
                EventFilter eventFilter = new EventFilter(controller);
                eventFilter.initialize();
                controller.eventFilter = eventFilter;
                UploadQueue queue = new UploadQueue(controller, (byte) 1);
                queue.initialize();
                controller.queue = queue;
                NetworkClient networkClient = new NetworkClient(controller);
                networkClient.initialize();
                controller.networkClient = networkClient;
                controller.trigger = new UploadTrigger(controller);
                // A mismatch between the initialized and expected counts is only logged, and the
                // controller is still marked initialized.
                if (controller.initializedCount != controller.expectedCount) {
                    controller.getLogger().error.logValues(controller.initializedCount, controller.expectedCount, "Not all upload components initialized");
                }
                // Set once every component field is assigned and before the steps below use those
                // components.
                controller.initialized.set(true);
                controller.getLogger().verbose.log("UploadController is now fully initialized");
                controller.getWorker().checkOnWorkerThread();
                // A flag value of 0 or less leaves the cache limit unchanged.
                int cacheSize = controller.getConfig().getInt(null, FeatureFlags.UPLOAD_CACHE_SIZE);
                if (cacheSize > 0) {
                    ConfigStore cacheOwner = controller.configStore;
                    UploadController.checkComponent(cacheOwner);
                    cacheOwner.checkOnWorkerThread();
                    BoundedCache cache = cacheOwner.cache;
                    cache.getClass();
                    if (cacheSize <= 0) {
                        CoroutineUtil.illegalArgument("maxSize <= 0");
                        return;
                    }
                    // The new limit is written under the cache lock, and the cache is then trimmed
                    // to that size outside it.
                    synchronized (cache.lock) {
                        cache.maxSize = cacheSize;
                        Unit unit = Unit.INSTANCE;
                    }
                    cache.trimToSize(cacheSize);
                }
                MeasurementStore cleanupStore = controller.store;
                UploadController.checkComponent(cleanupStore);
                cleanupStore.cleanup();
                MeasurementStore triggerStore = controller.store;
                UploadController.checkComponent(triggerStore);
                triggerStore.checkOnWorkerThread();
                triggerStore.checkInitialized();
                // Pruning runs only when the store allows it and the max-age flag is non-zero.
                // Rows whose timestamp differs from now by more than the max age, in either
                // direction, are deleted. For example, with max age 1000 and now 5000, a row at
                // 3500 goes (difference 1500) and one at 4200 stays.
                if (triggerStore.canPruneTriggerUris()) {
                    FlagDefinition maxAge = FeatureFlags.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerStore.getDatabase();
                        AnalyticsContext host = (AnalyticsContext) triggerStore.host;
                        host.clock.getClass();
                        int deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            MeasurementLogger logger = host.logger;
                            AnalyticsContext.ensureInitialized(logger);
                            logger.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored 0 means no upload time was recorded, so it is set to the current time
                // before processUploads runs.
                if (controller.stateStore.lastUploadTime.get() == 0L) {
                    PersistedLong lastUploadTime = controller.stateStore.lastUploadTime;
                    controller.getClock().getClass();
                    lastUploadTime.set(System.currentTimeMillis());
                }
                controller.processUploads();
                return;
            }
            // Records a legacy_log_event through the host's event recorder.
            case 13: {
                EventRecorder recorder = ((AnalyticsContext) this.payload).eventRecorder;
                AnalyticsContext.ensureActive(recorder);
                recorder.recordEvent("legacy_log_event");
                return;
            }
            case 14: {
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.payload;
                // A set ignore flag swallows exactly one notification and is then cleared.
                // Otherwise the connection-type change is handled.
                if (networkChangeNotifierAutoDetect.mIgnoreNextBroadcast) {
                    networkChangeNotifierAutoDetect.mIgnoreNextBroadcast = false;
                    return;
                }
                networkChangeNotifierAutoDetect.connectionTypeChanged();
                return;
            }
            case 15: {
                // Rethrows the stored failure's cause unchecked. Branch 16 posts this kind to the
                // main-thread handler, so the exception is raised on the main thread.
                throw new RuntimeException(((ExecutionException) this.payload).getCause());
            }
            case 16: {
                TaskFuture future = (TaskFuture) this.payload;
                try {
                    // An ExecutionException from reading the finished future is re-raised on the
                    // main thread through a kind 15 runnable. A successful result is discarded.
                    FutureUtils.getDone(future);
                } catch (ExecutionException executionException) {
                    TaskRunnable2 taskRunnable = new TaskRunnable2(executionException, (byte) 15);
                    MainThread.getHandler().post(taskRunnable);
                }
                return;
            }
            case 17: {
                FlagRegistrationFuture future = (FlagRegistrationFuture) this.payload;
                try {
                    // The result is read only to log a failed registration, and the value itself
                    // is discarded.
                    FutureUtils.getDone(future);
                } catch (Exception exception) {
                    Log.i("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", exception);
                }
                return;
            }
            case 18: {
                ((DeferredAction) this.payload).execute();
                return;
            }
            case 19: {
                StorageInfoFuture future = (StorageInfoFuture) this.payload;
                try {
                    FutureUtils.getDone(future);
                } catch (Exception exception) {
                    // Failures are logged at level 3 only when that level is enabled for the tag.
                    if (Log.isLoggable("StorageInfoHandler", 3)) {
                        Log.d("StorageInfoHandler", "Failed to get storage info from GMS", exception);
                    }
                }
                return;
            }
            // Any kind outside 0 to 19 schedules a client upload with the delay taken from the
            // flag.
            default: {
                ((AnalyticsContext) ((SchedulerCallback) this.payload).analytics).getUploadScheduler().scheduleClientUpload((Long) FeatureFlags.CLIENT_UPLOAD_DELAY.get(null));
                return;
            }
        }
    }

    /**
     * Lets the caller pick the branch. The kind must match the payload's type, or run fails with
     * ClassCastException.
     */
    public TaskRunnable2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves payload null, so the kind 0 branch returns at once when run.
     */
    public TaskRunnable2() {
        kind = 0;
    }

    /**
     * Fixes kind 12, the branch that initializes the given controller.
     */
    public TaskRunnable2(UploadController controller, UploadInitToken token) {
        kind = 12;
        this.payload = controller;
    }
}
