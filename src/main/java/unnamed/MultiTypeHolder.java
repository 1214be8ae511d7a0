/*
 * Holds one payload object under a byte tag fixed at construction, so one class can serve as many
 * unrelated callbacks and helpers. Each constructor picks the tag and either builds or stores the
 * payload, and most methods cast that payload to the one type they need, so a method works only on
 * a holder built for it. The roles include building native Realm values, tracking pointer changes
 * between input batches, choosing a credential provider, delaying submenu hovers, routing
 * intent-sender results to fragments, updating a fingerprint dialog and handling crashes. Among
 * the Realm converters, only toStringValue and toBinaryValue record their results in the context's
 * allocation set, which cleanupValues later walks to free native memory. A static instance built
 * from an application context is shared through getInstance.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.biometric.FingerprintDialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.torsavio.dreamcatcher.R;

import io.github.xilinjia.krdb.internal.interop.realm_binary_t;
import io.github.xilinjia.krdb.internal.interop.realm_decimal128_t;
import io.github.xilinjia.krdb.internal.interop.realm_link_t;
import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realm_timestamp_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

/**
 * The long list of interfaces lets the same holder be passed wherever any of these callback kinds
 * is expected; which of their methods does useful work depends on what the payload currently is.
 */
public class MultiTypeHolder implements ValueAllocator, ConnectionReportListener, MenuHoverListener, ClassDataLookup, StringLookup, InstanceProvider, Listener3, ResultCallback, ValueObserver, ServiceCall, ClosableSource, SessionHandle {
    /**
     * Shared holder filled lazily by getInstance and then reused; it wraps sign-in storage for the
     * application context.
     */
    public static MultiTypeHolder instance;
    /**
     * Set once by a constructor and never changed: for example 9 from the EmptyConfig constructor,
     * 5 for a service client, 8 for a proto writer, 28 for copied headers, 15 for app dependencies
     * and 0 for sign-in storage.
     */
    public final byte kind;
    /**
     * Runtime type depends on kind; methods cast it without checking, so calling a method meant
     * for another kind ends in a ClassCastException.
     */
    public Object value;

    /**
     * The config argument is not read; the holder gets tag 9 and no payload.
     */
    public MultiTypeHolder(EmptyConfig config) {
        kind = 9;
        value = null;
    }

    /**
     * Builds a fresh payload for the tag: 2 gives a Bundle, 6 an InputQueue over 16 initial slots,
     * 23 a RealmContext and 29 a LongKeyedMap; every other tag gets a NodeProviderBridge that
     * keeps a reference back to this holder.
     */
    public MultiTypeHolder(byte kind) {
        this.kind = kind;
        switch(kind) {
            case 2:
                this.value = new Bundle();
            return;
            case 6:
                PendingRequest[] array = new PendingRequest[16];
                this.value = new InputQueue(array);
            return;
            case 23:
                RealmContext realmContext = new RealmContext((byte) 24);
                this.value = realmContext;
            return;
            case 29:
                LongKeyedMap pointerMap = new LongKeyedMap();
                this.value = pointerMap;
            return;
            default:
                NodeProviderBridge nodeProvider = new NodeProviderBridge(this);
                this.value = nodeProvider;
            return;
        }
    }

    /**
     * Pairs an existing payload with a tag without any checks; the caller must match them so later
     * casts succeed.
     */
    public MultiTypeHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * A null client fails here with NullPointerException instead of later inside
     * handleConnectionResult.
     */
    public MultiTypeHolder(RemoteServiceClient client) {
        this.kind = 5;
        Objects.requireNonNull(client);
        this.value = client;
    }

    /**
     * Only the tag is set; value stays null and the boolean is not read.
     */
    public MultiTypeHolder(byte kind, boolean isFontFamily) {
        this.kind = kind;
    }

