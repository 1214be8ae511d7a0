/*
 * Pairs two untyped fields, target and source, whose contents depend on which constructor built
 * the instance; each method casts them back to the types it expects. The uses are unrelated:
 * logging and routing state events, comparing and trimming items by an extracted key, and applying
 * emoji spans to text. Others check an ECDSA private value against its public point, cache
 * per-class values, and adjust bitmap options for image loads. The rest forward fragment lifecycle
 * events to a parent registry, write extension fields up to a field number, and visit every stored
 * object of a named database class.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;
import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObjectHolder2 implements SupportCheck, ItemEquality, TaskMatcher, ClassifierLookup, SpanCallback, Transform, ClosableScope, ValueProvider, NullCheck {
    public static final ResetEvent RESET_EVENT = new ResetEvent();
    public static final InitialEvent INITIAL_EVENT = new InitialEvent();
    /**
     * Neither field has a fixed type. A method called on an instance whose fields hold other types
     * fails with a ClassCastException at its first cast, unless the field is null.
     */
    public Object target;
    public Object source;

    /**
     * With kind 29 both fields become zeroed counters. Any other kind builds an event log and a
     * sink and then dispatches INITIAL_EVENT, so the log starts with one entry. The dispatch must
     * come after both assignments, because dispatch casts both fields.
     */
    public ObjectHolder2(byte kind) {
        switch (kind) {
            case 29:
                target = new AtomicInteger();
                this.source = new AtomicInteger();
                return;
            default:
                target = new EventLog();
                this.source = new EventSink();
                dispatch(INITIAL_EVENT);
                return;
        }
    }

    /**
     * Only the name and the launcher are kept; the options argument is not stored.
     */
    public ObjectHolder2(String name, CoroutineLauncher launcher, LaunchOptions options) {
        this.source = name;
        this.target = launcher;
    }

    public ObjectHolder2() {}

    public ObjectHolder2(Object first, Object second) {
        target = first;
        source = second;
    }

    /**
     * Returns null as soon as the chain reaches a context that is neither a lifecycle holder nor a
     * ContextWrapper. For example, a wrapper around a lifecycle holder takes one getBaseContext
     * step and then returns that holder's lifecycle.
     */
    public static LifecycleRef findLifecycle(LoadRequest request) {
        RequestTarget requestTarget = request.target;
        Context context;
        // Unwraps the context until one that owns a lifecycle is found.
        for (context = request.context; !(context instanceof LifecycleHolder); context = ((ContextWrapper) context).getBaseContext()) {
            // A context that is not a wrapper cannot be unwrapped further, so the search ends here
            // without a lifecycle.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
        }
        return ((LifecycleHolder) context).getLifecycle();
    }

    /**
     * Returns false only when the config is HARDWARE and the request's ALLOW_HARDWARE extra is
     * false. Every other config yields true without reading that extra.
     */
    public static boolean isHardwareAllowed(LoadRequest request, Bitmap.Config config) {
        if (config == Bitmap.Config.HARDWARE) {
            if (!(Boolean) ExtrasUtil.forRequest(request, BitmapExtras.ALLOW_HARDWARE)) {
                return false;
            }
            RequestTarget requestTarget = request.target;
        }
        return true;
    }

    /**
     * Wraps the declaration together with the container derived from its origin, so getHolder can
     * hand that container out later.
     */
    public static ObjectHolder2 fromDeclaration(Declaration declaration) {
        return new ObjectHolder2(declaration, Containers.of(declaration.getOrigin()));
    }

    /**
     * Every event is appended to the log first, whatever its type. A ResetEvent is then handed to
     * onReset, a ValueEvent passes only its value to onValue, and any other event is only logged.
     */
    public final void dispatch(StateEvent event) {
        EventSink sink = (EventSink) this.source;
        ((EventLog) this.target).append(event);
        if (event instanceof ResetEvent) {
            sink.onReset((ResetEvent) event);
            return;
        }
        if (event instanceof ValueEvent) {
            sink.onValue(((ValueEvent) event).value);
        }
    }

    @Override
    public final boolean isEqual(Object first, Object second) {
        KeyExtractor extractor = (KeyExtractor) this.target;
        return Objects.areEqual(extractor.keyOf(first), extractor.keyOf(second));
    }

    /**
     * The getClass call throws on a null scope. target is assigned before the task is built,
     * because the task receives this holder. The pointer the task returns is kept in source and
     * released by close.
     */
    public ObjectHolder2(ClosableScope scope) {
        scope.getClass();
        this.target = scope;
        ScopeTask task = new ScopeTask(this, null, (byte) 15);
        this.source = (NativePointer) Objects.runBlocking(DispatcherPool.DEFAULT, task);
    }

    @Override
    public final boolean matches(TaskDispatcher dispatcher) {
        return true;
    }

    @Override
    public final ApplyResult apply() {
        return ((Transformer) this.target).transform(this.source);
    }

    @Override
    public final Container getHolder() {
        return (Container) this.target;
    }

    @Override
    public final boolean applySpan(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        // flags & 4 is either 0 or 4, so this branch runs only when that bit is clear.
        if ((metadata.flags & 4) <= 0) {
            if ((SpanBuilder) this.target == null) {
                // Text that is already Spannable is written to directly; any other CharSequence is
                // first copied into a SpannableString.
                this.target = new SpanBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
            }
            ((SpanFactory) this.source).getClass();
            // 33 below is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range does not join the span.
            EmojiSpan span = new EmojiSpan(metadata);
            ((SpanBuilder) this.target).setSpan(span, start, end, 33);
        }
        return true;
    }

    @Override
    public final void cancel() {
        return;
    }

    @Override
    public final void close() {
        ((NativePointer) this.source).release();
        ((ClosableScope) this.target).close();
    }

    @Override
    public final ScopeContext getHandle() {
        return ((ClosableScope) this.target).getHandle();
    }

    /**
     * Builds the private key only after proving that the private value k reproduces the stored
     * public point as k·G on one of the three NIST curves. Each failed check goes through
     * ErrorReporter.raise and returns null if that call returns.
     */
    public final EcdsaPrivateKey build() {
        EcdsaPublicKey publicKey = (EcdsaPublicKey) this.target;
        if (publicKey == null) {
            ErrorReporter.raise("Cannot build without a ecdsa public key");
            return null;
        }
        BigIntegerHolder key = (BigIntegerHolder) this.source;
        if (key == null) {
            ErrorReporter.raise("Cannot build without a private value");
            return null;
        }
        BigInteger k = key.value;
        ECPoint publicPoint = publicKey.publicPoint;
        EcCurve curve = publicKey.parameters.curve;
        BigInteger order = curve.curveSpec.getOrder();
        // Accepts only 0 < k < n, where n is the curve order: k = 0 and k = n are rejected, and k
        // = 1 passes.
        if (k.signum() <= 0 || k.compareTo(order) >= 0) {
            ErrorReporter.raise("Invalid private value");
            return null;
        }

        ECParameterSpec spec = curve.curveSpec;
        if (!EcMath.isSameSpec(spec, EcMath.NIST_P256) && !EcMath.isSameSpec(spec, EcMath.NIST_P384) && !EcMath.isSameSpec(spec, EcMath.NIST_P521)) {
            ErrorReporter.raise("spec must be NIST P256, P384 or P521");
            return null;
        }

        if (k.signum() != 1) {
            ErrorReporter.raise("k must be positive");
            return null;
        }

        if (k.compareTo(spec.getOrder()) >= 0) {
            ErrorReporter.raise("k must be smaller than the order of the generator");
            return null;
        }
        EllipticCurve ellipticCurve = spec.getCurve();
        ECPoint generator = spec.getGenerator();
        EcMath.checkEllipticCurve(generator, ellipticCurve);
        BigInteger curveA = spec.getCurve().getA();
        BigInteger modulus = EcMath.getModulus(ellipticCurve);
        // The ladder starts with low = 0·G (infinity) and high = 1·G, and keeps high = low + G
        // after every step.
        ProjectivePoint low = EcMath.toProjective(ECPoint.POINT_INFINITY, modulus);
        ProjectivePoint high = EcMath.toProjective(generator, modulus);
        // Multiplies the generator by k, one bit at a time from the top.
        int bitLength = k.bitLength();
        // The loop starts one bit above the top set bit, where testBit is false, so the first step
        // leaves low at infinity and high at G. For k = 5 (binary 101) low goes through 0, 1, 2
        // and 5 times G across bits 3 to 0, ending at 5G.
        for (int i = bitLength; i >= 0; i--) {
            if (k.testBit(i)) {
                low = EcMath.add(low, high, curveA, modulus);
                high = EcMath.doublePoint(high, curveA, modulus);
            } else {
                high = EcMath.add(low, high, curveA, modulus);
                low = EcMath.doublePoint(low, curveA, modulus);
            }
        }
        ECPoint result;
        // Convert result to affine coordinates to compare with the public value of ecdsa.
        if (low.z.equals(BigInteger.ZERO)) {
            result = ECPoint.POINT_INFINITY;
        } else {
            // The point is in Jacobian form, where affine x = X/Z² and y = Y/Z³. zInv2 holds Z⁻²,
            // and y is multiplied by zInv2 and then by zInv to reach Z⁻³.
            BigInteger zInv = low.z.modInverse(modulus);
            BigInteger zInv2 = zInv.multiply(zInv).mod(modulus);
            BigInteger x = low.x.multiply(zInv2).mod(modulus);
            BigInteger y = low.y.multiply(zInv2).mod(modulus).multiply(zInv).mod(modulus);

            result = new ECPoint(x, y);
        }

        // The recomputed point is checked to lie on the curve before it is compared. Only an exact
        // match with the public point yields a key, so a k that is in range but wrong still fails
        // with "Invalid private value".
        EcMath.checkEllipticCurve(result, ellipticCurve);
        if (result.equals(publicPoint)) {
            return new EcdsaPrivateKey((EcdsaPublicKey) this.target, (BigIntegerHolder) this.source);
        }
        ErrorReporter.raise("Invalid private value");
        return null;
    }

    @Override
    public final ClassData findClassifier(ClassId classId) {
        classId.getClass();
        PackageFragments fragments = (PackageFragments) this.target;
        ClassDeserializer deserializer = (ClassDeserializer) this.source;
        deserializer.getComponents().configuration.getClass();
        ClassEntry entry = ClassFinder.find(fragments, classId, NameFilters.ALL);
        if (entry == null) {
            return null;
        }
        ClassIds.from(entry.id).equals(classId);
        return deserializer.deserialize(entry);
    }

    /**
     * A direct match against the stored record key wins first. Otherwise the key's name is tested
     * against the pool's current string, and a null string means no match.
     */
    public final boolean matchesFilter(RecordKey key) {
        key.getClass();
        if (key.matches((RecordKey) this.source)) {
            return true;
        }
        String value = (String) ((BufferPool) this.target).getValue();
        if (value == null) {
            return false;
        }
        return StringUtils.matches(key.name, value, true);
    }

    @Override
    public final Object get() {
        Context context = (Context) ((KeyHolder) this.target).value;
        Object clock = ((InstanceProvider) this.source).get();
        return new ClientFactory(context, (ClockSource) clock);
    }

    @Override
    public final Object getResult() {
        return (SpanBuilder) this.target;
    }

    /**
     * Creates an empty file named by target inside the config directory. An IOException is logged
     * rather than thrown. createNewFile's result is ignored, so an already existing marker also
     * passes quietly.
     */
    public final void createMarkerFile() {
        String str = (String) this.target;
        try {
            Config config = (Config) this.source;
            new File((File) config.directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    /**
     * When a parent fragment exists, the event is passed to the parent's lifecycle registry with
     * the recursive flag set. The callbacks registered there therefore also see this child's
     * event. The source list is a CopyOnWriteArrayList, so its iterator walks a snapshot that is
     * unaffected by registrations during the call.
     */
    public final void notifyCreated(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the started event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyStarted(ScreenFragment fragment, boolean onlyRecursive) {
        ObjectChain manager = (ObjectChain) this.target;
        Context context = manager.host.context;
        ScreenFragment parent = manager.fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the resumed event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyResumed(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the paused event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyPaused(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the stopped event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyStopped(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the pre-destroy event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyPreDestroy(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyPreDestroy(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    // Keeps at most seven elements per key, removing the rest from the set.
    @Override
    public final void purgeEntries(TrackedSet set) {
        // The counts are cleared on every call, so each purge counts from zero. Within one key,
        // elements keep their order, so the first seven visited survive.
        ObserverList counts = (ObserverList) this.source;
        counts.clear();
        LinkedStore store = (LinkedStore) set.backing;
        Object[] elements = store.elements;
        long[] links = store.links;
        int next;
        // Integer.MAX_VALUE marks the end of the linked chain that starts at the store's head.
        for (int index = store.head; index != Integer.MAX_VALUE; index = next) {
            // The next index is packed into bits 31 to 61 of the link word. For example, a link
            // whose upper part holds 5 gives (link >> 31) & 0x7fffffff = 5. It is read before any
            // removal, so the walk does not depend on what remove does to this element's link.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object element = elements[index];
            Object key = ((KeyExtractor) this.target).keyOf(element);
            int slot = counts.indexOf(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            } else {
                count = 0;
            }
            // An eighth or later element for a key is removed. Its count stays at 7, so every
            // further element with that key is removed too.
            if (count == 7) {
                set.remove(element);
            } else {
                count++;
                counts.put(count, key);
            }
        }
    }

    /**
     * Forwards the destroyed event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyDestroyed(ScreenFragment fragment, boolean onlyRecursive) {
        ObjectChain manager = (ObjectChain) this.target;
        Context context = manager.host.context;
        ScreenFragment parent = manager.fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the restarted event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyRestarted(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyRestarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the saved event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifySaved(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifySaved(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the save-instance-state event to the parent's registry in the same way as
     * notifyCreated, passing the bundle along unchanged.
     */
    public final void notifySaveInstanceState(ScreenFragment fragment, Bundle bundle, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifySaveInstanceState(fragment, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the view-destroyed event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyViewDestroyed(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the attached event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyAttached(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * The view must be non-null. The created view is forwarded with the event to the parent's
     * registry.
     */
    public final void notifyViewCreated(ScreenFragment fragment, View view, boolean onlyRecursive) {
        view.getClass();
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyViewCreated(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Forwards the detached event to the parent's registry in the same way as notifyCreated.
     */
    public final void notifyDetached(ScreenFragment fragment, boolean onlyRecursive) {
        ScreenFragment parent = ((ObjectChain) this.target).fragment;
        if (parent != null) {
            parent.getFragmentManager().mFragmentLifecycleRegistry.notifyDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.source).iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            RealmErrors.unsupported();
        }
    }

    /**
     * Under contention the factory may run more than once for the same class. putIfAbsent keeps
     * the first stored value, and every caller returns that value, so all callers share one
     * instance. ConcurrentHashMap rejects null keys and values, so the factory must not return
     * null.
     */
    public final Object getOrCreateInstance(Class cls) {
        cls.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.source;
        Object obj = concurrentHashMap.get(cls);
        if (obj != null) {
            return obj;
        }
        Object obj2 = ((Function1) this.target).invoke(cls);
        Object putIfAbsent = concurrentHashMap.putIfAbsent(cls, obj2);
        if (putIfAbsent != null) {
            return putIfAbsent;
        }
        return obj2;
    }

    @Override
    public final Object resolveCached(ModelClass modelClass, ArrayList arguments) {
        Object cached = ((SoftValueCache) this.source).get(ModelClassKotlin.javaClassOf(modelClass));
        cached.getClass();
        SoftSlot slot = (SoftSlot) cached;
        Object value = slot.ref.get();
        if (value == null) {
            // The second read inside the lock stops two threads from both installing a fresh
            // TypeCache after the reference was cleared.
            synchronized (slot) {
                value = slot.ref.get();
                if (value == null) {
                    value = new TypeCache();
                    slot.ref = new SoftReference<>(value);
                }
            }
        }
        TypeCache typeCache = (TypeCache) value;
        // One TypeKey per argument, so lists with equal projections share one cached entry.
        ArrayList keys = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(arguments, 10));
        for (TypeProjection projection : (ArrayList<TypeProjection>) arguments) {
            keys.add(new TypeKey(projection));
        }
        ConcurrentHashMap entries = typeCache.entries;
        Object entry = entries.get(keys);
        if (entry == null) {
            Object result;
            try {
                // Any Throwable from the resolver is stored as a Failure. A failing resolution is
                // therefore cached and returned like a result, not rethrown.
                result = (ResolvedType) ((Function2) this.target).invoke(modelClass, arguments);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            SuccessOrFailure wrapped = new SuccessOrFailure(result);
            // If another thread stored an entry first, that entry is returned, so all callers see
            // the same result.
            entry = entries.putIfAbsent(keys, wrapped);
            if (entry == null) {
                entry = wrapped;
            }
        }
        return ((SuccessOrFailure) entry).value;
    }

    public final LazyValue resolveLazy() {
        // Reads the slot's current value each time; nothing is cached here.
        return (LazyValue) ((MutableStateSlot) this.source).getValue();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    /**
     * Shifts the property's int right by the flag's offset, keeps bitWidth bits and compares them
     * with the flag's value. For offset 3, width 1, value 1 and an int of 8 (binary 1000), 8 >>> 3
     * = 1 and 1 & 1 = 1, so the result is true.
     */
    public final boolean extractFlag(Object obj, PropertyKey classification) {
        classification.getClass();
        BitFlag flag = (BitFlag) this.source;
        return (((Number) ((IntProperty) this.target).get(obj)).intValue() >>> flag.offset & (1 << flag.bitWidth) - 1) == flag.value;
    }

    /**
     * Turns a request into load options, correcting the bitmap config and RGB565 extras. The
     * extras map is only written where the corrected value differs from what the request asked
     * for.
     */
    public final TagRepository buildOptions(LoadRequest request, DefaultSource source) {
        Context context = request.context;
        ScaleMode scale = request.scale;
        PrecisionMode precision = request.precision;
        FileStore fileSystem = request.fileSystem;
        CachePolicy memoryCachePolicy = request.memoryCachePolicy;
        CachePolicy diskCachePolicy = request.diskCachePolicy;
        CachePolicy networkCachePolicy = request.networkCachePolicy;
        KeyHolder configKey = BitmapExtras.BITMAP_CONFIG;
        Bitmap.Config config = (Bitmap.Config) ExtrasUtil.forRequest(request, configKey);
        KeyHolder rgb565Key = BitmapExtras.ALLOW_RGB565;
        boolean requestedRgb565 = ((Boolean) ExtrasUtil.forRequest(request, rgb565Key)).booleanValue();
        KeyHolder transformationsKey = TransformExtras.TRANSFORMATIONS;
        // With no transformations any config is accepted. With transformations the config must
        // appear in BitmapConfigs.SUPPORTED.
        boolean configSupported = !((List) ExtrasUtil.forRequest(request, transformationsKey)).isEmpty() ? ArrayUtils2.contains((Bitmap.Config) ExtrasUtil.forRequest(request, configKey), BitmapConfigs.SUPPORTED) : true;
        // A HARDWARE config survives only if the request allows hardware and the policy allows it
        // for this source on the main thread. Any other config passes this check.
        boolean hardwareAllowed = ((Bitmap.Config) ExtrasUtil.forRequest(request, configKey)) == Bitmap.Config.HARDWARE ? isHardwareAllowed(request, (Bitmap.Config) ExtrasUtil.forRequest(request, configKey)) && ((HardwarePolicy) this.source).allowOnMainThread(source) : true;
        if (!configSupported || !hardwareAllowed) {
            // Either failed check falls back to ARGB_8888. For example, a HARDWARE request refused
            // by the policy ends up with ARGB_8888 written into the extras below.
            config = Bitmap.Config.ARGB_8888;
        }
        // RGB565 is kept only when it was requested, there are no transformations, and the final
        // config is not ALPHA_8.
        boolean allowRgb565 = requestedRgb565 && ((List) ExtrasUtil.forRequest(request, transformationsKey)).isEmpty() && config != Bitmap.Config.ALPHA_8;
        ExtrasMap defaultExtras = request.defaults.extras;
        ExtrasMap requestExtras = request.extras;

        // Defaults and request extras are merged into a fresh copy, so the request's own maps are
        // never changed.
        LinkedHashMap merged = CollectionsUtil.mergeToLinkedMap(defaultExtras.map, requestExtras.map);
        Map extras = new LinkedHashMap<>(merged);
        if (config != ((Bitmap.Config) ExtrasUtil.forRequest(request, configKey))) {
            if (config != null) {
                extras.put(configKey, config);
            } else {
                extras.remove(configKey);
            }
        }
        if (allowRgb565 != ((Boolean) ExtrasUtil.forRequest(request, rgb565Key)).booleanValue()) {
            extras.put(rgb565Key, Boolean.valueOf(allowRgb565));
        }
        // The extras are frozen before they go into the options.
        ExtrasMap extrasMap = new ExtrasMap(MapUtils.freeze(extras));
        return new TagRepository(context, source, scale, precision, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extrasMap);
    }

    /**
     * Returns the same options object unless the config is HARDWARE and the policy refuses
     * hardware on worker threads. In that case it returns a copy whose extras carry ARGB_8888
     * instead.
     */
    public final TagRepository normalizeOptions(TagRepository options) {
        ExtrasMap extras = options.extras;
        KeyHolder configKey = BitmapExtras.BITMAP_CONFIG;
        if (((Bitmap.Config) ExtrasUtil.forOptions(options, configKey)) != Bitmap.Config.HARDWARE || ((HardwarePolicy) this.source).allowOnWorkerThread()) {
            return options;
        }
        Map map = CollectionsUtil.toMutableMap(extras.map);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (config != null) {
            map.put(configKey, config);
        } else {
            map.remove(configKey);
        }
        extras = new ExtrasMap(MapUtils.freeze(map));

        return new TagRepository(options.context, options.size, options.scale, options.precision, options.fileSystem, options.memoryCachePolicy, options.diskCachePolicy, options.networkCachePolicy, extras);
    }

    // Writes the pending extensions whose field number is below the limit.
    public final void writeUntil(int limit, CodedOutput output) {
        // target is the entry iterator and source the entry waiting to be written. The constructor
        // primes source, so a holder with no extensions returns at once.
        Iterator iterator = (Iterator) this.target;
        while (true) {
            Map.Entry current = (Map.Entry) this.source;
            // The first entry numbered at or above limit stays pending for a later call with a
            // higher limit. Any entries after it wait as well.
            if (current == null || ((ExtensionDescriptor) current.getKey()).number >= limit) {
                return;
            }
            ExtensionDescriptor key = (ExtensionDescriptor) ((Map.Entry) this.source).getKey();
            Object value = ((Map.Entry) this.source).getValue();
            FieldSet empty = FieldSet.EMPTY;
            FieldType type = key.type;
            short number = key.number;
            if (key.repeated) {
                // Each element of a repeated extension gets its own tag and value; nothing is
                // packed.
                for (Object element : (List) value) {
                    if (type == FieldType.GROUP) {
                        Message message = (Message) element;
                        // Wire types 3 and 4 are the protobuf start-group and end-group tags that
                        // frame the nested message.
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    output.writeTag(number, type.wireType);
                    FieldSet.writeElement(output, type, element);
                }
            } else if (type == FieldType.GROUP) {
                Message message = (Message) value;
                output.writeTag(number, 3);
                message.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                FieldSet.writeElement(output, type, value);
            }
            // Advancing source here makes the next loop pass, or the next call, continue from the
            // following entry. Clearing it at the end marks every extension as written.
            if (iterator.hasNext()) {
                this.source = (Map.Entry) iterator.next();
                continue;
            }
            this.source = null;
        }
    }

    /**
     * Visits every object of the named class in the target realm. The action receives each one
     * together with its dynamic mutable counterpart in the source realm.
     */
    public final void enumerateObjects(String className, Function2 action) {
        className.getClass();
        RealmHandle handle = (RealmHandle) this.target;
        Object[] queryArgs = new Object[0];
        RealmReference realm = (RealmReference) handle.realm;
        Iterator iterator = realm.owner.getSchema().classes.iterator();
        Object candidate;
        // Scans the schema by name; a class that is not found leaves info and kind null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((ClassInfo) candidate).name.equals(className));
        ClassInfo info = (ClassInfo) candidate;
        ClassKind asymmetric = ClassKind.ASYMMETRIC;
        ClassKind kind;
        if (info != null) {
            ClassMetadata metadata = info.metadata;
            // Embedded is tested before asymmetric, so a class flagged as both counts as embedded.
            kind = metadata.embedded ? ClassKind.EMBEDDED : metadata.asymmetric ? asymmetric : ClassKind.STANDARD;
        } else {
            kind = null;
        }
        // Only asymmetric classes are refused. A null kind from an unknown name still goes on to
        // the key lookup.
        if (kind != asymmetric) {
            ResultSet results = new QueryBuilder(realm, realm.keys.lookup(className).classKey, ReflectionFactory.INSTANCE.classOf(RealmEntity.class), (Mediator) ((Configuration) handle.configuration).mediator, queryArgs).find();
            ResultIterator resultIterator = new ResultIterator(results, (byte) 0);
            while (resultIterator.hasNext()) {
                RealmEntity entity = (RealmEntity) resultIterator.next();
                LiveRealm liveRealm = (LiveRealm) ((RealmHandle) this.source).realm;
                entity.getClass();
                DynamicMutableRealmObject object;
                resolve: {
                    // An unmanaged entity is passed to the action with a null counterpart.
                    if (!RealmChecks.isManaged(entity)) {
                        object = null;
                    } else {
                        ObjectReference reference = ((ManagedObject) entity).getReference();
                        if (reference != null) {
                            if (!Objects.areEqual(reference.owner, liveRealm)) {
                                // The object belongs to another realm: look it up in this one.
                                ModelClass dynamicClass = ReflectionFactory.INSTANCE.classOf(DynamicMutableRealmObject.class);
                                liveRealm.getClass();
                                NativePointer realmPointer = liveRealm.pointer;
                                LongPointerWrapper objectPointer = reference.pointer;
                                realmPointer.getClass();
                                // Single-slot out-array for the native call. A resolved pointer of
                                // 0 means the object has no counterpart in this realm, which
                                // leaves the counterpart null.
                                long[] resolved = {0L};
                                long objectPtr = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                                long realmPtr = ((LongPointerWrapper) realmPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
                                int loaded = RealmInterop.LOADED;
                                realmcJNI.realm_object_resolve_in(objectPtr, realmPtr, resolved);
                                long resolvedPtr = resolved[0];
                                LongPointerWrapper wrapper;
                                if (resolvedPtr != 0L) {
                                    wrapper = new LongPointerWrapper<>(resolvedPtr, false, 2, null);
                                } else {
                                    wrapper = null;
                                }
                                ObjectReference resolvedReference;
                                if (wrapper != null) {
                                    Mediator mediator = reference.mediator;
                                    String name = reference.className;
                                    resolvedReference = new ObjectReference(name, dynamicClass, liveRealm, mediator, wrapper);
                                } else {
                                    resolvedReference = null;
                                }
                                RealmEntity resolvedEntity;
                                if (resolvedReference != null) {
                                    Mediator mediator = resolvedReference.mediator;
                                    ModelClass modelClass = resolvedReference.modelClass;
                                    ManagedObject created = mediator.createInstance(modelClass);
                                    CoroutineLauncher.attach(created, resolvedReference.owner, mediator, modelClass, resolvedReference.pointer);
                                    resolvedEntity = (RealmEntity) created;
                                } else {
                                    resolvedEntity = null;
                                }
                                object = (DynamicMutableRealmObject) resolvedEntity;
                                break resolve;
                            }
                            // An object already owned by the source realm is used as is, without
                            // resolving.
                            object = (DynamicMutableRealmObject) entity;
                        } else {
                            object = null;
                        }
                        // A managed entity without a reference reports an illegal state and ends
                        // the enumeration early.
                        if (object == null) {
                            Errors.illegalState("Cannot lookup unmanaged object");
                            return;
                        }
                    }
                }
                action.invoke(entity, object);
            }
            return;
        }
        // Asymmetric classes cannot be queried, so they are reported by name instead.
        Errors.illegalState("Queries on asymmetric objects are not allowed: ".concat(className));
    }

    /**
     * The route is not stored; only the key and the bundle are kept.
     */
    public ObjectHolder2(String key, Route route, Bundle arguments) {
        this.target = key;
        this.source = arguments;
    }

    /**
     * Starts with an empty concurrent map that getOrCreateInstance fills one class at a time.
     */
    public ObjectHolder2(Function1 factory) {
        this.target = factory;
        source = new ConcurrentHashMap<>();
    }

    /**
     * Accepts only a one-bit flag whose value is 1, so extractFlag on this holder reads as a plain
     * boolean.
     */
    public ObjectHolder2(IntProperty property, BitFlag flag) {
        this.target = property;
        this.source = flag;
        if (flag.bitWidth != 1 || flag.value != 1) {
            Errors.illegalArgument(MessageBuilder.format("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", flag,
                    " was passed"));
            throw null;
        }
    }

    public ObjectHolder2(Declaration declaration, Container container) {
        this.source = declaration;
        this.target = container;
    }

    /**
     * The name must be non-null; the set is stored as given.
     */
    public ObjectHolder2(String name, Set values) {
        name.getClass();
        this.target = name;
        this.source = values;
    }

    /**
     * Starts with an empty soft-value cache that resolveCached fills per class.
     */
    public ObjectHolder2(Function2 resolver) {
        this.target = resolver;
        source = new SoftValueCache();
    }

    /**
     * The source is a memoized value built from this holder in the named locked storage.
     */
    public ObjectHolder2(Map annotations) {
        this.target = annotations;
        source = new LockedStorage("Java nullability annotation states").memoize(new TaggedLambda(this, (byte) 25));
    }

    /**
     * Primes source with the first extension entry for writeUntil. With no extensions source stays
     * null, so writeUntil writes nothing.
     */
    public ObjectHolder2(ExtendableMessage message) {
        FieldSet extensions = message.extensions;
        extensions.getClass();
        Iterator iterator = ((EntrySetView) extensions.fields.entrySet()).iterator();
        this.target = iterator;
        if (iterator.hasNext()) {
            source = (Map.Entry) iterator.next();
        }
    }
}
