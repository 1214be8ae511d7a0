/*
 * Combines several unrelated roles in one class, chosen by the constructor through kind. Kind 0
 * drives an Android Paint (color, alpha, blend mode, stroke, shader, filters). Kind 1 splits an
 * ItemStore's items into fixed-size pages. Kind 2 resolves type parameters through a memoized
 * function, falling back to a resolver. Kind 3 reads a native dictionary through key and value
 * converters, and kind 4 edits a native set of object links. Kind 5 batches per-name change counts
 * and durations for a Session and flushes them. The five shared fields hold different objects for
 * each kind, so every method casts them and works only on an instance built by the matching
 * constructor.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class ManagedCollection
    implements TypeResolver,
    EntryFinder,
    SetDefaults,
    NativeCollection {

    // Selects which of the merged roles this instance plays
    public final byte kind;
    /**
     * Holds the Paint (kind 0), ItemStore (1), MultiTypeHolder2 (2), RealmObjectRef2 (3),
     * RealmContext (4) or Session (5).
     */
    public final Object target;
    /**
     * Holds the last blend mode (kind 0, starting at 3), the page size used by slice and pageOf
     * (kind 1), the constructor's n (kind 2), or the pending change total (kind 5).
     */
    public int count;
    /**
     * Holds the shader (kind 0), a one-element bucket list (1), the ValueSource (2), the value
     * converter (3), the realm reference (4), or a map from name to key to count (5).
     */
    public Object values;
    /**
     * Holds the color filter (kind 0), an empty list (1), the parameter-to-index map (2), the key
     * converter (3), the set pointer (4), or the durations map shaped like values (5).
     */
    public Object pointer;
    /**
     * Holds the path effect (kind 0), the cached span list (1), the memoized resolver (2), the
     * dictionary pointer (3), the class reference (4), or the pending DelayedFlush (5).
     */
    public Object aux;

    @Override
    public void setCount(int count) {
        switch (this.kind) {
            case 3: {
                this.count = count;
                return;
            }
            default: {
                this.count = count;
                return;
            }
        }
    }

    /**
     * Page i starts at i times the page size and is cut to the items that remain, with a floor of
     * zero. With a page size of 10 and 25 items, page 2 starts at 20 and holds 5 items, while page
     * 3 gets a remainder of -5 and so holds 0. The span list in aux is reused when its size
     * matches. Otherwise a new list with one DurationValue(1) per item replaces it.
     */
    public final PageSlice slice(int i) {
        int pageSize = this.count;
        int start = i * pageSize;
        int remaining = totalCount() - start;
        if (pageSize > remaining) {
            pageSize = remaining;
        }
        if (pageSize < 0) {
            pageSize = 0;
        }
        List spans;
        if (pageSize == ((List) this.aux).size()) {
            spans = (List) this.aux;
        } else {
            ArrayList arrayList = new ArrayList<>(pageSize);
            for (int i2 = 0; i2 < pageSize; i2++) {
                arrayList.add(new DurationValue(1L));
            }
            this.aux = arrayList;
            spans = arrayList;
        }
        return new PageSlice(start, spans, (byte) 6);
    }

    public void setAlphaFraction(float alpha) {
        ((Paint)this.target).setAlpha((int)(float) Math.rint(alpha * (float)255));
        return;
    }

    public int totalCount() {
        return ((ItemStore)this.target).layout.size;
    }

    @Override
    public int getCount() {
        switch (this.kind) {
            case 3: {
                return this.count;
            }
            default: {
                return this.count;
            }
        }
    }

    /**
     * Returns 0 for an empty store and reports an index at or past the total through ThrowHelper.
     * Otherwise the index is divided by the page size, so item 25 with pages of 10 is on page 2.
     */
    public int pageOf(int i) {
        if (totalCount() <= 0) {
            return 0;
        }
        if (i >= totalCount()) {
            ThrowHelper.throwIllegalArgument("ItemIndex > total count");
        }
        return i / this.count;
    }

    public final long getColorValue() {
        Paint p = (Paint) this.target;
        // From API 29 the color is read as a long through PaintExtensions. Older versions convert
        // the packed ARGB int.
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintExtensions.INSTANCE.getPaintColor(p);
        }
        return ColorUtils.argbToLong(p.getColor());
    }

    /**
     * Returns ROUND as 1, SQUARE as 2 and anything else as 0, the same codes that setStrokeCap2
     * reads.
     */
    public int getStrokeCapCode() {
        Paint.Cap cap = ((Paint)this.target).getStrokeCap();
        if (cap == Paint.Cap.ROUND) {
            return 1;
        }
        return cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setBlendMode(int x) {
        // count caches the last mode applied, so repeating it skips the Paint call. The Paint
        // constructor seeds count with 3, which makes a first call with 3 a no-op.
        if (this.count == x) {
            return;
        }
        this.count = x;
        Paint p = (Paint)this.target;
        // API 29 and later take the blend mode directly. Older versions translate it to a
        // PorterDuff xfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            PaintExtensions.INSTANCE.setBlendMode(p,x);
            return;
        }
        p.setXfermode(new PorterDuffXfermode(PorterDuffModes.toPorterDuffMode(x)));
    }

    /**
     * Returns BEVEL as 2, ROUND as 1 and MITER or anything else as 0, matching setStrokeJoin2.
     */
    public int getStrokeJoinCode() {
        Paint.Join join = ((Paint)this.target).getStrokeJoin();
        if (join == Paint.Join.BEVEL) {
            return 2;
        }
        if (join == Paint.Join.ROUND) {
            return 1;
        }
        return 0;
    }

    public void setColorValue(long x) {
        Paint p = (Paint)this.target;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintExtensions.INSTANCE.setPaintColor(p,x);
            return;
        }

        p.setColor(ColorUtils.longToArgb(x));
    }

    @Override
    public final NativePointer getNativePointer() {
        // The dictionary role keeps its native pointer in aux. Every other role reads pointer,
        // which is where the set role stores its set pointer.
        switch (this.kind) {
            case 3:
                return (LongPointerWrapper) this.aux;
            default:
                return (LongPointerWrapper) this.pointer;
        }
    }

    @Override
    public boolean contains(Object obj) {
        RealmObjectReference reference = (RealmObjectReference) obj;
        // A non-null object that is not managed is never in the set. A null reference is looked up
        // as a null link.
        if (reference != null && !RealmObjectChecks.isManaged((RealmObjectStateHolder) reference)) {
            return false;
        }
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 23);
        ObjectHandle handle = null;
        if (reference != null) {
            ObjectHandle found = ((RealmObjectStateHolder) reference).getHandle();
            if (found != null) {
                handle = found;
            }
            // A managed object that has no handle is reported and treated as absent.
            if (handle == null) {
                ErrorReporter.report("Cannot lookup unmanaged objects in realm");
                return false;
            }
        }
        realm_value_t value = multiTypeHolder.toLinkValue(handle);
        LongPointerWrapper longPointerWrapper = (LongPointerWrapper) this.pointer;
        long[] index = new long[1];
        boolean[] bl = new boolean[1];
        long ptr = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        // The native find writes the match into bl. The flag is copied out before cleanupValues
        // frees the native values this call allocated.
        realmcJNI.realm_set_find(ptr, value.a, value, index, bl);
        boolean bl2 = bl[0];
        multiTypeHolder.cleanupValues();
        return bl2;
    }

    public void setStyle(int x) {
        ((Paint)this.target).setStyle(x == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setShader2(Shader shader) {
        this.values = shader;
        ((Paint)this.target).setShader(shader);
    }

    /**
     * Maps code 2 to SQUARE and code 1 to ROUND. Codes 0 and any unknown code give BUTT.
     */
    public void setStrokeCap2(int x) {
        Paint.Cap cap = Paint.Cap.BUTT;
        if (x == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (x == 1) {
            cap = Paint.Cap.ROUND;
        } else if (x == 0) {
            cap = Paint.Cap.BUTT;
        }

        ((Paint)this.target).setStrokeCap(cap);
    }

    @Override
    public TypeEntry entryAt(int x) {
        LongPointerWrapper dictionaryPointer = (LongPointerWrapper) this.aux;
        realm_value_t nativeKey = new realm_value_t();
        realm_value_t nativeValue = new realm_value_t();
        long ptr = dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        // Fetches the x-th key and value together. The key is decoded with the key converter in
        // pointer and the value with the value converter in values.
        realmcJNI.realm_dictionary_get(ptr, x, nativeKey.a, nativeKey, nativeValue.a, nativeValue);
        TypeConverter typeConverter = (TypeConverter) this.pointer;
        Object key = typeConverter.toObject(typeConverter.fromNative(nativeKey));
        TypeConverter typeConverter2 = (TypeConverter) this.values;
        Object value = typeConverter2.toObject(typeConverter2.fromNative(nativeValue));
        return new TypeEntry(key, value);
    }

    public void setStrokeJoin2(int x) {
        Paint.Join join;
        // Maps code 0 to MITER, 2 to BEVEL and 1 to ROUND. Unknown codes also give MITER.
        if (x == 0) {
            join = Paint.Join.MITER;
        } else if (x == 2) {
            join = Paint.Join.BEVEL;
        } else {
            join = x == 1 ? Paint.Join.ROUND : Paint.Join.MITER;
        }

        ((Paint)this.target).setStrokeJoin(join);
    }

    public void setStrokeWidth2(float width) {
        ((Paint)this.target).setStrokeWidth(width);
    }

    @Override
    public RealmObjectRef2 getRealmReference() {
        // The dictionary role stores the realm reference in target, while the set role stores it
        // in values.
        switch (this.kind) {
            case 3: {
                return (RealmObjectRef2)this.target;
            }
            default: {
                return (RealmObjectRef2)this.values;
            }
        }
    }

    /**
     * Adds x to the count kept under name str and key str2, with a null key filed as the empty
     * string. Durations are added only when FEATURE_TRACKING is enabled and l is nonzero. The
     * method is synchronized so that it does not interleave with flush on the shared maps.
     */
    public final synchronized void recordChange(int x, long l, String str, String str2) {
        HashMap counts = (HashMap) this.values;
        Map map = (Map) counts.get(str);
        if (map == null) {
            map = new HashMap<>();
            counts.put(str, map);
        }
        if (str2 == null) {
            str2 = "";
        }
        Integer n = (Integer) map.get(str2);
        map.put(str2, n == null ? x : n.intValue() + x);
        Session session = (Session) this.target;
        if (((ServiceContext) session.context).config.isEnabled(null, FeatureFlags.FEATURE_TRACKING) && l != 0L) {
            HashMap durations = (HashMap) this.pointer;
            Map map1 = (Map) durations.get(str);
            if (map1 == null) {
                map1 = new HashMap<>();
                durations.put(str, map1);
            }
            Long previous = (Long) map1.get(str2);
            map1.put(str2, previous != null ? l + previous.longValue() : l);
        }
        // Flush right away once enough changes are pending, otherwise schedule a delayed flush
        if ((this.count += x) >= 50) {
            DelayedFlush obj = (DelayedFlush) this.aux;
            if (obj != null) {
                obj.cancel();
            }
            session.getScheduler().post(new TaskRunnable(this, (byte) 5));
            return;
        }
        DelayedFlush obj = (DelayedFlush) this.aux;
        if (obj == null) {
            Session owner = (Session) this.target;
            obj = new DelayedFlush(this, owner, (byte) 0);
            this.aux = obj;
        }
        if (!obj.isScheduled()) {
            DelayedFlush scheduled = (DelayedFlush) this.aux;
            if (scheduled == null) {
                Session owner = (Session) this.target;
                scheduled = new DelayedFlush(this, owner, (byte) 0);
                this.aux = scheduled;
            }
            scheduled.scheduleAfter(5000L);
        }
    }

    @Override
    public boolean addWithMap(Object obj, LinkedHashMap linkedHashMap) {
        return SetDefaults.super.addWithMap((RealmObjectReference)obj, (LinkedHashMap)linkedHashMap);
    }

    /**
     * Commits the session before taking the lock. Then, under the lock, it turns each name and key
     * pair into a ChangeRecord, clears both maps, resets count and submits the batch.
     */
    public final void flush() {
        ((Session)this.target).commit();
        synchronized (this) {
            DelayedFlush object = (DelayedFlush)this.aux;
            if (object != null) {
                object.cancel();
            }
            HashMap counts = (HashMap) this.values;
            if (!counts.isEmpty()) {
                Session session = (Session) this.target;
                boolean trackDurations = ((ServiceContext) session.context).config.isEnabled(null, FeatureFlags.FEATURE_TRACKING);
                ArrayList arrayList = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    String name = (String) entry.getKey();
                    Map durations;
                    // Durations are looked up only when tracking is on. A key with no recorded
                    // duration gets 0.
                    if (trackDurations) {
                        durations = (Map) ((HashMap) this.pointer).get(name);
                    } else {
                        durations = null;
                    }
                    for (Map.Entry entry1 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                        String key = (String) entry1.getKey();
                        int n = (Integer) entry1.getValue();
                        if (trackDurations) {
                            long l = 0L;
                            if (durations != null && durations.containsKey(key)) {
                                l = (Long) durations.get(key);
                            }
                            arrayList.add(new ChangeRecord(n, l, name, key));
                            continue;
                        }
                        arrayList.add(new ChangeRecord(n, 0L, name, key));
                    }
                }
                counts.clear();
                ((HashMap)this.pointer).clear();
                this.count = 0;
                ((ServiceContext) session.context).getChangeSink().submitChanges(arrayList);
                return;
            }
            ((HashMap)this.pointer).clear();
        }
    }

    @Override
    public boolean hasValue(Object x) {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 23);
        TypeConverter typeConverter = (TypeConverter)this.values;
        LongPointerWrapper dictionaryPointer = (LongPointerWrapper)this.aux;
        // The value is converted with the value converter. A native index of -1 means that no
        // entry holds the value.
        realm_value_t value = typeConverter.toNative(typeConverter.wrap(x), multiTypeHolder);
        long[] arrl = new long[1];
        long ptr = dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        realmcJNI.realm_dictionary_contains_value(ptr, value.a, value, arrl);
        boolean bl2 = arrl[0] != -1L;
        multiTypeHolder.cleanupValues();
        return bl2;
    }

    @Override
    public boolean removeItem(Object obj) {
        RealmObjectReference realmObjectReference = (RealmObjectReference) obj;
        // Uses the same managed and handle checks as contains. The result is the erased flag
        // written by the native call.
        if (realmObjectReference != null && !RealmObjectChecks.isManaged((RealmObjectStateHolder) realmObjectReference)) {
            return false;
        }
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 23);
        Map map = RealmValueConverters.TYPE_MAP;
        ObjectHandle handle = null;
        if (realmObjectReference != null) {
            ObjectHandle found = ((RealmObjectStateHolder) realmObjectReference).getHandle();
            if (found != null) {
                handle = found;
            }
            if (handle == null) {
                ErrorReporter.report("Cannot lookup unmanaged objects in realm");
                return false;
            }
        }
        realm_value_t value = multiTypeHolder.toLinkValue(handle);
        LongPointerWrapper longPointerWrapper = (LongPointerWrapper)this.pointer;
        boolean[] arrbl = new boolean[1];
        long ptr = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        realmcJNI.realm_set_erase(ptr, value.a, value, arrbl);
        boolean erased = arrbl[0];
        multiTypeHolder.cleanupValues();
        return erased;
    }

    @Override
    public final boolean removeElement(Object obj) {
        return SetDefaults.super.removeElement((RealmObjectReference) obj);
    }

    public final int valueAt(int x) {
        // Finds the layout segment that holds item x and calls that segment's span function with
        // the item's index inside the segment. A segment starting at 8 turns x = 11 into index 3.
        IntervalSegment segment = ((ItemStore) this.target).layout.segment(x);
        int localIndex = x - segment.start;
        Function2 span = ((GridInterval) segment.content).span;
        Integer index = localIndex;
        return (int) ((DurationValue) span.invoke(SpanScope.INSTANCE, index)).value;
    }

    public void setPathEffect2(PathEffectWrapper pathEffectWrapper) {
        ((Paint)this.target).setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.nativeEffect : null);
        // The wrapper is kept in aux, while only its native effect is given to the Paint.
        this.aux = pathEffectWrapper;
    }

    @Override
    public boolean valuesEqual(Object object, Object object2) {
        // Byte arrays are compared element by element, because their equals only checks identity.
        // All other values go to Objects2.areEqual.
        if (object instanceof byte[]) {
            return Arrays.equals((byte[]) object, object2 != null ? (byte[]) object2 : null);
        }
        return Objects2.areEqual(object, object2);
    }

    public final void setColorFilter2(SourceIDs sourceIDs) {
        this.pointer = sourceIDs;
        ((Paint)this.target).setColorFilter(sourceIDs != null ? sourceIDs.nativeFilter : null);
    }

    public void setFilterBitmap2(int n) {
        // Any nonzero code turns bitmap filtering on.
        boolean bl = n != 0;
        ((Paint)this.target).setFilterBitmap(bl);
    }

    @Override
    public Object getResult(NativePointer results, int x) {
        TypeConverter converter = (TypeConverter)this.values;
        realm_value_t value = new realm_value_t();
        long ptr = ((LongPointerWrapper) results).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        realmcJNI.realm_results_get(ptr, x, value.a, value);
        return converter.toObject(converter.fromNative(value));
    }

    @Override
    public Object get(int n) {
        LongPointerWrapper longPointerWrapper = (LongPointerWrapper)this.pointer;
        realm_value_t realm_value_t2 = new realm_value_t();
        long l = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        realmcJNI.realm_set_get(l, n, realm_value_t2.a, realm_value_t2);
        int type = realmcJNI.realm_value_t_type_get(realm_value_t2.a, realm_value_t2);
        ValueType valueType = ValueTypes.findValueType(type);
        // A null element gives null. Any other element is decoded and built into an object of the
        // class in aux, bound to the stored context and realm reference.
        if (ValueType.RLM_TYPE_NULL != valueType) {
            KClassRef clazz = (KClassRef)this.aux;
            RealmContext context = (RealmContext)this.target;
            RealmObjectRef2 realmReference = (RealmObjectRef2)this.values;
            if (realmcJNI.realm_value_t_type_get(realm_value_t2.a, realm_value_t2) != 0) {
                return CoroutineLauncher.createObject(ValueDecoder.decode(realm_value_t2), clazz, context, realmReference);
            }
        }
        return null;
    }

    @Override
    public Object getDictValue(Object x) {
        // The key is converted with the key converter, and the native value slot that the find
        // call fills is decoded with the value converter.
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 23);
        TypeConverter keyConverter = (TypeConverter)this.pointer;
        realm_value_t nativeKey = keyConverter.toNative(keyConverter.wrap(x), multiTypeHolder);
        LongPointerWrapper dictionaryPointer = (LongPointerWrapper)this.aux;
        boolean[] arrbl = new boolean[1];
        realm_value_t nativeValue = new realm_value_t();
        long ptr = dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        realmcJNI.realm_dictionary_find(ptr, nativeKey.a, nativeKey, nativeValue.a, nativeValue, arrbl);
        TypeConverter valueConverter = (TypeConverter)this.values;
        Object result = valueConverter.toObject(valueConverter.fromNative(nativeValue));
        multiTypeHolder.cleanupValues();
        return result;
    }

    @Override
    public TypeEntry findEntry(Object x, Object x2, ObjectCache objectCache, Map map) {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 23);
        TypeConverter keyConverter = (TypeConverter)this.pointer;
        realm_value_t nativeKey = keyConverter.toNative(keyConverter.wrap(x), multiTypeHolder);
        TypeConverter valueConverter = (TypeConverter)this.values;
        realm_value_t nativeValue = valueConverter.toNative(valueConverter.wrap(x2), multiTypeHolder);
        TypeEntry entry = io.github.xilinjia.krdb.internal.interop.b.d(multiTypeHolder, (LongPointerWrapper)this.aux, nativeKey,
                nativeValue);
        TypeEntry result = new TypeEntry(valueConverter.toObject(valueConverter.fromNative(((NativeValue) entry.first).value)), entry.second);
        multiTypeHolder.cleanupValues();
        return result;
    }

    @Override
    public TypeEntry findEntry2(Object object) {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte)23);
        TypeConverter typeConverter = (TypeConverter)this.pointer;
        realm_value_t nativeKey = typeConverter.toNative(typeConverter.wrap(object), multiTypeHolder);
        TypeConverter typeConverter2 = (TypeConverter)this.values;
        TypeEntry typeEntry = io.github.xilinjia.krdb.internal.interop.b.b(multiTypeHolder, (LongPointerWrapper)this.aux, nativeKey);
        TypeEntry result = new TypeEntry(typeConverter2.toObject(typeConverter2.fromNative(((NativeValue) typeEntry.first).value)), typeEntry.second);
        multiTypeHolder.cleanupValues();
        return result;
    }

    @Override
    public final ResolvedTypeParameter resolveTypeParameter(TypeParameterRef parameter) {
        LazyTypeParameter resolved = (LazyTypeParameter) ((MemoizedFunction) this.aux).invoke(parameter);
        if (resolved != null) {
            return resolved;
        }
        return ((TypeResolver) ((MultiTypeHolder2) this.target).resolver).resolveTypeParameter(parameter);
    }

    @Override
    public void recordDrop(String str, String str2) {
        // Counts one drop under the name "param_dropped_count", keyed by str2, and ignores str.
        // The block reuses this object's monitor, which recordChange then re-enters.
        synchronized (this) {
            recordChange(1, 0L, "param_dropped_count", str2);
        }
    }

    @Override
    public boolean insertItem(Object obj, ObjectCache objectCache, Map map) {
        RealmObjectReference reference = (RealmObjectReference) obj;
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 23);
        RealmContext context = (RealmContext)this.target;
        RealmObjectRef2 realmReference = (RealmObjectRef2)this.values;
        ObjectHandle handle = null;
        if (reference != null) {
            // An object that already has a handle must belong to this collection's realm
            // reference, or it is reported and not inserted. An object without a handle is first
            // imported into this realm.
            ObjectHandle existing = ((RealmObjectStateHolder) reference).getHandle();
            if (existing != null) {
                if (!Objects2.areEqual(existing.owner, realmReference)) {
                    ErrorReporter.report("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                    return false;
                }
            } else {
                reference = RealmImporter.importObject(context, realmReference.getRealmRef(), reference, objectCache, map);
            }
        } else {
            reference = null;
        }
        if (reference != null) {
            handle = ((RealmObjectStateHolder) reference).getHandle();
        }
        realm_value_t value = multiTypeHolder.toLinkValue(handle);
        LongPointerWrapper longPointerWrapper = (LongPointerWrapper)this.pointer;
        long[] index = new long[1];
        boolean[] inserted = new boolean[1];
        long ptr = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.ID;
        // The native insert writes whether the link was added, and that flag is returned.
        realmcJNI.realm_set_insert(ptr, value.a, value, index, inserted);
        boolean bl2 = inserted[0];
        multiTypeHolder.cleanupValues();
        return bl2;
    }

    public ManagedCollection(Paint paint) {
        this.kind = (byte)0;
        this.target = paint;
        // The initial 3 is the blend mode that setBlendMode treats as already applied.
        this.count = 3;
    }

    public ManagedCollection(ItemStore n) {
        this.kind = (byte)1;
        this.target = n;
        List buckets = new ArrayList<>();
        // The bucket list starts with one CompatBridge(0, 0), and the span cache starts as
        // EmptyList.INSTANCE until slice builds a list of another size.
        buckets.add(new CompatBridge(0, 0));
        this.values = buckets;
        this.pointer = new ArrayList<>();
        this.aux = EmptyList.INSTANCE;
    }

    public ManagedCollection(Session session) {
        this.kind = (byte)5;
        this.values = new HashMap<>();
        this.pointer = new HashMap<>();
        this.count = 0;
        this.target = session;
    }

    public ManagedCollection(MultiTypeHolder2 multiTypeHolder2, ValueSource valueSource, TypeParameterOwner typeParameterOwner, int n) {
        this.kind = (byte)2;
        this.target = multiTypeHolder2;
        this.values = valueSource;
        this.count = n;
        // Each type parameter is mapped to its position in iteration order, and the LinkedHashMap
        // keeps that order. The resolver in aux is memoized through the memo held in the target's
        // slotB.
        Iterable typeParameters = typeParameterOwner.getTypeParameters();
        Map map = new LinkedHashMap<>();
        int i = 0;
        for (Object o : typeParameters) {
            map.put(o, i);
            i++;
        }
        this.pointer = map;
        this.aux = ((Memoizer) ((MemoHolder) ((MultiTypeHolder2) this.target).slotB).memo).memoize(new IndexedLambda(this, (byte) 22));
    }

    /**
     * The context is accepted but not stored. The dictionary role keeps only the reference, the
     * two converters and the pointer.
     */
    public ManagedCollection(RealmContext context, RealmObjectRef2 realmReference, TypeConverter valueConverter,
            TypeConverter keyConverter, LongPointerWrapper dictionaryPointer) {
        this.kind = (byte)3;
        this.target = realmReference;
        this.values = valueConverter;
        this.pointer = keyConverter;
        this.aux = dictionaryPointer;
    }

    public ManagedCollection(RealmContext context, KClassRef clazz, RealmObjectRef2 realmReference, LongPointerWrapper setPointer) {
        this.kind = (byte)4;
        this.target = context;
        this.values = realmReference;
        this.pointer = setPointer;
        this.aux = clazz;
    }

    /**
     * Returns pointer as a converter, which is the key converter for the dictionary role.
     */
    @Override
    public final TypeConverter getIndexMap() {
        return (TypeConverter)this.pointer;
    }
}
