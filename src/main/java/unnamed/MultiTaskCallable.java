/*
 * Runs one of several unrelated background jobs, chosen by the type byte given at construction,
 * against a target object whose class depends on that byte. The jobs include reading a stored JSON
 * config, checking and deleting a crash marker file, writing remote-config defaults, fetching an
 * integrity challenge or settings over HTTP, registering a screen broadcast receiver, initializing
 * a method-provider registry and reading a file data store. A target of the wrong class for its
 * type fails with ClassCastException. Every throwable raised inside call() is rethrown unchanged
 * through sneakyThrow, so checked exceptions reach the caller as they are.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskCallable implements Callable {
    /**
     * Picks the branch in call(); any value other than 0 to 11 falls through to the file data
     * store read.
     */
    public final byte type;
    public final Object target;

    public MultiTaskCallable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Submits an AppInfoLoader, chains AppInfoCallback onto its result on the initializer's
     * executor, registers the chained future with the event tracker and stores it as initFuture.
     * Both writes happen under the initializer's lock, so code synchronized on it sees them
     * together. The empty string is just the value call() returns.
     */
    private final Object initAppInfoTracker() {
        ads_mobile_sdk.AppInfoInitializer initializer = (ads_mobile_sdk.AppInfoInitializer) this.target;
        AppInfoCallback callback = new AppInfoCallback(initializer, (byte) 4);
        synchronized (initializer) {
            ads_mobile_sdk.EventTracker tracker = initializer.eventTracker;
            ads_mobile_sdk.EventId eventId = ads_mobile_sdk.EventId.EVENT_ID_INIT_APP_INFO_TRACKER;
            Context context = initializer.context;
            ads_mobile_sdk.AppConfig appConfig = initializer.appConfig;
            ChainedFuture future = FutureChains.transform(
                    CallableFutures.submit(new AppInfoLoader(context, appConfig, (byte) 22)), callback,
                    initializer.executor);
            tracker.track(eventId, (PendingResult) future);
            initializer.initFuture = future;
        }
        return "";
    }

    @Override
    public final Object call() throws FirebaseException, IOException, JSONException {
        try {
            switch (this.type) {
                case 0: {
                    ConfigFileStorage storage = (ConfigFileStorage) this.target;
                    // The whole file is read under the storage lock; a missing file or unparsable
                    // JSON gives null instead of an exception.
                    synchronized (storage) {
                        FileInputStream stream = null;
                        try {
                            stream = storage.context.openFileInput(storage.fileName);
                            int available = stream.available();
                            byte[] bytes = new byte[available];
                            stream.read(bytes, 0, available);
                            return StoredConfig.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                        } catch (JSONException | FileNotFoundException unused) {
                            return null;
                        } finally {
                            // Runs on every exit, including the returns above, so the stream is
                            // closed once it was opened.
                            if (stream != null) {
                                stream.close();
                            }
                        }
                    }
                }
                case 1: {
                    // TRUE if a crash marker file exists, which is then deleted, or, when it does
                    // not, if there is a current session id and the native component reports crash
                    // data; FALSE otherwise.
                    CrashController controller = ((ErrorLogger) this.target).controller;
                    HttpRequest.checkBackgroundThread();
                    FileMarker marker = controller.crashMarker;
                    FileStore fileStore = (FileStore) marker.fileStore;
                    String markerName = (String) marker.markerName;
                    File filesDir = (File) fileStore.filesDir;
                    if (!new File(filesDir, markerName).exists()) {
                        if (controller.currentSessionId() != null && controller.nativeComponent.hasCrashData()) {
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    // After this delete a later call sees no marker unless one is written again.
                    File markerDir = (File) ((FileStore) marker.fileStore).filesDir;
                    new File(markerDir, markerName).delete();
                    return Boolean.TRUE;
                }
                case 2: {
                    ConfigSettingsStore settingsStore = ((RemoteConfigFacade) this.target).settingsStore;
                    synchronized (settingsStore.lock) {
                        // Sets a 60-second fetch timeout and a 43200-second (12-hour) minimum
                        // fetch interval; commit() writes synchronously while the store's lock is
                        // held.
                        settingsStore.preferences.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", 43200L).commit();
                    }
                    return null;
                }
                case 3:
                    return new ReplyProxyWrapper((JsReplyProxyBoundaryInterface) this.target);
                case 4: {
                    ChallengeFetcher fetcher = (ChallengeFetcher) this.target;
                    AppCheckClient client = fetcher.client;
                    // The request body is an empty JSON object, "{}", encoded as UTF-8.
                    byte[] bytes = new JSONObject().toString().getBytes("UTF-8");
                    RetryState retryState = fetcher.retryState;
                    // Refuses the call while the retry state's next allowed attempt time is still
                    // in the future.
                    if (retryState.nextAttemptTime > System.currentTimeMillis()) {
                        throw new FirebaseException("Too many attempts.");
                    }
                    // The strings held in listeners, store and cache form the project, app and key
                    // parts of the request URL, in that order.
                    String projectId = (String) client.listeners;
                    String appId = (String) client.store;
                    String apiKey = (String) client.cache;
                    String url = StringConcat.builderOf("https://firebaseappcheck.googleapis.com/v1/projects/", projectId, "/apps/", appId,
                            ":generatePlayIntegrityChallenge?key=").append(apiKey).toString();
                    String response = client.postJson(new URL(url), bytes, retryState, false);
                    JSONObject jSONObject = new JSONObject(response);
                    String challenge = TextUtil.nullIfEmpty(jSONObject.optString("challenge"));
                    String ttl = TextUtil.nullIfEmpty(jSONObject.optString("ttl"));
                    // Both fields must survive nullIfEmpty, yet only the challenge is kept in the
                    // result; anything else counts as an unexpected response.
                    if (challenge != null && ttl != null) {
                        IntegrityChallenge integrityChallenge = new IntegrityChallenge();
                        integrityChallenge.challenge = challenge;
                        return integrityChallenge;
                    }
                    throw new FirebaseException("Unexpected server response.");
                }
                case 5:
                    return ((DeferredCall) this.target).run();
                case 6: {
                    SettingsContext settingsContext = (SettingsContext) ((SettingsFetchTask) this.target).settingsContext;
                    SettingsClient client = (SettingsClient) settingsContext.client;
                    SettingsRequest request = (SettingsRequest) settingsContext.request;
                    String url = client.url;
                    HttpRequest.checkBlockingThread();
                    try {
                        // Query params come from the settings request; fixed User-Agent and
                        // developer-token headers are set before the request-specific ones are
                        // applied.
                        HashMap queryParams = SettingsClient.queryParamsFor(request);
                        HttpRequest httpRequest = new HttpRequest();
                        httpRequest.url = url;
                        httpRequest.queryParams = queryParams;
                        httpRequest.headers = new HashMap<>();
                        httpRequest.header("User-Agent", "Crashlytics Android SDK/21.0.1");
                        httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
                        SettingsClient.applyHeaders(httpRequest, request);
                        String requestMessage = "Requesting settings from ".concat(url);
                        // Levels 3 and 2 are Android's DEBUG and VERBOSE, so each message is
                        // logged only when that level is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", requestMessage, null);
                        }
                        String paramsMessage = "Settings query params were: " + queryParams;
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", paramsMessage, null);
                        }
                        return client.parseResponse(httpRequest.execute());
                    } catch (IOException e) {
                        Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                        return null;
                    }
                }
                case 7:
                    // Returns the target unchanged.
                    return (AssetFileDescriptor) this.target;
                case 8: {
                    ads_mobile_sdk.ScreenStateReceiver receiver = (ads_mobile_sdk.ScreenStateReceiver) this.target;
                    IntentFilter intentFilter = new IntentFilter();
                    // The receiver gets the unlock (USER_PRESENT) and screen-off broadcasts,
                    // registered through its own context.
                    intentFilter.addAction("android.intent.action.USER_PRESENT");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    receiver.context.registerReceiver(receiver, intentFilter);
                    return null;
                }
                case 9: {
                    ads_mobile_sdk.FallbackInitTask task = (ads_mobile_sdk.FallbackInitTask) this.target;
                    ((ads_mobile_sdk.Starter) task.starterProvider.get()).start();
                    ads_mobile_sdk.MethodProviderRegistry registry = (ads_mobile_sdk.MethodProviderRegistry) task.registryProvider.get();
                    synchronized (registry) {
                        ads_mobile_sdk.EventTracker tracker = registry.eventTracker;
                        ads_mobile_sdk.EventId eventId = ads_mobile_sdk.EventId.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER;
                        TraceClock clock = tracker.clock;
                        ads_mobile_sdk.EventSink sink = tracker.sink;
                        ads_mobile_sdk.TraceSpan span = new ads_mobile_sdk.TraceSpan(eventId, clock, sink);
                        // Loads defaults, overrides, then fallbacks, and sets initialized only if
                        // all three finish. An InitException is recorded on the span and
                        // swallowed, leaving initialized unchanged; any other throwable is
                        // recorded and rethrown. The span ends in finally on every path.
                        try {
                            span.begin();
                            registry.loadDefaults();
                            registry.loadOverrides();
                            registry.loadFallbacks();
                            registry.initialized = true;
                        } catch (ads_mobile_sdk.InitException e) {
                            span.fail(e);
                        } catch (Throwable e) {
                            span.fail(e);
                            throw e;
                        } finally {
                            span.end();
                        }
                    }
                    return null;
                }
                case 10:
                    return (ads_mobile_sdk.LoadedModule) ((LazyProvider) this.target).get();
                case 11:
                    return initAppInfoTracker();
                default: {
                    ads_mobile_sdk.FileDataStore dataStore = (ads_mobile_sdk.FileDataStore) this.target;
                    // Reads the file under the store's lock. A missing file gives the serializer's
                    // default value; a DataCorruptedException, checked before the general
                    // IOException catch, or any other IOException wrapped in one, goes to the
                    // corruption handler, and its result is returned.
                    synchronized (dataStore) {
                        try {
                            File file = dataStore.file;
                            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                return dataStore.serializer.readFrom(fileInputStream);
                            }
                        } catch (FileNotFoundException e) {
                            return dataStore.serializer.defaultValue();
                        } catch (ads_mobile_sdk.DataCorruptedException e) {
                            return dataStore.corruptionHandler.apply(e);
                        } catch (IOException e) {
                            return dataStore.corruptionHandler.apply(new ads_mobile_sdk.DataCorruptedException(e));
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this statement never completes; it only lets the
            // method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts an extra argument that is not kept; type and target are set as in the other
     * constructor.
     */
    public MultiTaskCallable(Object target, Object extra, byte type) {
        this.type = type;
        this.target = target;
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through call() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