    /**
     * Tag 0: wraps the shared sign-in storage for the context, refreshes it, then looks up the
     * stored options of the default account.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 0;
        SignInStorage pref = SignInStorage.getInstance(context);
        this.value = pref;
        pref.refresh();
        String account = pref.read("defaultGoogleSignInAccount");
        // A null or empty account name means nothing was saved, so the options lookup is skipped.
        if (!TextUtils.isEmpty(account)) {
            // The options key is derived from the account name, so each account keeps its own
            // stored options.
            String googleSignInOptions = pref.read(SignInStorage.keyFor("googleSignInOptions", account));
            if (googleSignInOptions != null) {
                try {
                    // The parsed options are discarded; malformed stored JSON is swallowed, so
                    // construction still succeeds.
                    GoogleSignInOptions.d(googleSignInOptions);
                } catch(JSONException unused) {
                }
            }
        }
    }

    /**
     * Tag 8: the writer gets a back reference to this holder, which writeMessage later hands to
     * schema code as the writer to use.
     */
    public MultiTypeHolder(ProtoWriter writer) {
        this.kind = 8;
        Charset charset = Encodings.DEFAULT_CHARSET;
        this.value = writer;
        writer.wrapper = this;
    }

    /**
     * Tag 28: copies each header name and its value set into a new insertion-ordered map of lists;
     * putCacheControl later writes into this new map, not the source's map.
     */
    public MultiTypeHolder(HeaderSource secret) {
        this.kind = 28;
        Map<String, Set<String>> headers = secret.values;
        LinkedHashMap toMultiMap = new LinkedHashMap();
        for (Map.Entry<String, Set<String>> e : headers.entrySet()) {
            Object key = e.getKey();
            List mutableList = ListUtils.toMutableList(e.getValue());
            toMultiMap.put(key, mutableList);
        }
        this.value = toMultiMap;
    }

    /**
     * getClass works as a null check before the dependencies are stored.
     */
    public MultiTypeHolder(AppDependencies appDependencies) {
        this.kind = 15;
        appDependencies.getClass();
        this.value = appDependencies;
    }

    /**
     * Tag 24 holds a package fragment and prints it followed by the keys of its lazily built
     * member map, e.g. "F: [a, b]" for a fragment F with members a and b; every other tag uses the
     * default Object text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 24:
                PackageFragmentNode fragment = (PackageFragmentNode) value;
                return fragment + ": " + ((Map) DelegateAccess.getValue(fragment.lazyMembers, PackageFragmentNode.DELEGATED_PROPERTIES[0])).keySet();
            default:
                return super.toString();
        }
    }

    /**
     * Cancels every request waiting in the queue with the given exception.
     */
    public final void cancelAll(CancellationException cancellationException) {
        InputQueue queueWithLimit = (InputQueue) this.value;
        int count = queueWithLimit.size;
        // Continuations are copied out first so that cancelling, which may change the queue, does
        // not disturb the walk over it.
        final AwaitingContinuation[] requestArr = new AwaitingContinuation[count];
        for (int index = 0; index < count; index++) {
            requestArr[index] = ((PendingRequest) queueWithLimit.items[index]).continuation;
        }
        for (int i = 0; i < count; i++) {
            requestArr[i].cancel(cancellationException);
        }
        // Any request still queued once all are cancelled is treated as an illegal state.
        if (queueWithLimit.size != 0) {
            ThrowHelper.illegalState("uncancelled requests present");
        }
    }

    /**
     * This lookup and the fallback lookup below return null for every index.
     */
    public NodeInfo getDefaultItem(int i) {
        return null;
    }

    public NodeInfo getFallbackItem(int i) {
        return null;
    }

    /**
     * Each call builds a new controller around the tracker held by the payload, so callers never
     * share one.
     */
    @Override
    public final Object get() {
        ConstraintTracker workConstraintsTracker = (ConstraintTracker) ((TrackerHolder) value).tracker;
        return new ConstraintController(workConstraintsTracker);
    }

