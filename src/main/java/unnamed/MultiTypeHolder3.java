/*
 * Packs many small unrelated objects into one class. The constructor sets the kind byte, which
 * decides how the three slots primary, secondary and tertiary are typed and which methods apply.
 * Each method casts the slots to the types its kind stores, so calling it on an instance of
 * another kind fails with a cast or null error. Kinds shown include a certificate store singleton
 * (15), per-key counters under a read-write lock (17) and tracking of native realm pointers (5).
 * Others are linked toString builders (19, 20) and auth callbacks (10 to 13 and the default) that
 * pass API responses and errors along a chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;
import com.torsavio.dreamcatcher.ApplicationClass;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_version_id_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.chromium.net.UrlResponseInfo;
import org.chromium.net.X509Util;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public class MultiTypeHolder3 implements StartUpResult, Listener, CallbackTask {
    public static MultiTypeHolder3 sharedInstance;
    /**
     * Holds the kind-15 singleton; volatile so that the double-checked locking in getInstance
     * publishes a fully built object.
     */
    public static volatile MultiTypeHolder3 instance;
    // Selects which of the merged behaviours this instance performs.
    public final byte kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The argument order is shuffled: object goes to tertiary, obj2 to primary and obj3 to
     * secondary, and z is ignored.
     */
    public MultiTypeHolder3(byte b, Object object, Object obj2, Object obj3, boolean z) {
        this.kind = b;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = object;
    }

    /**
     * Kind 7: secondary is a Handler on the main looper, and primary is a SerialExecutor2 over the
     * given pool, which post uses. Tertiary is a DispatchExecutor that is given this holder.
     */
    public MultiTypeHolder3(ExecutorService executorService) {
        this.kind = (byte) 7;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new DispatchExecutor(this, (byte) 2);
        this.primary = new SerialExecutor2(executorService);
    }

    /**
     * Kind 22 keeps the Activity and its window manager; tertiary starts null, which hideLoading
     * treats as having nothing to hide.
     */
    public MultiTypeHolder3(final Activity activity) {
        this.kind = (byte) 22;
        this.tertiary = null;
        this.primary = activity;
        this.secondary = (WindowManager) activity.getSystemService("window");
    }

    /**
     * Builds the default state for the kind; any throwable, including checked ones from the
     * certificate and key store setup, is rethrown unchecked through sneakyThrow.
     */
    public MultiTypeHolder3(byte b) {
        this.kind = b;
        try {
            switch (b) {
                case 9:
                    // Kind 9 holds two blank StampedEntry values and an empty list, which clone
                    // deep-copies.
                    this.primary = new StampedEntry("", 0L, null);
                    this.secondary = new StampedEntry("", 0L, null);
                    this.tertiary = new ArrayList();
                    return;
                case 15:
                    // Kind 15 gathers an X.509 factory, the Android CA key store and the system
                    // cacerts directory, then listens for key chain and trust store change
                    // broadcasts.
                    this.primary = CertificateFactory.getInstance("X.509");
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
                        this.secondary = keyStore;
                        try {
                            // An IOException while loading is swallowed, so construction continues
                            // with the store as returned.
                            keyStore.load(null);
                        } catch (IOException ignored) {
                        }
                        String str = System.getenv("ANDROID_ROOT") + "/etc/security/cacerts";
                        this.tertiary = new File(str);
                    } catch (KeyStoreException ignored) {
                    }
                    // Also reached when the key store could not be obtained; secondary and
                    // tertiary then stay null.
                    SystemEventReceiver receiver = new SystemEventReceiver((byte) 2);
                    final IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.security.action.KEYCHAIN_CHANGED");
                    intentFilter.addAction("android.security.action.KEY_ACCESS_CHANGED");
                    intentFilter.addAction("android.security.action.TRUST_STORE_CHANGED");
                    // Uses the global application context, so ContextHolder.applicationContext
                    // must be set before the first getInstance call.
                    ContextHolder.applicationContext.registerReceiver(receiver, intentFilter, null, null, 0);
                    return;
                case 17:
                    // Kind 17 is the state for record: a read-write lock, a map from key to
                    // counter holding at most 256 keys, and a count of dropped values.
                    this.primary = new ReentrantReadWriteLock(false);
                    this.secondary = new HashMap();
                    this.tertiary = new AtomicInteger();
                    return;
                default:
                    // Any other kind gets three empty maps with weak keys.
                    this.primary = new WeakHashMap();
                    this.secondary = new WeakHashMap();
                    this.tertiary = new WeakHashMap();
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Kind 1 captures the version seen now, so hasChanged can later compare by identity, and links
     * a parent holder whose changes also count.
     */
    public MultiTypeHolder3(VersionedRef versionedRef, MultiTypeHolder3 parent) {
        this.kind = (byte) 1;
        this.primary = versionedRef;
        this.secondary = parent;
        this.tertiary = versionedRef.version;
    }

    /**
     * Accepts only characters from '!' to '~', so space and non-ASCII are rejected; "ab c" fails
     * at the space with a GeneralSecurityException that is rethrown unchecked.
     */
    public static MultiTypeHolder3 fromAsciiString(String str, OutputPrefixKind prefixKind, MessagePayload payload) {
        try {
            Charset charset = CharsetHolder.charset;
            byte[] bytes = new byte[str.length()];
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (charAt < '!' || charAt > '~') {
                    throw new GeneralSecurityException("Not a printable ASCII character: " + charAt);
                }
                bytes[i] = (byte) charAt;
            }
            ByteSequence.wrap(bytes);
            // Kind 24 through the four-argument constructor: payload in primary, the string in
            // secondary and prefixKind in tertiary.
            return new MultiTypeHolder3(payload, str, prefixKind, (byte) 24);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Double-checked locking on X509Util.sLock means concurrent first calls build only one kind-15
     * instance.
     */
    public static MultiTypeHolder3 getInstance() {
        if (instance == null) {
            synchronized (X509Util.sLock) {
                if (instance == null) {
                    instance = new MultiTypeHolder3((byte) 15);
                }
            }
        }
        return instance;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 9:
                // The StampedEntry constructor clones the primary entry again for secondary and
                // starts an empty list. The loop fills that list with clones of each entry, so the
                // copy shares no entries with the original.
                MultiTypeHolder3 copy = new MultiTypeHolder3(((StampedEntry) this.primary).clone());
                for (StampedEntry entry : (ArrayList<StampedEntry>) this.tertiary) {
                    ((ArrayList) copy.tertiary).add(entry.clone());
                }
                return copy;
            default:
                return super.clone();
        }
    }

    public final void closeActiveRealms() {
        // Closes every tracked native realm, whether or not its owner is still reachable, and logs
        // each one's version first.
        for (TypeEntry typeEntry : (Iterable<TypeEntry>) ((ValueBox) this.tertiary).value) {
            NativePointer nativePointer = (NativePointer) typeEntry.first;
            RealmSchemaMode logger = (RealmSchemaMode) this.secondary;
            NamedComponent owner = (NamedComponent) this.primary;
            nativePointer.getClass();
            // Allocates a native version-id struct; swigCMemOwn set to true marks it as owned by
            // its Java wrapper.
            long versionIdPtr = realmcJNI.new_realm_version_id_t();
            realm_version_id_t versionId = new realm_version_id_t();
            versionId.swigCMemOwn = true;
            versionId.swigCPtr = versionIdPtr;
            boolean[] found = new boolean[1];
            LongPointerWrapper wrapper = (LongPointerWrapper) nativePointer;
            long realmPtr = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int interopState = RealmInteropState.value;
            realmcJNI.realm_get_version_id(realmPtr, found, versionId.swigCPtr, versionId);
            // If Failures.fail returns, the break ends the loop, so realms later in the set are
            // not closed.
            if (!found[0]) {
                Failures.fail("No VersionId was available. Reading the VersionId requires a valid read transaction.");
                break;
            }
            long version = realmcJNI.realm_version_id_t_version_get(versionId.swigCPtr, versionId);
            RealmVersion realmVersion = new RealmVersion(version);
            logger.debug(owner + " CLOSE-ACTIVE " + realmVersion);
            realmcJNI.realm_close(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release());
        }
    }

    public final void closeFreedRealms() {
        // Rebuilds the tracked set: entries whose owner has been collected are closed and left
        // out, and the others are kept in their original order.
        Set remaining = new LinkedHashSet();
        for (TypeEntry typeEntry : (Iterable<TypeEntry>) ((ValueBox) this.tertiary).value) {
            NativePointer nativePointer = (NativePointer) typeEntry.first;
            // A cleared weak reference means the realm handle for this pointer has been garbage
            // collected.
            if (((WeakReference) typeEntry.second).get() == null) {
                RealmSchemaMode logger = (RealmSchemaMode) this.secondary;
                NamedComponent owner = (NamedComponent) this.primary;
                nativePointer.getClass();
                long versionIdPtr = realmcJNI.new_realm_version_id_t();
                realm_version_id_t versionId = new realm_version_id_t();
                versionId.swigCMemOwn = true;
                versionId.swigCPtr = versionIdPtr;
                boolean[] found = new boolean[1];
                LongPointerWrapper wrapper = (LongPointerWrapper) nativePointer;
                long realmPtr = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int interopState = RealmInteropState.value;
                realmcJNI.realm_get_version_id(realmPtr, found, versionId.swigCPtr, versionId);
                if (found[0]) {
                    long version = realmcJNI.realm_version_id_t_version_get(versionId.swigCPtr, versionId);
                    logger.debug(owner + " CLOSE-FREED " + version);
                    realmcJNI.realm_close(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release());
                    continue;
                }
                // Returning here skips the reassignment below, so the stored set keeps every
                // entry, including those already closed earlier in this pass.
                Failures.fail("No VersionId was available. Reading the VersionId requires a valid read transaction.");
                return;
            }
            remaining.add(typeEntry);
        }
        ((ValueBox) this.tertiary).value = remaining;
    }

    public final boolean hasChanged() {
        // Compares by identity with the version captured at construction. If they are the same,
        // the result depends on the parent chain; for example, an unchanged self with a changed
        // parent gives true.
        if (((VersionedRef) this.primary).version == this.tertiary) {
            MultiTypeHolder3 parent = (MultiTypeHolder3) this.secondary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List getPrimaryList() {
        return (ArrayList) this.primary;
    }

    @Override
    public final List getSecondaryList() {
        return (ArrayList) this.secondary;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return ((WebViewStartUpResultBoundaryInterface) this.tertiary).getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return ((WebViewStartUpResultBoundaryInterface) this.tertiary).getTotalTimeInUiThreadMillis();
    }

    public final void syncStatus() {
        // Status code 3 sets the state cell to true, and any other status sets it to false.
        if (((StatusProvider) this.primary).getStatus() == 3) {
            ((StateCell) this.secondary).update(null, true);
        } else {
            ((StateCell) this.secondary).update(null, false);
        }
    }

    /**
     * Returns without posting when no view is stored; otherwise the hide work runs as a
     * ScheduledTask on the Activity's UI thread.
     */
    public final void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View loadingView = (View) this.tertiary;
        if (loadingView == null) {
            return;
        }
        ((Activity) this.primary).runOnUiThread(new ScheduledTask(this, loadingView, (byte) 14));
    }

    /**
     * Appends a kind-18 node to the linked list that the kind-20 toString walks. The old tail's
     * tertiary points to the new node, which becomes the tail and holds the value in secondary and
     * the name in primary.
     */
    public final void appendEntry(Object obj, String str) {
        MultiTypeHolder3 entry = new MultiTypeHolder3((byte) 18, false);
        ((MultiTypeHolder3) this.tertiary).tertiary = entry;
        this.tertiary = entry;
        entry.secondary = obj;
        entry.primary = str;
    }

    /**
     * Checks run in order: parameters and key material are present, the key length equals
     * keySizeBytes, and an ID is present exactly when the parameters require one. Each failure is
     * reported and yields null.
     */
    public final EaxKey buildEaxKey() {
        EaxParameters parameters = (EaxParameters) this.primary;
        if (parameters != null) {
            TaggedHolder keyMaterial = (TaggedHolder) this.secondary;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes == ((ByteSequence) keyMaterial.payload).data.length) {
                    if (parameters.hasIdRequirement() && (Integer) this.tertiary == null) {
                        ErrorReporter.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((EaxParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                        ErrorReporter.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    RealmSchemaMode variant = ((EaxParameters) this.primary).variant;
                    ByteSequence outputPrefix;
                    // The variant picks the output prefix: empty, one derived from the ID, or the
                    // legacy form derived from the ID. For example, ID_PREFIX with ID 5 uses
                    // PrefixParser.idPrefix(5).
                    if (variant == RealmSchemaMode.NO_PREFIX) {
                        outputPrefix = PrefixParser.EMPTY;
                    } else if (variant == RealmSchemaMode.ID_PREFIX) {
                        outputPrefix = PrefixParser.idPrefix((Integer) this.tertiary);
                    } else {
                        if (variant != RealmSchemaMode.LEGACY_PREFIX) {
                            Failures.fail("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        outputPrefix = PrefixParser.legacyIdPrefix((Integer) this.tertiary);
                    }
                    // Tertiary is the optional ID; it is null here only when the parameters
                    // require none.
                    return new EaxKey((EaxParameters) this.primary, (TaggedHolder) this.secondary, outputPrefix, (Integer) this.tertiary);
                }
                ErrorReporter.report("Key size mismatch");
                return null;
            }
        }
        ErrorReporter.report("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Applies the same checks and prefix choice as buildEaxKey, using GCM parameters and variants.
     */
    public final GcmKey buildGcmKey() {
        GcmParameters parameters = (GcmParameters) this.primary;
        if (parameters != null) {
            TaggedHolder keyMaterial = (TaggedHolder) this.secondary;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes == ((ByteSequence) keyMaterial.payload).data.length) {
                    if (parameters.hasIdRequirement() && (Integer) this.tertiary == null) {
                        ErrorReporter.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((GcmParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                        ErrorReporter.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    AesGcmVariant variant = ((GcmParameters) this.primary).variant;
                    ByteSequence outputPrefix;
                    if (variant == AesGcmVariant.NO_PREFIX) {
                        outputPrefix = PrefixParser.EMPTY;
                    } else if (variant == AesGcmVariant.ID_PREFIX) {
                        outputPrefix = PrefixParser.idPrefix((Integer) this.tertiary);
                    } else {
                        if (variant != AesGcmVariant.LEGACY_PREFIX) {
                            Failures.fail("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        outputPrefix = PrefixParser.legacyIdPrefix((Integer) this.tertiary);
                    }
                    return new GcmKey((GcmParameters) this.primary, (TaggedHolder) this.secondary, outputPrefix, (Integer) this.tertiary);
                }
                ErrorReporter.report("Key size mismatch");
                return null;
            }
        }
        ErrorReporter.report("Cannot build without parameters and/or key material");
        return null;
    }

    public final boolean isNightMode() {
        // Masking uiMode with 48 keeps the night-mode bits, and 32 means night; so uiMode 33 gives
        // true and 17 gives false.
        return (((Activity) this.primary).getResources().getConfiguration().uiMode & 48) == 32;
    }

    /**
     * Tasks run through the SerialExecutor2 that the executor-service constructor stores in
     * primary.
     */
    public final void post(Runnable runnable) {
        ((SerialExecutor2) this.primary).execute(runnable);
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        String str = "";
        // Kinds 19 and 20 print name{a, b} from their linked nodes; every other kind uses
        // Object.toString.
        switch (b) {
            case 19:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                ValueNode node = (ValueNode) this.secondary;
                // The first node is a header without a value, so printing starts at its successor;
                // str becomes ", " after the first value.
                while (true) {
                    ValueNode nextNode = (ValueNode) node.next;
                    if (nextNode == null) {
                        sb.append('}');
                        return sb.toString();
                    }
                    Object value = nextNode.value;
                    sb.append(str);
                    str = ", ";
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Wrapping the array in a one-element array lets deepToString print nested
                        // contents, and the outer brackets are then cut off; an int array {1, 2}
                        // prints as [1, 2].
                        String arrays = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) arrays, 1, arrays.length() - 1);
                    }
                    node = nextNode;
                }
            case 20:
                StringBuilder sb2 = new StringBuilder(32);
                sb2.append((String) this.primary);
                sb2.append('{');
                // Starts from the header's successor; entries with a null name print only the
                // value, and the others print name=value.
                MultiTypeHolder3 entry = (MultiTypeHolder3) ((MultiTypeHolder3) this.secondary).tertiary;
                while (entry != null) {
                    Object value2 = entry.secondary;
                    sb2.append(str);
                    str = ", ";
                    String name = (String) entry.primary;
                    if (name != null) {
                        sb2.append(name);
                        sb2.append('=');
                    }
                    if (value2 == null || !value2.getClass().isArray()) {
                        sb2.append(value2);
                    } else {
                        String arrays2 = Arrays.deepToString(new Object[]{value2});
                        sb2.append((CharSequence) arrays2, 1, arrays2.length() - 1);
                    }
                    entry = (MultiTypeHolder3) entry.tertiary;
                }
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onSessionToken(String str) {
        // Passes the string on as an error. Kind 10 sends it to an ErrorSink, and kinds 11 and 13
        // hand it to the holder in secondary. Kind 12 and the default turn it into a status for
        // the handler.
        switch (this.kind) {
            case 10:
                ((ErrorSink) this.secondary).onError(str);
                return;
            case 11:
                ((MultiTypeHolder3) this.secondary).onSessionToken(str);
                return;
            case 12:
                ((MultiTaskHandler) this.secondary).onStatusOnly(StatusMapper.fromError(str));
                return;
            case 13:
                ((MultiTypeHolder3) this.secondary).onSessionToken(str);
                return;
            default:
                ((MultiTaskHandler) this.secondary).onStatusOnly(StatusMapper.fromError(str));
                return;
        }
    }

    @Override
    public final void onSuccess(ApiResponse response) {
        // Each kind handles one step of an auth chain. Kind 10 turns a password response into a
        // session token and fetches account info, and kind 11 finishes phone verification. Kind 12
        // and the default attach the received token to a request and send it, naming a kind-11 or
        // kind-13 holder as the next callback. Kind 13 passes the assertion result on.
        switch (this.kind) {
            case 10: {
                PasswordAuthResponse passwordResponse = (PasswordAuthResponse) response;
                SessionToken token = new SessionToken(passwordResponse.refreshToken, passwordResponse.accessToken, Long.valueOf(passwordResponse.expiresIn));
                ((DeferredLocationHolder) this.tertiary).fetchAccountInfo(token, null, "password", Boolean.FALSE, null, (MultiTaskHandler) this.primary, this);
                return;
            }
            case 11: {
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) this.primary;
                PhoneVerificationResponse phoneResponse = (PhoneVerificationResponse) response;
                // A non-empty temporary proof ends the chain with status 17025 and a credential
                // holding the number and the proof; only an empty proof leads to fetching account
                // info.
                if (!TextUtils.isEmpty(phoneResponse.temporaryProof)) {
                    multiTaskHandler.onStatusResult(new Status(17025, null, null, null), new PhoneCredential(null, null, phoneResponse.phoneNumber, phoneResponse.temporaryProof, true));
                    return;
                } else {
                    ((DeferredLocationHolder) ((MultiTypeHolder3) this.tertiary).tertiary).fetchAccountInfo(new SessionToken(phoneResponse.refreshToken, phoneResponse.accessToken, Long.valueOf(phoneResponse.expiresIn)), null, "phone", phoneResponse.isNewUser, null, multiTaskHandler, (MultiTypeHolder3) this.secondary);
                    return;
                }
            }
            case 12: {
                PhoneVerificationRequest request = (PhoneVerificationRequest) this.primary;
                request.idToken = ((SessionToken) response).accessToken;
                MultiTaskHandler handler = (MultiTaskHandler) this.secondary;
                ApiClientConfig config = (ApiClientConfig) ((DeferredLocationHolder) this.tertiary).delegate;
                // The kind-11 callback gets the handler in primary and this holder in both
                // secondary and tertiary. Its errors therefore come back here, and it reaches the
                // DeferredLocationHolder through this holder's tertiary.
                MultiTypeHolder3 callback = new MultiTypeHolder3((byte) 11, this, handler, this, false);
                NamedComponent endpoint = (ApiEndpoint) config.endpoint;
                RequestDispatcher.dispatch(endpoint.buildUrl("/verifyPhoneNumber", (String) config.apiKey), request, callback, new PhoneVerificationResponse(), (RequestExecutor) endpoint.executor);
                return;
            }
            case 13: {
                AssertionResponse assertionResponse = (AssertionResponse) response;
                MultiTaskHandler handler = (MultiTaskHandler) this.primary;
                DeferredLocationHolder.handleAccountResult((DeferredLocationHolder) ((MultiTypeHolder3) this.tertiary).tertiary, assertionResponse, handler, this);
                return;
            }
            default: {
                AssertionRequest request = (AssertionRequest) this.primary;
                SessionToken token = (SessionToken) response;
                // Marks that a token was requested and requires a non-empty access token before
                // storing it as the request's ID token.
                request.tokenRequested = true;
                String str = token.accessToken;
                Checks.requireNotEmpty(str);
                request.idToken = str;
                MultiTaskHandler handler = (MultiTaskHandler) this.secondary;
                ApiClientConfig config = (ApiClientConfig) ((DeferredLocationHolder) this.tertiary).delegate;
                // Links back the same way as the kind-11 callback: the handler goes in primary and
                // this holder in secondary and tertiary.
                MultiTypeHolder3 callback = new MultiTypeHolder3((byte) 13, this, handler, this, false);
                NamedComponent endpoint = (ApiEndpoint) config.endpoint;
                RequestDispatcher.dispatch(endpoint.buildUrl("/verifyAssertion", (String) config.apiKey), request, callback, new AssertionResponse(), (RequestExecutor) endpoint.executor);
                return;
            }
        }
    }

    @Override
    public final void handleEvent() {
        switch (this.kind) {
            case 25:
                RequestCallbackWrapper wrapper = (RequestCallbackWrapper) this.primary;
                NativeUrlRequest request = wrapper.request;
                // Only the caller that atomically moves the state from 5 to 4 delivers the read
                // completion; if the state has already moved, nothing is delivered.
                if (request.state.compareAndSet(5, 4)) {
                    wrapper.callback.onReadCompleted(request, (UrlResponseInfo) this.secondary, (ByteBuffer) this.tertiary);
                    return;
                }
                return;
            default:
                RequestCallbackWrapper wrapper2 = (RequestCallbackWrapper) this.primary;
                NativeUrlRequest request2 = wrapper2.request;
                // Redirects are forwarded to the callback with no state check.
                wrapper2.callback.onRedirectReceived(request2, (RedirectResponseInfo) this.secondary, (String) this.tertiary);
                return;
        }
    }

    /**
     * The fast path updates an existing counter under the shared read lock. Only a new key takes
     * the write lock, where the key is looked up again because another thread may have added it
     * between the two locks.
     */
    public final void record(int i, String key) {
        AtomicInteger droppedCount = (AtomicInteger) this.tertiary;
        ReentrantReadWriteLock reentrantReadWriteLock = (ReentrantReadWriteLock) this.primary;
        reentrantReadWriteLock.readLock().lock();
        HashMap counters;
        try {
            counters = (HashMap) this.secondary;
            BucketCounter counter = (BucketCounter) counters.get(key);
            if (counter != null) {
                // A false return from add is counted as a dropped value.
                if (!counter.add(i)) {
                    droppedCount.incrementAndGet();
                }
                return;
            }
        } finally {
            reentrantReadWriteLock.readLock().unlock();
        }
        reentrantReadWriteLock.writeLock().lock();
        try {
            BucketCounter counter = (BucketCounter) counters.get(key);
            if (counter == null) {
                // Caps the map at 256 keys; a value for a new 257th key is counted as dropped and
                // not stored.
                if (counters.size() >= 256) {
                    droppedCount.incrementAndGet();
                    return;
                }
                counter = new BucketCounter();
                counters.put(key, counter);
            }
            if (!counter.add(i)) {
                droppedCount.incrementAndGet();
            }
        } finally {
            reentrantReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Copies the tracked set, adds the handle's pointer paired with a weak reference to the
     * handle, and stores the new set back. The previous set object is left unchanged, and
     * closeFreedRealms later uses the weak reference to find collected handles.
     */
    public final void trackVersion(RealmHandle realmHandle) {
        realmHandle.getClass();
        Set tracked = new LinkedHashSet();
        tracked.addAll((Collection) ((ValueBox) this.tertiary).value);
        RealmSchemaMode logger = (RealmSchemaMode) this.secondary;
        NamedComponent owner = (NamedComponent) this.primary;
        RealmVersion version = realmHandle.version();
        logger.debug(owner + " TRACK-VERSION " + version);
        tracked.add(new TypeEntry(realmHandle.pointer, new WeakReference(realmHandle)));
        ((ValueBox) this.tertiary).value = tracked;
    }

    /**
     * All three slots stay null; appendEntry and the kind-20 constructor use this for kind-18 list
     * nodes.
     */
    public MultiTypeHolder3(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Arguments map straight to primary, secondary and tertiary, unlike the five-argument
     * constructor.
     */
    public MultiTypeHolder3(Object first, Object second, Object third, byte b) {
        this.kind = b;
        this.tertiary = third;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 20 starts its list with an empty kind-18 header, stored as both head (secondary) and
     * tail (tertiary) so that appendEntry can add at the tail. Other kinds use a ValueNode header
     * in the same two slots.
     */
    public MultiTypeHolder3(String str, byte b) {
        this.kind = b;
        switch (b) {
            case 20:
                this.tertiary = new MultiTypeHolder3((byte) 18, false);
                this.secondary = (MultiTypeHolder3) this.tertiary;
                this.primary = str;
                return;
            default:
                this.tertiary = new ValueNode((byte) 19);
                this.secondary = (ValueNode) this.tertiary;
                this.primary = str;
                return;
        }
    }

    /**
     * Kind 9: primary is the given entry itself, secondary an independent clone of it, and
     * tertiary an empty list.
     */
    public MultiTypeHolder3(StampedEntry stampedEntry) {
        this.kind = (byte) 9;
        this.primary = stampedEntry;
        this.secondary = stampedEntry.clone();
        this.tertiary = new ArrayList();
    }

    /**
     * Kind 3 gets the status provider from the application's component graph and exposes a
     * read-only view of a boolean state cell that syncStatus keeps current.
     */
    public MultiTypeHolder3(ApplicationClass applicationClass) {
        this.kind = (byte) 3;
        StatusProvider statusProvider = (StatusProvider) ((DoubleCheckProvider) AppComponents.from(applicationClass.getApplicationContext()).statusProviderRef).get();
        statusProvider.getClass();
        this.primary = statusProvider;
        StateCell stateCell = StateCells.create(Boolean.FALSE);
        this.secondary = stateCell;
        this.tertiary = ContinuationUtils.asReadOnly(stateCell);
    }

    /**
     * Kind 8 keeps the database and two query statements built on it.
     */
    public MultiTypeHolder3(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = (byte) 8;
        this.primary = workDatabase_Impl;
        new InsertAdapter(workDatabase_Impl, (byte) 4);
        this.secondary = new QueryStatement(workDatabase_Impl, (byte) 1);
        this.tertiary = new QueryStatement(workDatabase_Impl, (byte) 2);
    }

    /**
     * Kind 5 starts with an empty boxed set of tracked realms, which trackVersion and the two
     * close methods read and replace.
     */
    public MultiTypeHolder3(NamedComponent owner, RealmSchemaMode realmSchemaMode) {
        this.kind = (byte) 5;
        realmSchemaMode.getClass();
        this.primary = owner;
        this.secondary = realmSchemaMode;
        this.tertiary = SerializerRegistry.box(new LinkedHashSet());
    }

    public MultiTypeHolder3(Interactor interactor, Method[] methodArr, Method method) {
        this.kind = (byte) 4;
        interactor.getClass();
        this.primary = interactor;
        this.secondary = methodArr;
        this.tertiary = method;
    }

    /**
     * The second byte is ignored and only separates this constructor from the (byte, boolean) one;
     * all slots are null.
     */
    public MultiTypeHolder3(byte b, byte b2) {
        this.kind = b;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Kind 0 keeps the context and location manager, with a fresh CallbackMap in tertiary.
     */
    public MultiTypeHolder3(Context context, LocationManager locationManager) {
        this.kind = (byte) 0;
        this.tertiary = new CallbackMap();
        this.primary = context;
        this.secondary = locationManager;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
