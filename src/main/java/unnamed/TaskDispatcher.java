/*
 * TaskDispatcher is a two-slot callback object that implements many single-method interfaces. The
 * `kind` byte and the two captured objects decide which behaviour runs, so one class can serve as
 * many different closures. Each interface method casts `first` and `second` to the types it
 * expects, and several methods branch again on `kind`. The work covers event-store cleanup,
 * dependency resolution, Remote Config fetch bookkeeping and the real-time connection, JavaScript
 * sandbox evaluation and binding, package signature checks, schema migration and key primitive
 * lookup. No state is shared beyond the three final fields, so a caller must pair each method with
 * a matching `kind` and slot contents, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.MigrationCallback;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Which interface method is called, together with `kind`, decides how `first` and `second` are
 * read; the instance holds no other state.
 */
public final class TaskDispatcher implements Resolver, SuccessContinuation, Continuation, MigrationCallback, OnFailureListener, FutureBinder, Forwarder, VariantListener, Acquirer, Supplier2, OnCompleteListener {
    /**
     * Selects a branch inside methods that switch on it. Values handled explicitly here are 0, 2,
     * 3, 6, 8, 9, 10, 11 and 18, and each switch has a fallback branch for every other value.
     */
    public final byte kind;
    /**
     * Holds the first captured object; its runtime type depends on `kind` and on the method
     * invoked.
     */
    public final Object first;
    /**
     * Holds the second captured object. Methods never check it before casting, so a wrong type
     * fails at the cast.
     */
    public final Object second;

    @Override
    public final boolean tryAcquire() {
        // Returns true when the throttle is exhausted. Once `exhausted` is set it stays set,
        // because later calls return early without calling update or moving the position.
        ThrottleState throttleState = (ThrottleState) this.first;
        TokenManager tokenManager = (TokenManager) this.second;
        boolean exhausted = throttleState.exhausted;
        // This early return makes exhaustion sticky: the stored true value is returned with no
        // side effects.
        if (exhausted) return exhausted;
        throttleState.update();
        // The advanced position is written back to the token manager before `end` is computed, so
        // the next call continues from this point rather than from the old value.
        long position = tokenManager.position = TokenManager.advance(throttleState.source, tokenManager.position);
        long end = position + tokenManager.step;
        // For example, if advance yields 10 and step is 5, end is 15. The result is true exactly
        // when contains(origin, 15) is false, and that value is stored so that every later call
        // returns true at once.
        return throttleState.exhausted = !throttleState.contains(throttleState.origin, end);
    }