    /**
     * Collects the fragments for the class's outer package name and returns class data from the
     * first deserialized fragment that knows the class; fragments of other types are skipped, and
     * null means none matched.
     */
    @Override
    public final ClassDataEntry findLookupResult(ClassIdentifier classId) {
        // These getClass calls act only as null checks.
        classId.getClass();
        PackageFragmentIndex userPackageFragment = (PackageFragmentIndex) this.value;
        QualifiedName packageFqName = classId.outer;
        packageFqName.getClass();
        ArrayList list = new ArrayList();
        userPackageFragment.collectFragments(packageFqName, list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FragmentNode packageFragment = (FragmentNode) it.next();
            if (packageFragment instanceof DeserializedFragment) {
                DeserializedFragment jvmPackageFragment = (DeserializedFragment) packageFragment;
                ClassDataEntry classData = jvmPackageFragment.dataLookup.findLookupResult(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Parses the text with the held parser, giving null as its second argument.
     */
    @Override
    public final Object lookup(String ctx) {
        TextParser parser = (TextParser) value;
        return parser.parse(ctx, null);
    }

    public void onCallback(int i, NodeInfo b, String str, Bundle parcelable) {
    }

    /**
     * Returns false for any input; neither callback does any work.
     */
    public boolean onExtraCallback(int i, int i2, Bundle parcelable) {
        return false;
    }

    /**
     * Scans this package's services for the credential provider meta-data key, builds each named
     * class with the context, and returns the one that reports being available; no names, or none
     * available, give null.
     */
    public final CredentialBackend findCredentialProvider() {
        try {
            ContextWrapper contextWrapper = (ContextWrapper) value;
            PackageInfo packageInfo =
                    contextWrapper
                            .getPackageManager()
                            .getPackageInfo(
                                    contextWrapper.getPackageName(), (int) 132);
            ArrayList arrayList = new ArrayList();
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            // services is null when the package declares none, which leaves the list empty.
            if (serviceInfoArr != null) {
                for (ServiceInfo serviceInfo : serviceInfoArr) {
                    Bundle bundle = serviceInfo.metaData;
                    if (bundle != null) {
                        String providerClass =
                                bundle.getString(
                                        "androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                        if (providerClass != null) {
                            arrayList.add(providerClass);
                        }
                    }
                }
            }
            List list = ListUtils.copyToList(arrayList);
            CredentialBackend selected = null;
            // With no declared provider names, no class is loaded and the result is null.
            if (list.isEmpty()) {
                return null;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // A class that fails to load, lacks a Context constructor or is not a
                // CredentialBackend is skipped by the catch below and the scan moves on.
                try {
                    Object newInstance =
                            Class.forName((String) it.next())
                                    .getConstructor(Context.class)
                                    .newInstance(contextWrapper);
                    newInstance.getClass();
                    CredentialBackend provider = (CredentialBackend) newInstance;
                    if (provider.isAvailableOnDevice()) {
                        // The first available provider is kept; a second available one logs and
                        // returns null, so two active providers never lead to a choice.
                        if (selected == null) {
                            selected = provider;
                        } else {
                            Log.i(
                                    "CredProviderFactory",
                                    "Only one active OEM CredentialProvider allowed");
                            return null;
                        }
                    }
                } catch (Throwable th) {
                }
            }
            return selected;
        } catch (Throwable thrown) {
            // Failures outside the per-class loop, such as a failed package lookup, are rethrown
            // as unchecked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * When the logger state is already 1, an immediate true result is returned; otherwise the
     * caller gets a slot that starts at false, and a StateUpdater holding that slot and this
     * holder is registered with the logger.
     */
    public final ResultSource requestAccess() {
        DebugLogger provider = DebugLogger.getInstance();
        if (provider.getState() == 1) {
            return new ImmediateResult(true);
        }
        MutableStateSlot pending = Exceptions.mutableOf(Boolean.FALSE);
        provider.register(new StateUpdater(pending, this));
        return pending;
    }

    /**
     * Resumes every queued request with Unit, then empties the queue.
     */
    public final void resumeAll() {
        InputQueue queueWithLimit = (InputQueue) value;
        PairHolder range = CoroutineUtils.until(0, queueWithLimit.size);
        int index = range.first;
        int last = range.last;
        // The loop runs from first to last inclusive; an empty range, with first above last, skips
        // it.
        if (index <= last) {
            while (true) {
                ((PendingRequest) queueWithLimit.items[index]).continuation.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Clearing after resuming keeps the same requests from being resumed a second time.
        queueWithLimit.clear();
    }

    /**
     * Tag 0 is the one every converter below uses for a null input; here it is set with no
     * payload.
     */
    public final realm_value_t newNullValue() {
        realm_value_t valueT = new realm_value_t();
        valueT.g(0);
        return valueT;
    }

    /**
     * Closes the session resource held as payload; getHandle returns that same object.
     */
    @Override
    public final void close() {
        ((SessionResource) value).close();
    }

    @Override
    public final ResourceHandle getHandle() {
        return (SessionResource) value;
    }

    /**
     * Needs a Bundle payload, as built for tag 2.
     */
    public final void putString2(String k, String v) {
        ((Bundle) value).putString(k, v);
    }

    /**
     * The native setter runs only for non-null input; null gives a value carrying tag 0 alone, and
     * the result is not added to any allocation set.
     */
    public final realm_value_t toBooleanValue(Boolean bool) {
        boolean booleanValue;
        realm_value_t valueT = new realm_value_t();
        valueT.g((bool == null ? 0 : 2));
        if (bool != null) {
            booleanValue = bool.booleanValue();
            realmcJNI.realm_value_t__boolean_set(valueT.a, valueT, booleanValue);
        }
        return valueT;
    }

    /**
     * A non-null state is turned into a native link from its object pointer; null gives a value
     * with tag 0 and no link.
     */
    public final realm_value_t toLinkValue(RealmObjectState realmObjectState) {
        realm_value_t valueT = new realm_value_t();
        valueT.g((realmObjectState == null ? 0 : 10));
        if (realmObjectState != null) {
            long ptr = realmObjectState.objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int i = RealmNativeIds.initToken;
            realm_link_t linkT = new realm_link_t(realmcJNI.realm_object_as_link(ptr), true);
            valueT.f(linkT);
        }
        return valueT;
    }

    /**
     * Matches a result to the oldest launched request and delivers it, with its request code, to
     * the fragment that request names; a result with no pending request, or whose fragment is
     * gone, is only logged.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityOutcome activityResult = (ActivityOutcome) obj;
        ScopeHolder fragmentManager = (ScopeHolder) value;
        // pollFirst removes the request, so each result uses up exactly one pending launch.
        LaunchedRequest pollFirst = (LaunchedRequest) fragmentManager.pendingIntentSenders.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String fragmentWho = pollFirst.who;
        int requestCode = pollFirst.requestCode;
        HostedFragment findFragmentByWho = fragmentManager.fragmentStore.findFragmentByWho(fragmentWho);
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + fragmentWho);
        } else {
            findFragmentByWho.deliverResult(requestCode, activityResult.resultCode, activityResult.data);
        }
    }

    /**
     * Handles a new dialog state: cancels the pending reset task, updates the icon for the change
     * from the stored state, colours the help text, then posts the reset task again for 2000 ms
     * later.
     */
    @Override
    public final void onEvent(Object arg) {
        int i = (Integer) arg;
        FingerprintDialogFragment fragment = (FingerprintDialogFragment) value;
        Handler handler = fragment.p0;
        DialogResetTask task = fragment.q0;
        handler.removeCallbacks(task);
        int i2 = i;
        // Icon work is skipped while the image view is null.
        if (fragment.u0 != null) {
            int semanticState = fragment.r0.v;
            Context context = fragment.i();
            Drawable drawable = null;
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                // Changes 0→1, 2→1 and 1→3 load the base icon, and 1→2 loads a different resource;
                // any other pair leaves drawable null, so neither the icon nor the stored state
                // changes.
                if (semanticState == 0 && i2 == 1) {
                    drawable = context.getDrawable(iconRes);
                } else if (semanticState == 1 && i2 == 2) {
                    iconRes = 2131230832;
                    drawable = context.getDrawable(iconRes);
                } else if (semanticState != 2 || i2 != 1) {
                    if (semanticState == 1 && i2 == 3) {
                        drawable = context.getDrawable(iconRes);
                    }
                } else {
                    drawable = context.getDrawable(iconRes);
                }
            }
            if (drawable != null) {
                fragment.u0.setImageDrawable(drawable);
                // Only the changes 1→2 and 2→1 start the icon animation; 0→1 and 1→3 set the icon
                // without animating it.
                if ((semanticState != 0 || i2 != 1) && (semanticState == 1 && i2 == 2 || semanticState == 2 && i2 == 1)) {
                    AnimatedIcon.start(drawable);
                }
                // The stored state moves only when an icon was set, so an unmatched change is
                // judged against the old state next time.
                fragment.r0.v = i2;
            }
        }
        int i3 = i;
        TextView textView = fragment.v0;
        if (textView != null) {
            int color = i3;
            // State 2 uses one colour field and every other state uses the other.
            textView.setTextColor(color == 2 ? fragment.s0 : fragment.t0);
        }
        // Because the task was removed above, only the timer from the latest event is ever
        // pending.
        handler.postDelayed(task, 2000);
    }

    /**
     * Resolves a Java class to its descriptor: a nested class recurses up to its outermost
     * declaring class and then looks its short name up in each owner's member scope, while a
     * top-level class asks the first package fragment found for its name's parent; any step that
     * finds nothing gives null.
     */
    public final ClassDescriptorNode findDeclaringType(JavaClassModel javaClass) {
        QualifiedName fqName = javaClass.getFqName();
        Class outerClass = javaClass.reflectedClass.getDeclaringClass();
        JavaClassModel outer = null;
        if (outerClass != null) {
            outer = new JavaClassModel(outerClass);
        }
        if (outer != null) {
            ClassDescriptorNode ownerModuleDescriptor = findDeclaringType(outer);
            MemberScopeK memberScope = null;
            if (ownerModuleDescriptor != null) {
                memberScope = ownerModuleDescriptor.getMemberScope();
            }
            ClassifierNode contributedClassifier = null;
            if (memberScope != null) {
                contributedClassifier = memberScope.findClassifier(javaClass.getShortName(), LookupSource.FROM_JAVA_LOADER);
            }
            // Only a class descriptor counts; any other classifier with the same name gives null.
            if (contributedClassifier instanceof ClassDescriptorNode) {
                return (ClassDescriptorNode) contributedClassifier;
            }
        } else if (fqName != null) {
            PackageFragmentNode scopesHolderForClass =
                    (PackageFragmentNode)
                            ListUtils.firstOrNull(ArrayUtils.toList(((PackageFragmentSource) value).fragmentsOf(fqName.parent())));
            if (scopesHolderForClass != null) {
                ClassLookup classLookup = scopesHolderForClass.resolver.classFinder;
                classLookup.getClass();
                return classLookup.findClass(javaClass.getShortName(), javaClass);
            }
        }
        return null;
    }

    // Builds the changes of this batch against the pointers seen before and remembers the ones still down.
    public final ResultPair produceChanges(PointerEventBatch batch, PositionMapper positionMapper) {
        // Maps pointer id to the snapshot left by earlier batches and is updated in place for the
        // next call.
        LongKeyedMap previousPointers = (LongKeyedMap) this.value;
        ArrayList pointers;
        LongKeyedMap changes = new LongKeyedMap((pointers = (ArrayList) batch.pointers).size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            RawPointerData data = (RawPointerData) pointers.get(i);
            long id = data.id;
            PointerSnapshot previous = (PointerSnapshot) previousPointers.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer not seen before reports its own uptime and position as the previous ones,
            // with previous down false.
            if (previous == null) {
                previousUptime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // The stored screen position is passed through positionMapper instead of being
                // used as stored.
                previousPosition = positionMapper.mapPosition(previous.screenPosition);
            }
            long changeId = data.id;
            changes.put(changeId, new PointerChange(changeId, data.uptime, data.position, data.down, data.pressure,
                    previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalPosition, data.buttons, data.metaState));
            boolean down = data.down;
            // Only pointers still down are remembered; a released one is removed. E.g. id 5 down
            // in batch 1 and up in batch 2: batch 2's change has previousDown true, and id 5 is
            // then dropped, so a later press counts as new.
            if (down) {
                previousPointers.put(id, new PointerSnapshot(data.uptime, data.screenPosition, down));
            } else {
                previousPointers.remove(id);
            }
        }
        return new ResultPair(changes, batch, (byte) 21);
    }

    @Override
    public final void postDelayedRemoval(MenuModel menu, MenuEntry item) {
        // Cancels all pending hover work, finds the shown entry for menu and schedules a
        // HoverRunnable 200 ms ahead with the menu shown after it, or null if it is the last; a
        // menu not shown schedules nothing.
        SubmenuPopup popup = (SubmenuPopup) value;
        Handler handler = popup.handler;
        // A null token removes every pending callback and message on this handler, not only those
        // for menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.shownMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((ShownMenu) arrayList.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        int firstIndexOf = i + 1;
        ShownMenu nextMenu = firstIndexOf < arrayList.size() ? (ShownMenu) arrayList.get(firstIndexOf) : null;
        HoverRunnable hoverRunnable =
                new HoverRunnable(this, nextMenu, item, menu, (byte) 0);
        // Passing menu as the token lets removeCallbacks cancel just this menu's runnable.
        handler.postAtTime(hoverRunnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Replaces any stored Cache-Control values with a one-element list holding str.
     */
    public final void putCacheControl(String str) {
        Map map = (LinkedHashMap) value;
        // Locale.ROOT gives "cache-control" whatever the device locale, so the key is stored in
        // lower case.
        String lowerCase = "Cache-Control".toLowerCase(Locale.ROOT);
        String[] strArr = new String[]{str};
        map.put(lowerCase, ArrayUtils.listOf(strArr));
    }

    @Override
    public final void removeCallbacks(MenuModel menu, MenuEntry item) {
        SubmenuPopup popup = (SubmenuPopup) value;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Error code 0 makes the client fetch its remote service with its scopes; any other code goes
     * to the failure listener if one is set, and is dropped otherwise.
     */
    @Override
    public final void handleConnectionResult(ConnectionOutcome connectionResult) {
        RemoteServiceClient baseGmsClient = (RemoteServiceClient) value;
        if (connectionResult.errorCode == 0) {
            baseGmsClient.getRemoteService(null, baseGmsClient.getScopes());
        } else if (baseGmsClient.getFailureListener() != null) {
            baseGmsClient.getFailureListener().onConnectionFailed(connectionResult);
        }
    }

    /**
     * Writes the count and the day value as two separate preference entries; each put takes the
     * value first and the key second.
     */
    public final void updateInterpretationCount(int i, long j) {
        AppDependencies dependencies = (AppDependencies) value;
        dependencies.preferences.putLong(j, "pref_interpretation_count_day");
        dependencies.preferences.putInt(i, "pref_interpretation_count");
    }

    /**
     * Sends one Parcel to the remote service under transaction code 4: interface token, the
     * options preceded by 1 to mark them present as AIDL parcels do, then a callback binder that
     * completes listenerHolder.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        RestoreRequestOptions confirmLocalDeviceRestoreCredentialOptions = (RestoreRequestOptions) this.value;
        RestoreCredentialClient client = (RestoreCredentialClient) obj;
        TaskCompletionSource listenerHolder = (TaskCompletionSource) obj2;
        CallbackBinder callbackBinder = new CallbackBinder(
                listenerHolder,
                (byte) 0);
        ServiceProxy service = (ServiceProxy) (RestoreCredentialService) client.getService();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
        int token = ParcelHelper.initToken;
        obtain.writeInt(1);
        confirmLocalDeviceRestoreCredentialOptions.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callbackBinder);
        service.transact(obtain, 4);
    }

    /**
     * Writes the message as a protobuf group: a start-group tag (wire type 3), its fields through
     * the schema with this holder as writer, then an end-group tag (wire type 4) with the same
     * field number.
     */
    public final void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoWriter writer = (ProtoWriter) value;
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
        writer.writeTag(i, 3);
        schema.writeTo((androidx.datastore.preferences.protobuf.a) message, writer.wrapper);
        writer.writeTag(i, 4);
    }

    /**
     * Frees the native memory behind each tracked allocation by its type: single values, query
     * argument arrays and value arrays; any other entry is passed over.
     */
    public final void cleanupValues() {
        LinkedHashSet set = ((RealmContext) this.value).allocations;
        for (Object object : set) {
            if (object instanceof realm_value_t) {
                realm_value_t valueT = (realm_value_t) object;
                int i = RealmNativeIds.initToken;
                realmcJNI.realm_value_t_cleanup(valueT.a, valueT);
            } else if (object instanceof QueryArgsHolder) {
                realm_query_arg_t queryArg = ((QueryArgsHolder) object).args;
                int i2 = RealmNativeIds.initToken;
                realmcJNI.delete_queryArgArray(queryArg.a, queryArg);
            } else if (object instanceof ValueArrayHolder) {
                realm_value_t valueArray = (realm_value_t) ((ValueArrayHolder) object).array.payload;
                int i3 = RealmNativeIds.initToken;
                realmcJNI.delete_valueArray(valueArray.a, valueArray);
            }
        }
    }

    /**
     * Creates the shared holder on first use from the application context, so an activity context
     * passed in is not kept; later calls return the same instance whatever context they pass.
     */
    public static MultiTypeHolder getInstance(Context context) {
        MultiTypeHolder availabilityCache;
        Class cls = MultiTypeHolder.class;
        synchronized (cls) {
            Context applicationContext = context.getApplicationContext();
            synchronized (cls) {
                availabilityCache = instance;
                if (availabilityCache == null) {
                    availabilityCache = new MultiTypeHolder(applicationContext);
                    instance = availabilityCache;
                }
            }
        }
        return availabilityCache;
    }

    /**
     * Reads the layout info inside a snapshot entered from the current one, restoring the previous
     * snapshot and its read observer in finally even if the read throws, then schedules a prefetch
     * of item i with that layout's constraints.
     */
    public static PrefetchHandle resolve(MultiTypeHolder PagerObserver, int i) {
        IntPairState d = (IntPairState) PagerObserver.value;
        SnapshotScope snapshot = SerializerRegistry.current();

        Function1 observer = null;

        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        }
        SnapshotScope entered = SerializerRegistry.enter(snapshot);
        LayoutSnapshot layoutInfo;
        try {
            layoutInfo = (LayoutSnapshot) d.layoutInfoState.getValue();
        } finally {
            SerializerRegistry.restore(snapshot, entered, observer);
        }
        return d.prefetcher.schedule(i, layoutInfo.constraints, d.prefetchScope, new PrefetchRequest(i, layoutInfo));
    }

    /**
     * Clear-restore requests, TV (leanback) and automotive devices, and API 33 or below all use
     * the meta-data scan. On API 34 and up, the platform backend is returned when available and
     * otherwise the scan is used; e.g. a phone on API 34 whose platform backend is unavailable
     * gets findCredentialProvider().
     */
    public static CredentialBackend selectCredentialProvider(Object obj, MultiTypeHolder CredentialProviderFactory) {
        if (obj.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
            return CredentialProviderFactory.findCredentialProvider();
        }
        if (obj instanceof CredentialQuery) {
            for (RequestedOption option : (List<RequestedOption>) ((CredentialQuery) obj).options) {
            }
        }
        ContextWrapper context = (ContextWrapper) CredentialProviderFactory.value;
        if (!context.getPackageManager().hasSystemFeature("android.software.leanback")
                && !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            int i = Build.VERSION.SDK_INT;
            PlatformCredentialBackend platformProvider = null;
            if (i >= 34) {
                PlatformCredentialBackend candidate = new PlatformCredentialBackend(context);
                if (candidate.isAvailableOnDevice()) {
                    platformProvider = candidate;
                }
                if (platformProvider == null) {
                    return CredentialProviderFactory.findCredentialProvider();
                }
                return platformProvider;
            }
            if (i <= 33) {
                return CredentialProviderFactory.findCredentialProvider();
            }
            return null;
        }
        return CredentialProviderFactory.findCredentialProvider();
    }

    /**
     * Allocates a native array of i values and wraps it, tagged 12; when the native call returns 0
     * the wrapper stays null and getClass throws NullPointerException.
     */
    public final ValueArrayHandle newValueArray(int i) {
        int nativeIds = RealmNativeIds.initToken;
        realm_value_t valueArrayT = null;
        long new_valueArray = realmcJNI.new_valueArray(i);
        if (new_valueArray != 0) {
            valueArrayT = new realm_value_t(new_valueArray, false);
        }
        valueArrayT.getClass();
        return new ValueArrayHandle(i, valueArrayT, (byte) 12);
    }

    /**
     * Returns a blank value with no tag set and no tracking.
     */
    @Override
    public final realm_value_t createValue() {
        return new realm_value_t();
    }

    /**
     * Tag 1 for a number, 0 for null, which also skips the native setter.
     */
    public final realm_value_t toIntegerValue(Long l) {
        realm_value_t valueT = new realm_value_t();
        valueT.g((l == null ? 0 : (byte)1));
        if (l != null) {
            realmcJNI.realm_value_t_integer_set(valueT.a, valueT, l.longValue());
        }
        return valueT;
    }

    /**
     * The result goes into the context's allocations even for null input, so cleanupValues
     * releases it later; toBinaryValue is the only other converter that does this.
     */
    public final realm_value_t toStringValue(String str) {
        realm_value_t valueT = new realm_value_t();
        valueT.g((str == null ? 0 : (byte)3));
        if (str != null) {
            realmcJNI.realm_value_t_string_set(valueT.a, valueT, str);
        }
        LinkedHashSet set = ((RealmContext) this.value).allocations;
        set.add(valueT);
        return valueT;
    }

    public final realm_value_t toFloatValue(Float f) {
        realm_value_t valueT = new realm_value_t();
        valueT.g((f == null ? 0 : (byte)6));
        if (f != null) {
            realmcJNI.realm_value_t_fnum_set(valueT.a, valueT, f.floatValue());
        }
        return valueT;
    }

    /**
     * The 128-bit decimal is written as two 64-bit words, low first: bits low=L, high=H become [L,
     * H].
     */
    public final realm_value_t toDecimalValue(RealmDecimal realmDecimal) {
        realm_value_t valueT = new realm_value_t();
        valueT.g((realmDecimal == null ? 0 : (byte)8));
        if (realmDecimal != null) {
            realm_decimal128_t decimalT = new realm_decimal128_t(realmcJNI.new_realm_decimal128_t(), true);
            DecimalBits bits = realmDecimal.bits;
            long[] words = Arrays.copyOf(new long[]{bits.low, bits.high}, 2);
            realmcJNI.realm_decimal128_t_w_set(decimalT.a, decimalT, words);
            realmcJNI.realm_value_t_decimal128_set(valueT.a, valueT, decimalT.a, decimalT);
        }
        return valueT;
    }

    /**
     * Seconds and nanoseconds are set separately on a native timestamp, which is then attached to
     * the value.
     */
    public final realm_value_t toTimestampValue(TimestampValue timestampValue) {
        realm_timestamp_t timestampT;
        realm_value_t timestamp = new realm_value_t();
        timestamp.g((timestampValue == null ? 0 : (byte)5));
        if (timestampValue != null) {
            timestampT = new realm_timestamp_t(realmcJNI.new_realm_timestamp_t(), true);
            realmcJNI.realm_timestamp_t_seconds_set(timestampT.a, timestampT, timestampValue.seconds());
            realmcJNI.realm_timestamp_t_nanoseconds_set(timestampT.a, timestampT, timestampValue.nanos());
            realmcJNI.realm_value_t_timestamp_set(timestamp.a, timestamp, timestampT.a, timestampT);
        }
        return timestamp;
    }

    /**
     * The length comes from the array itself, so an empty array gives size 0; the result is
     * tracked for cleanupValues like toStringValue's.
     */
    public final realm_value_t toBinaryValue(byte[] bArr) {
        realm_value_t binary = new realm_value_t();
        binary.g((bArr == null ? 0 : (byte)4));
        if (bArr != null) {
            realm_binary_t realmBinaryT = new realm_binary_t(realmcJNI.new_realm_binary_t(), true);
            realmcJNI.realm_binary_t_data_set(realmBinaryT.a, realmBinaryT, bArr);
            realmcJNI.realm_binary_t_size_set(realmBinaryT.a, realmBinaryT, bArr.length);
            realmcJNI.realm_value_t_binary_set(binary.a, binary, realmBinaryT.a, realmBinaryT);
        }
        ((LinkedHashSet)((RealmContext) value).allocations).add(binary);
        return binary;
    }

    /**
     * Tag 7 for a number, 0 for null, which also skips the native setter.
     */
    public final realm_value_t toDoubleValue(Double d) {
        realm_value_t valueT = new realm_value_t();
        valueT.g((d == null ? 0 : 7));
        if (d != null) {
            realmcJNI.realm_value_t_dnum_set(valueT.a, valueT, d.doubleValue());
        }
        return valueT;
    }

    /**
     * Clears every stored entry while holding both this holder's monitor and the storage's own
     * lock.
     */
    public final synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) value;
        ReentrantLock reentrantLock = storage.lock;
        reentrantLock.lock();
        try {
            storage.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Under the crash handler's monitor, logs at debug level when enabled, submits a report task
     * stamped with the current time to the common worker and waits for it; a timeout or any other
     * exception while waiting is logged and not rethrown.
     */
    public final void handleUncaughtException(CrashSettings appSettings, Thread thread, Throwable th) {
        CrashHandlerCore crashHandler = (CrashHandlerCore) value;
        synchronized (crashHandler) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            PriceFormatter.ensureThread();
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((SerialWorker) crashHandler.workers.commonWorker).submit(new CrashReportTask(crashHandler, currentTimeMillis, th, thread, appSettings));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