    @Override
    public final Object get() {
        // Both branches run purely for their side effects and yield null, as the supplier contract
        // needs some value.
        return switch (this.kind) {
            case 18 -> {
                TransactionRunner transactionExecutor = (TransactionRunner) this.first;
                // Holds the ids of the event rows to delete.
                ArrayList clientIdList = (ArrayList) this.second;
                EventStore storageHelper = (EventStore) transactionExecutor.eventStore;
                // The getClass call throws NullPointerException when the store field is null,
                // before any SQL is built.
                storageHelper.getClass();
                // An empty id list skips the statement entirely, so no DELETE with an empty IN
                // clause is ever compiled or run.
                if (clientIdList.iterator().hasNext()) {
                    // The IN list is built from the ids by EventStore.toInList and concatenated
                    // into the SQL text, so the ids go through that helper rather than bound
                    // parameters.
                    String sqlDelete = "DELETE FROM events WHERE _id in " + EventStore.toInList(clientIdList);
                    storageHelper.getDatabase().compileStatement(sqlDelete).execute();
                }
                yield null;
            }
            default -> {
                // The fallback branch treats `second` as a map from key to dropped count.
                TransactionRunner transactionExecutor = (TransactionRunner) this.first;
                // Each map entry is recorded separately against INVALID_PAYLOD. The entry value is
                // the count and the key is the identifier passed to recordDropped.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) this.second).entrySet()) {
                    ((EventStore) transactionExecutor.metricsStore).recordDropped(
                        entry.getValue().intValue(),
                        DropReason.INVALID_PAYLOD,
                        entry.getKey()
                    );
                }
                yield null;
            }
        };
    }

    /**
     * Forwards to `first` and then to `second`, in that fixed order, so the visitor always sees
     * the first forwarder's output before the second's.
     */
    @Override
    public final void forwardTo(Visitor visitor) {
        ((Forwarder) this.first).forwardTo(visitor);
        ((Forwarder) this.second).forwardTo(visitor);
    }

    /**
     * The `listener` argument is not read; the value delivered comes from the holder's source.
     */
    @Override
    public final void invokeWith(KeyVariant listener) {
        MultiTypeHolder3 holder = (MultiTypeHolder3) this.first;
        wyKeyManager keyEntry = (wyKeyManager) this.second;
        // prepare runs before the source is read, so the key entry receives whatever state prepare
        // leaves in place.
        holder.prepare();
        keyEntry.invoke(((ValueSource) holder.source).get());
    }

    /**
     * The incoming value is cast to Void and ignored; the merged snapshot captured at construction
     * becomes the result.
     */
    @Override
    public final Task then(Object data) {
        CachedConfigStore configStore = (CachedConfigStore) this.first;
        ConfigSnapshot mergedConfig = (ConfigSnapshot) this.second;
        Void ignored = (Void) data;
        // The cache is written under the store's own monitor, so any reader that also synchronizes
        // on the store sees the new completed task.
        synchronized (configStore) {
            configStore.cachedTask = Tasks.forResult((Object) mergedConfig);
        }
        // A fresh completed task with the same snapshot is returned, so the chain continues with
        // the snapshot as its result.
        return Tasks.forResult((Object) mergedConfig);
    }

    @Override
    public final Object resolve(Dependencies args) {
        // Kind 0 traces a delegate and kind 8 builds a background service; every other kind falls
        // through to the library-version path below.
        switch (this.kind) {
            case 0: {
                TracedFactory tracedFactory = (TracedFactory) this.second;
                String name = (String) this.first;
                try {
                    // The trace section is named by the string in `first`, and the finally block
                    // closes it even when the delegate throws.
                    Trace.beginSection(name);
                    return tracedFactory.delegate.resolve(args);
                }
                finally {
                    Trace.endSection();
                }
            }
            case 8: {
                // The two executors are looked up by the qualifier keys held in `first` and
                // `second`, in that order, and the registry comes from an unqualified lookup.
                return new BackgroundService((AppRegistry) args.get(AppRegistry.class), (Executor) args.getQualified((QualifierKey) this.first), (Executor) args.getQualified((QualifierKey) this.second));
            }
        }
        // For this fallback path, `first` is the library name and `second` chooses which platform
        // value is read.
        PlatformInfoExtractor extractor = (PlatformInfoExtractor) this.second;
        String libraryName = (String) this.first;
        Context appContext = (Context) args.get(Context.class);
        // The extractor's own kind, not this object's `kind`, selects the value. Every branch
        // yields the empty string when the value is unavailable, so LibraryVersion never gets null
        // here.
        String value = switch (extractor.kind) {
            default -> {
                // A null installer package name, such as for an app not installed through an
                // installer, yields the empty string; a non-null name is passed to the registrar
                // helper first.
                String installerPackageName = appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
                yield (installerPackageName != null) ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
            case 17 -> {
                ApplicationInfo appInfo = appContext.getApplicationInfo();
                if (appInfo != null) {
                    yield String.valueOf(appInfo.minSdkVersion);
                } else {
                    yield "";
                }
            }
            case 16 -> {
                ApplicationInfo appInfo = appContext.getApplicationInfo();
                if (appInfo != null) {
                    yield String.valueOf(appInfo.targetSdkVersion);
                } else {
                    yield "";
                }
            }
            case 18 -> {
                // Features are checked in the order tv, watch, auto, embedded and the first match
                // wins. A device reporting both television and watch is labelled "tv", and one
                // reporting none gets the empty string.
                if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    yield "tv";
                } else if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    yield "watch";
                } else if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    yield "auto";
                } else if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    yield "embedded";
                } else {
                    yield "";
                }
            }
        };
        return new LibraryVersion(libraryName, value);
    }

    @Override
    public final void onFailure(Exception error) {
        // Kind 6 sends the failure to the begin-sign-in controller. Any other kind sends it to the
        // get-sign-in-intent controller, with the same cancellation signal and error.
        if (this.kind == 6) {
            CredentialProviderBeginSignInController.$r8$lambda$X7C_ZlfIYxWiFWlSmjScArT1Nl0((CredentialProviderBeginSignInController) this.first, (CancellationSignal) this.second, error);
        } else {
            CredentialProviderGetSignInIntentController.$r8$lambda$a0GrM5QukP6bmXo0cH2qcS_PXsk((CredentialProviderGetSignInIntentController) this.first, (CancellationSignal) this.second, error);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Kind 3 records the fetch outcome, kind 2 starts a fetch, and any other kind runs one
        // real-time connection attempt.
        return switch (this.kind) {
            case 3 -> {
                FetchCoordinator fetchCoordinator = (FetchCoordinator) this.first;
                Date fetchTime = (Date) this.second;
                // On success the status is stored as -1 together with the fetch time in
                // milliseconds taken from the captured Date.
                if (task.isSuccessful()) {
                    FetchMetadata metadata = (FetchMetadata) fetchCoordinator.metadata;
                    // Preference edits are made while holding the metadata lock, so these status
                    // writes do not interleave with other writers using that lock.
                    synchronized (metadata.lock) {
                        metadata.preferences.edit()
                                .putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                                .apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A failed task with a null exception records nothing, so the previous status
                    // and time stay in place.
                    if (exception != null) {
                        boolean isThrottled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                        FetchMetadata metadata = (FetchMetadata) fetchCoordinator.metadata;
                        // A throttling exception stores status 2 and any other exception stores 1.
                        // The last fetch time is written only on success.
                        if (isThrottled) {
                            synchronized (metadata.lock) {
                                metadata.preferences.edit()
                                    .putInt("last_fetch_status", 2)
                                    .apply();
                            }
                        } else {
                            synchronized (metadata.lock) {
                                metadata.preferences.edit()
                                    .putInt("last_fetch_status", 1)
                                    .apply();
                            }
                        }
                    }
                }
                // The original task is returned unchanged, so later steps see the same result or
                // failure.
                yield task;
            }
            case 2 -> {
                FetchCoordinator fetchCoordinator = (FetchCoordinator) this.first;
                HashMap configData = (HashMap) this.second;
                // Passes the previous task, the fixed value 0L and the captured map straight to
                // fetchNow, and returns its task.
                yield fetchCoordinator.fetchNow(task, 0L, configData);
            }
            default -> {
                RealtimeStream realtimeStream = (RealtimeStream) this.first;
                Task connectionResult = (Task) this.second;
                HttpURLConnection httpConnection = null;
                InputStream inputStream = null;
                InputStream errorStream = null;
                // A boxed Integer is used so that null can mean "no response code was obtained",
                // which the retry decision below tests for.
                Integer responseCode = null;
                try {
                    if (!connectionResult.isSuccessful()) {
                        // A failed connection task is wrapped in an IOException so that one catch
                        // block handles it and any I/O failure in the same way.
                        throw new IOException(connectionResult.getException());
                    }
                    httpConnection = (HttpURLConnection) connectionResult.getResult();
                    // The connection is stored on the stream before use, so other code on the
                    // stream can reach it while it is open; it is cleared again after the finally
                    // block.
                    realtimeStream.httpConnection = httpConnection;
                    inputStream = httpConnection.getInputStream();
                    errorStream = realtimeStream.httpConnection.getErrorStream();
                    responseCode = realtimeStream.httpConnection.getResponseCode();
                    // Only a 200 response resets the retry budget, clears the backoff and starts
                    // auto-fetch listening.
                    if (responseCode == 200) {
                        synchronized (realtimeStream) {
                            // The remaining-retry count is reset to 8 under the stream's monitor,
                            // as are the other retry-state writes in this branch.
                            realtimeStream.retriesRemaining = 8;
                        }
                        realtimeStream.metadataStore.setBackoff(0, FetchMetadata.NO_BACKOFF);
                        realtimeStream.autoFetch = realtimeStream.startAutoFetch(realtimeStream.httpConnection);
                        realtimeStream.autoFetch.listen();
                    }
                } catch (IOException e) {
                    // If the stream was stopped, the exception is not logged and the retry budget
                    // is reset to 8 instead.
                    if (realtimeStream.stopped) {
                        synchronized (realtimeStream) {
                            realtimeStream.retriesRemaining = 8;
                        }
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                    }
                } finally {
                    // Streams are closed and the connecting flag is cleared whether the attempt
                    // succeeded or failed, so a new connection attempt is not blocked.
                    realtimeStream.closeStreams(inputStream, errorStream);
                    synchronized (realtimeStream) {
                        realtimeStream.connecting = false;
                    }
                    // Trace of a failed connection task: an IOException is thrown before any code
                    // is read, so responseCode stays null. On a running stream this branch then
                    // records the failure time and schedules a retry.
                    if (!realtimeStream.stopped && (responseCode == null || RealtimeStream.isRetryable((int) responseCode))) {
                        realtimeStream.recordFailure(new Date(System.currentTimeMillis()));
                        realtimeStream.scheduleRetry();
                    } else if (responseCode != null && responseCode.intValue() != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        // For 403 the generic message is replaced by one read from the
                        // connection's error stream.
                        if (responseCode.intValue() == 403) {
                            message = RealtimeStream.readErrorMessage(realtimeStream.httpConnection.getErrorStream());
                        }
                        realtimeStream.reportError(new FirebaseRemoteConfigServerException(responseCode.intValue(), 0, message));
                    } else {
                        // This branch is reached when the code is 200 and not retryable, or when
                        // the stream is stopped with no code or with 200.
                        realtimeStream.scheduleRetry();
                    }
                }
                // These fields are reset only after the finally block, so they run when no
                // exception other than an IOException has escaped.
                realtimeStream.httpConnection = null;
                realtimeStream.autoFetch = null;
                // The attempt always ends with a completed null task. Success or failure is shown
                // through the stream's state, not through the returned task.
                yield Tasks.forResult((Object) null);
            }
        };
    }

    /**
     * The general constructor stores the slots in the order given, and callers must pick the order
     * that the target method reads.
     */
    public TaskDispatcher(Object object, Object object2, byte kind) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    /**
     * Fixes kind 9 and puts the script in `first` and the holder in `second`, which is the layout
     * evaluate reads for kind 9. Kind 10 reads the reverse layout and so must use the general
     * constructor.
     */
    public TaskDispatcher(MultiRoleHolder isolate, String script) {
        this.kind = 9;
        this.second = isolate;
        this.first = script;
    }

    @Override
    public final void onComplete(Task task) {
        // Runs when the task finishes, whatever its outcome, and drops the completion source so
        // the tracker no longer keeps it.
        ads_mobile_sdk.bi3 taskTracker = (ads_mobile_sdk.bi3) this.first;
        TaskCompletionSource completionSource = (TaskCompletionSource) this.second;
        synchronized (taskTracker.f) {
            taskTracker.e.remove(completionSource);
        }
    }

    @Override
    public final String evaluate(ListenerHolder listenerHolder) {
        // Each branch completes the listener or throws, and returns a label string for the future
        // being built.
        switch (this.kind) {
            case 9: {
                MultiRoleHolder localCredManBridge = (MultiRoleHolder) this.second;
                String script = (String) this.first;
                // The callback is bound to both the holder and the listener, so the remote result
                // is delivered to this listener.
                EvaluationCallback serviceConnection = new EvaluationCallback(localCredManBridge, listenerHolder);
                try {
                    ((IsolateStub) (IsolateInterface) localCredManBridge.cache).evaluate(script, serviceConnection);
                    synchronized (localCredManBridge.primary) {
                        ((Set) localCredManBridge.listeners).add(listenerHolder);
                    }
                }
                catch (DeadObjectException deadObjectException) {
                    // A dead remote process does not throw: the recorded failure becomes the
                    // listener's exception.
                    listenerHolder.setException(localCredManBridge.recordFailure(deadObjectException).toException());
                }
                catch (RemoteException | RuntimeException throwable) {
                    // Any other remote or runtime failure is recorded and then rethrown, with
                    // checked RemoteExceptions wrapped in RuntimeException.
                    localCredManBridge.recordFailure(throwable);
                    if (throwable instanceof RuntimeException) {
                        throw (RuntimeException) throwable;
                    }
                    throw new RuntimeException(throwable);
                }
                return "evaluateJavascript Future";
            }
            case 10: {
                MultiRoleHolder localCredManBridge = (MultiRoleHolder) this.first;
                byte[] scriptBytes = (byte[]) this.second;
                // The script bytes are streamed to the remote side through a pipe instead of being
                // passed in a single call.
                StreamEvaluationCallback resultReceiver = new StreamEvaluationCallback(localCredManBridge, listenerHolder);
                try {
                    Executor backgroundExecutor = ((SandboxState) localCredManBridge.store).sandbox.executor;
                    ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor pipeReadEnd = pipe[0];
                    ParcelFileDescriptor pipeWriteEnd = pipe[1];
                    // The write end is wrapped so that closing the stream also closes the
                    // descriptor.
                    ParcelFileDescriptor.AutoCloseOutputStream outputPipeStream = new ParcelFileDescriptor.AutoCloseOutputStream(pipeWriteEnd);
                    try {
                        // The writer runs on the sandbox executor because a pipe holds only a
                        // bounded buffer: writing all the bytes on this thread before the remote
                        // side reads could block.
                        backgroundExecutor.execute(new AssetFileTask(scriptBytes, outputPipeStream, (byte) 9));
                    }
                    catch (RejectedExecutionException rejectedExecutionException) {
                        // If the executor rejects the task, the write end is closed so it is not
                        // left open, and then the rejection propagates.
                        try {
                            outputPipeStream.close();
                        }
                        catch (IOException iOException) {
                            // closing is best effort; the rejection is rethrown below
                        }
                        throw rejectedExecutionException;
                    }
                    // The read end is declared with the exact script length, and
                    // try-with-resources closes it once the remote call returns or throws.
                    try (AssetFileDescriptor inputPipeStream = new AssetFileDescriptor(pipeReadEnd, 0L, scriptBytes.length)) {
                        try {
                            ((IsolateStub) (IsolateInterface) localCredManBridge.cache).evaluateFromDescriptor(inputPipeStream, resultReceiver);
                            synchronized (localCredManBridge.primary) {
                                ((Set) localCredManBridge.listeners).add(listenerHolder);
                            }
                        }
                        catch (DeadObjectException deadObjectException) {
                            // As in kind 9, a dead remote process becomes the listener's
                            // exception, and other failures are recorded and rethrown.
                            listenerHolder.setException(localCredManBridge.recordFailure(deadObjectException).toException());
                        }
                        catch (RemoteException | RuntimeException throwable) {
                            localCredManBridge.recordFailure(throwable);
                            if (throwable instanceof RuntimeException) {
                                throw (RuntimeException) throwable;
                            }
                            throw new RuntimeException(throwable);
                        }
                    }
                }
                catch (IOException ioException) {
                    // Pipe creation or descriptor closing failures are rethrown as
                    // UncheckedIOException, since this method does not declare IOException.
                    throw new UncheckedIOException(ioException);
                }
                return "evaluateJavascript Future";
            }
            case 11: {
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                SandboxConnection connection = new SandboxConnection(context, listenerHolder);
                AtomicBoolean atomicBoolean = SandboxBinding.readyToBind;
                // The shared flag acts as a one-at-a-time gate: compareAndSet claims it, and a
                // second bind while it is false fails the listener with IllegalStateException.
                if (atomicBoolean.compareAndSet(true, false)) {
                    try {
                        // The bind uses the fixed flag value shown; binding goes through the
                        // connection object, which also receives the listener.
                        if (context.bindService(intent, connection, -2147483647)) {
                            Executor executor = UiHelpers.getMainExecutor(context);
                            // On a successful bind, a task holding the context and connection is
                            // attached to the future on the main executor, so it runs when the
                            // future completes. If the future is null, no listener is attached.
                            AssetFileTask unbindTask = new AssetFileTask(context, connection, (byte) 1);
                            ResultFuture resultNotifier = listenerHolder.future;
                            if (resultNotifier != null) {
                                resultNotifier.addListener(unbindTask, executor);
                            }
                        } else {
                            // The connection is unbound even though the bind returned false, and
                            // the gate is reopened so a later attempt can bind.
                            context.unbindService(connection);
                            atomicBoolean.set(true);
                            listenerHolder.setException(new RuntimeException("bindService() returned false " + intent));
                        }
                    }
                    catch (SecurityException securityException) {
                        // A SecurityException from binding is handled the same way: unbind, reopen
                        // the gate and pass the exception to the listener.
                        context.unbindService(connection);
                        atomicBoolean.set(true);
                        listenerHolder.setException(securityException);
                    }
                } else {
                    listenerHolder.setException(new IllegalStateException("Binding to already bound service"));
                }
                return "JavaScriptSandbox Future";
            }
            default: {
                Context context = (Context) this.first;
                ads_mobile_sdk.za signatureSource = (ads_mobile_sdk.za) this.second;
                // Below API level 31 the check is skipped and the listener receives the empty
                // string immediately.
                if (Build.VERSION.SDK_INT < 31) {
                    listenerHolder.set("");
                } else {
                    try {
                        String packageName = context.getPackageName();
                        CertificateFactory cf = CertificateFactory.getInstance("X.509");
                        // The value from the signature source is tried first and the embedded hex
                        // constant second.
                        String[] releaseCandidates = {signatureSource.R(),
                                "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
                        // first non-empty candidate wins
                        String certificateHex = "";
                        // The first non-empty candidate of the two is used as the hex text.
                        for (int index = 0; index < 2; index++) {
                            if (!TextUtils.isEmpty(releaseCandidates[index])) {
                                certificateHex = releaseCandidates[index];
                                break;
                            }
                        }
                        // The hex text is decoded as lowercase base-16 and parsed as an X.509
                        // certificate by the factory created above.
                        byte[] certificateBytes = HexCodec.BASE16.lowerCase().decode(certificateHex);
                        ArrayList trustedCertificates = new ArrayList<>();
                        trustedCertificates.add(cf.generateCertificate(new ByteArrayInputStream(certificateBytes)));
                        // A second certificate is added only on builds whose type is not "user",
                        // chosen the same way from its own two candidates.
                        if (!Build.TYPE.equals("user")) {
                            String[] debugCandidates = {signatureSource.B(),
                                    "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                            String debugCertificateHex = "";
                            for (int index = 0; index < 2; index++) {
                                if (!TextUtils.isEmpty(debugCandidates[index])) {
                                    debugCertificateHex = debugCandidates[index];
                                    break;
                                }
                            }
                            byte[] debugCertificateBytes = HexCodec.BASE16.lowerCase().decode(debugCertificateHex);
                            trustedCertificates.add(cf.generateCertificate(new ByteArrayInputStream(debugCertificateBytes)));
                        }
                        // The verifier receives the package manager, this app's package name and
                        // the collected certificates, and completes the listener through the
                        // callback. The method itself returns the empty string.
                        SignatureVerifier.verify(context.getPackageManager(), packageName, trustedCertificates, new VerificationCallback(listenerHolder));
                        return "";
                    }
                    catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError throwable) {
                        listenerHolder.set("");
                    }
                }
                return "";
            }
        }
    }

    @Override
    public final void migrate(NativePointer oldRealm, NativePointer newRealm, NativePointer newSchema) {
        ObjectStore realmManager = (ObjectStore) this.first;
        AlwaysEqual explicitMigrationsMode = (AlwaysEqual) this.second;
        // These getClass calls only force NullPointerException for null pointers, before any
        // native call is made.
        oldRealm.getClass();
        newRealm.getClass();
        newSchema.getClass();
        long oldRealmPtr = ((LongPointerWrapper) oldRealm).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeState = RealmNativeIds.loaded;
        // Read transactions are begun on both realms before their schema versions are read through
        // the loaders.
        realmcJNI.realm_begin_read(oldRealmPtr);
        realmcJNI.realm_begin_read(((LongPointerWrapper) newRealm).getPtr$io_github_xilinjia_krdb_cinterop_release());
        VersionedRealm oldRealmProvider = new RealmLoader(realmManager, oldRealm, (byte) 1);
        VersionedRealm newRealmProvider = new RealmLoader(realmManager, newRealm, (byte) 0);
        // The migration context wraps both realm loaders, and its forEachObject applies a
        // transform to each object of the named class.
        ObjectHolder2 migrationContext = new ObjectHolder2(oldRealmProvider, newRealmProvider);
        explicitMigrationsMode.getClass();
        String tag = "DatabaseMigration";

        // The versions are read once for the log line and again for the loop below.
        long fromVersion = oldRealmProvider.getSchemaVersion();
        long toVersion = newRealmProvider.getSchemaVersion();
        String message = StringFormat.builder("Migrating from ", " to ", fromVersion).append(toVersion).toString();
        Log.d(tag, message);
        long version = oldRealmProvider.getSchemaVersion();
        long targetVersion = newRealmProvider.getSchemaVersion();
        // apply every step from the old schema version up to the new one
        if (version <= targetVersion) {
            while (true) {
                if (version == 0L) {
                    String[] classNames = {"Dream", "Tag"};
                    for (int i = 0; i < 2; i++) {
                        migrationContext.forEachObject(classNames[i], new LambdaSwitch((byte) 6));
                    }
                } else if (version != 1L) {
                    if (version == 2L) {
                        migrationContext.forEachObject("Dream", new LambdaSwitch((byte) 7));
                        migrationContext.forEachObject("Tag", new LambdaSwitch((byte) 8));
                    } else if (version == 3L) {
                        // This step also receives the original starting version, so its transform
                        // can depend on where the migration began.
                        migrationContext.forEachObject("Dream", new VersionedTransform((byte) 1, fromVersion));
                    } else if (version == 4L) {
                        migrationContext.forEachObject("Dream", new LambdaSwitch((byte) 9));
                    }
                }
                // The break comes before the increment, so the target version's own step runs once
                // and the counter never passes the target.
                if (version == targetVersion) break;
                ++version;
            }
        }

        Log.d(tag, "Migration complete");
    }

    public final Object resolveKeyClass(KeyHandle key) throws GeneralSecurityException {
        PrimitiveRegistry keysetManager = (PrimitiveRegistry) this.first;
        KeyKind keyClass = (KeyKind) this.second;
        // The key's data is passed with a primitive class chosen by index: 0 maps to
        // CipherPrimitive, 1 to StreamingPrimitive, 2 to MacPrimitive, 3 to SignerPrimitive, and
        // any other index to VerifierPrimitive. A GeneralSecurityException from the registry
        // propagates to the caller.
        return keysetManager.getPrimitive(
                key.getKeyData(),
                switch (keyClass.index) {
                    case 1 -> StreamingPrimitive.class;
                    case 0 -> CipherPrimitive.class;
                    case 2 -> MacPrimitive.class;
                    case 3 -> SignerPrimitive.class;
                    default -> VerifierPrimitive.class;
                }
        );
    }
}
