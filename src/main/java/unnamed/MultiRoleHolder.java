/*
 * Holds a kind byte and five untyped slots whose meaning is fixed by whichever constructor built
 * the instance, so one class serves many unrelated roles. These roles include splitting styled
 * text into per-paragraph intrinsics, collecting image pipeline components, building a native
 * Realm query, caching per-paragraph Bidi analysis for an Android Layout, posting JSON with retry
 * backoff, writing SharedPreferences, caching auth token tasks, driving a remote JavaScript
 * isolate, broadcasting to subscribers under a packed generation counter, and lazily obtaining a
 * view model. Every method casts the slots back to the types its own constructor stored, so a
 * method called on an instance built for another role fails on those casts. get() and toString()
 * are the only methods that choose behaviour by switching on kind; several methods synchronize on
 * primary, which those roles fill with a lock object or the parent scope.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;

import androidx.javascriptengine.DataInputException;
import androidx.javascriptengine.EvaluationFailedException;
import androidx.javascriptengine.IsolateTerminatedException;
import androidx.javascriptengine.JavaScriptException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthRegistrar;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The implemented interfaces each cover one role; a given instance only answers the methods whose
 * role matches the constructor that created it.
 */
public final class MultiRoleHolder implements BindingScope, ValueProvider, IsolateHandle, IntrinsicsSource, InstanceProvider, ComponentCreator, LazyValue, ModuleDefinition {
    /**
     * Role tag set by each constructor, for example 8 for paragraph intrinsics, 7 for Layout Bidi
     * data and 10 for a Realm query; get() and toString() read it to pick a branch.
     */
    public final byte kind;
    /**
     * Main object of the role; in the isolate, auth, subscriber and binding roles it is also the
     * monitor that guards the other slots.
     */
    public Object primary;
    public Object cache;
    public Object listeners;
    public Object extra;
    public Object store;

    /**
     * Splits the text into flat paragraph ranges, nesting paragraph style ranges by merging their
     * styles, then builds one PlatformParagraphIntrinsics per range and stores the list in extra.
     */
    public MultiRoleHolder(StyledText text, TextStyleSpec textStyle, List placeholders, DensitySpec density, FontResolver fontResolver, boolean flag) {
        this.kind = (byte) 8;
        this.primary = text;
        this.store = placeholders;
        // Lazily computed by HolderLambda variant 0; getSecondFloatValue reads it, while
        // getFloatValue reads the variant 1 value stored in listeners.
        this.cache = CoreUtils.lazyOf(LazyMode.NONE, new HolderLambda(this, (byte) 0));
        this.listeners = CoreUtils.lazyOf(LazyMode.NONE, new HolderLambda(this, (byte) 1));
        ParagraphStyleSpec style = textStyle.paragraphStyle;
        StyledText emptyText = StyledTextUtils.EMPTY_TEXT;
        ArrayList paragraphStyles = text.paragraphRanges;
        String source = text.text;
        List emptyList = EmptyItems.LIST;
        List annotationInfos;
        if (paragraphStyles != null) {
            // The sweep below walks the ranges in this sorted order and treats each one as either
            // after or nested inside the ranges still open.
            annotationInfos = CollectionOps.sortedWith(paragraphStyles, new OrderingLambda((byte) 8));
        } else {
            annotationInfos = emptyList;
        }
        // arrayList collects flat, non-overlapping output ranges in text order; stack holds the
        // ranges still open, innermost last, and pos marks how far the output has reached.
        ArrayList arrayList = new ArrayList();
        ItemDeque stack = new ItemDeque();
        int size = annotationInfos.size();
        int pos = 0;
        for (int i = 0; i < size; i++) {
            ItemRange anno = (ItemRange) annotationInfos.get(i);
            // Each range's style is the base paragraph style merged with the range's own, so unset
            // fields fall back to the base.
            ItemRange resolved = ItemRange.copy(anno, style.merge((ParagraphStyleSpec) anno.item), 0, 14);
            Object annStyle = resolved.item;
            int annEnd = resolved.end;
            int annStart = resolved.start;
            // emit the parts of open ranges that end before this annotation starts
            while (pos < annStart) {
                // No open range covers the gap, so it gets the base style; for example with a
                // range starting at 3 and pos 0, the range [0,3) is emitted with the base style.
                if (stack.isEmpty()) {
                    arrayList.add(new ItemRange(style, pos, annStart));
                    pos = annStart;
                    break;
                }
                ItemRange top = (ItemRange) stack.last();
                int topEnd = top.end;
                Object topStyle = top.item;
                // The innermost open range reaches past the new start, so only its part up to
                // annStart is emitted and the new range will nest inside it.
                if (annStart < topEnd) {
                    arrayList.add(new ItemRange(topStyle, pos, annStart));
                    pos = annStart;
                    continue;
                }
                // The innermost open range ends at or before annStart: emit its remainder, then
                // pop it and every enclosing range that ends at the same offset.
                arrayList.add(new ItemRange(topStyle, pos, topEnd));
                pos = top.end;
                while (!stack.isEmpty() && pos == ((ItemRange) stack.last()).end) {
                    stack.removeLast();
                }
            }
            ItemRange last = (ItemRange) stack.peekLast();
            if (last != null) {
                int lastEnd = last.end;
                Object lastStyle = last.item;
                int lastStart = last.start;
                // An open range with exactly the same span is replaced by one carrying both styles
                // merged, so two style ranges on [2,8) produce a single output paragraph.
                if (lastStart == annStart && lastEnd == annEnd) {
                    stack.removeLast();
                    ParagraphStyleSpec merged = ((ParagraphStyleSpec) lastStyle).merge((ParagraphStyleSpec) annStyle);
                    stack.addLast(new ItemRange(merged, annStart, annEnd));
                } else if (lastStart == lastEnd) {
                    arrayList.add(new ItemRange(lastStyle, lastStart, lastEnd));
                    stack.removeLast();
                    stack.addLast(new ItemRange(annStyle, annStart, annEnd));
                } else {
                    // A range that starts inside the open range but ends beyond it is a partial
                    // overlap, which is rejected; only proper nesting is accepted.
                    if (lastEnd < annEnd) {
                        ErrorHelper.fail();
                        throw null;
                    }
                    // The enclosing range stays on the stack beneath the nested one so its
                    // remainder after the nested range can still be emitted.
                    ParagraphStyleSpec merged = ((ParagraphStyleSpec) lastStyle).merge((ParagraphStyleSpec) annStyle);
                    stack.addLast(new ItemRange(merged, annStart, annEnd));
                }
            } else {
                stack.addLast(new ItemRange(annStyle, annStart, annEnd));
            }
        }
        // After the last range, open ranges are drained innermost first; for example with [0,10)
        // holding [2,5) and pos 5, [5,10) is emitted with the outer style and pos becomes 10.
        while (pos <= source.length() && !stack.isEmpty()) {
            ItemRange entry = (ItemRange) stack.last();
            Object entryStyle = entry.item;
            int entryEnd = entry.end;
            arrayList.add(new ItemRange(entryStyle, pos, entryEnd));
            while (!stack.isEmpty() && entryEnd == ((ItemRange) stack.last()).end) {
                stack.removeLast();
            }
            pos = entryEnd;
        }
        // Text after the last range, such as [10,12) in a 12-character text, gets the base style.
        if (pos < source.length()) {
            int end = source.length();
            arrayList.add(new ItemRange(style, pos, end));
        }
        // An empty text with no ranges still yields one empty paragraph [0,0), so extra never
        // holds an empty list.
        if (arrayList.isEmpty()) {
            arrayList.add(new ItemRange(style, 0, 0));
        }
        List stedList = new ArrayList(arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            ItemRange range = (ItemRange) arrayList.get(i);
            int start = range.start;
            int end = range.end;
            String str;
            if (start != end) {
                str = source.substring(start, end);
            } else {
                str = "";
            }
            // Collects the span annotations that fall within [start,end) of the paragraph; a null
            // result is treated as none.
            List listOfAnnotations = StyledTextUtils.rangesWithin(text, start, end, new CallbackLambda((byte) 21));
            if (listOfAnnotations == null) {
                listOfAnnotations = emptyList;
            }
            StyledText paragraphText = new StyledText(str, listOfAnnotations);
            ParagraphStyleSpec spanStyle = (ParagraphStyleSpec) range.item;
            // A direction of 0 is replaced by the base style's direction, copying every other
            // field unchanged.
            if (spanStyle.direction == 0) {
                spanStyle = new ParagraphStyleSpec(spanStyle.alignment, style.direction, spanStyle.lineHeight, spanStyle.indent, spanStyle.platformStyle, spanStyle.lineHeightStyle, spanStyle.lineBreak, spanStyle.hyphens, spanStyle.motion);
            }
            TextStyleSpec paragraphStyle = new TextStyleSpec(textStyle.spanStyle, style.merge(spanStyle));
            List spanStyles = paragraphText.spanRanges != null ? paragraphText.spanRanges : emptyList;
            List store = (List) this.store;
            List placeholderInfo = new ArrayList(store.size());
            for (int i2 = 0; i2 < store.size(); i2++) {
                ItemRange placeholder = (ItemRange) store.get(i2);
                int plchastart = placeholder.start;
                int plcEnd = placeholder.end;
                // A placeholder touching the paragraph must lie fully inside it, and its offsets
                // become paragraph-relative: paragraph [10,20) with placeholder [12,13) yields
                // [2,3).
                if (StyledTextUtils.intersects(start, end, plchastart, plcEnd)) {
                    if (start > plchastart || plcEnd > end) {
                        ArgumentChecks.fail("placeholder can not overlap with paragraph.");
                    }
                    placeholderInfo.add(new ItemRange(placeholder.item, plchastart - start, plcEnd - start));
                }
            }
            PlatformParagraphIntrinsics intrinsics = new PlatformParagraphIntrinsics(str, paragraphStyle, spanStyles, placeholderInfo, fontResolver, density, flag);
            stedList.add(new IntrinsicInfo(intrinsics, start, end));
        }
        // Offsets in each IntrinsicInfo stay absolute within the whole text; hasFailures scans
        // this list.
        this.extra = stedList;
    }

    /**
     * Copies the component lists into mutable lists so the add methods can append: store takes
     * mappers, cache keyers, listeners wrapped fetcher factories and extra wrapped decoder
     * factories.
     */
    public MultiRoleHolder(ImageComponents components) {
        this.kind = (byte) 3;
        this.primary = CollectionOps.toMutableList((Collection) components.interceptors);
        this.store = CollectionOps.toMutableList((Collection) components.mappers);
        this.cache = CollectionOps.toMutableList((Collection) components.keyers);
        // getValue forces the lazily built factory list before each entry is wrapped.
        Iterable iterable0 = (Iterable) (List) components.fetcherFactories.getValue();
        ArrayList arrayList0 = new ArrayList();
        for (Object element0 : iterable0) {
            arrayList0.add(new EntryListLambda((TypedEntry) element0, (byte) 17));
        }
        this.listeners = arrayList0;
        Iterable iterable1 = (Iterable) (List) components.decoderFactories.getValue();
        ArrayList arrayList1 = new ArrayList();
        for (Object element1 : iterable1) {
            arrayList1.add(new FactoryListLambda((DecoderFactory) element1, (byte) 0));
        }
        this.extra = arrayList1;
    }

    /**
     * Converts each argument to native Realm values, builds a native argument array, parses a
     * query over the class identified by nativePtr, then frees the temporary conversion memory and
     * keeps the query pointer in listeners.
     */
    public MultiRoleHolder(RealmRef realmReference, long nativePtr, ClassRef path, SharedHolder realmObjectCompanion, Object[] args) {
        this.kind = (byte) 10;
        // The getClass calls only dereference their arguments, throwing NullPointerException at
        // once when any of them is null.
        realmReference.getClass();
        path.getClass();
        realmObjectCompanion.getClass();
        // Native values allocated while converting arguments belong to this scope and are released
        // by mapping.free() after the query is parsed.
        MemoryScope mapping = new MemoryScope((byte) 23);
        ArrayList mappedArgs = new ArrayList(args.length);
        for (Object arg : args) {
            Object obj;
            // A Collection becomes one list argument: a native buffer sized to the collection,
            // filled element by element in iteration order.
            if (arg instanceof Collection) {
                ValueBuffer buffer = mapping.allocateList(((Collection) arg).size());
                Iterable iterable = (Iterable) arg;
                ArrayList arrayList = new ArrayList(ListOps.sizeOrDefault(iterable, 10));
                int i = 0;
                for (Object element : iterable) {
                    int next = i + 1;
                    // The index only turns negative after more than Integer.MAX_VALUE elements,
                    // and that case is reported as an index overflow.
                    if (i < 0) {
                        ListOps.indexOverflow();
                        throw null;
                    }
                    realm_value_t value = Utilities.toRealmValue(element, mapping);
                    realm_value_t values = (realm_value_t) buffer.values;
                    int status = NativeLibrary.status;
                    realmcJNI.valueArray_setitem(values.a, values, i, value.a, value);
                    arrayList.add(Unit.INSTANCE);
                    i = next;
                }
                obj = new ListQueryArg(buffer);
            } else if (arg instanceof Iterable) {
                // A plain Iterable has no size, so it is first copied into a list so the native
                // buffer can be allocated with the right length.
                List strongArgs = SequenceOps.toList(SequenceOps.fromIterator(((Iterable) arg).iterator()));
                ValueBuffer buffer = mapping.allocateList(strongArgs.size());
                Iterable iterable = (Iterable) strongArgs;
                ArrayList arrayList = new ArrayList(ListOps.sizeOrDefault(iterable, 10));
                int i = 0;
                for (Object element : iterable) {
                    int next = i + 1;
                    if (i < 0) {
                        ListOps.indexOverflow();
                        throw null;
                    }
                    realm_value_t value = Utilities.toRealmValue(element, mapping);
                    realm_value_t values = (realm_value_t) buffer.values;
                    int status = NativeLibrary.status;
                    realmcJNI.valueArray_setitem(values.a, values, i, value.a, value);
                    arrayList.add(Unit.INSTANCE);
                    i = next;
                }
                obj = new ListQueryArg(buffer);
            } else {
                realm_value_t cvalue = Utilities.toRealmValue(arg, mapping);
                obj = new SingleQueryArg(cvalue);
            }
            mappedArgs.add(obj);
        }
        // List arguments and the final argument array are added to the scope's tracked set.
        Set stateFullLists = (LinkedHashSet) ((SharedHolder) mapping.tracker).content;
        int length = mappedArgs.size();
        int status = NativeLibrary.status;
        // A zero pointer from the native allocation is kept as a null wrapper, and it is passed on
        // as pointer 0 below.
        long arrayPtr = realmcJNI.new_queryArgArray(length);
        realm_query_arg_t argArray;
        if (arrayPtr == 0L) {
            argArray = null;
        } else {
            argArray = new realm_query_arg_t(arrayPtr, false);
        }
        ArrayList results = new ArrayList(ListOps.sizeOrDefault(mappedArgs, 10));
        int index = 0;
        for (Object mapped : mappedArgs) {
            int next = index + 1;
            if (index < 0) {
                ListOps.indexOverflow();
                throw null;
            }
            QueryArg queryArg = (QueryArg) mapped;
            long argPtr = realmcJNI.new_realm_query_arg_t();
            realm_query_arg_t queryArgT = new realm_query_arg_t(argPtr, true);
            // List arguments are marked with is_list true and the buffer's element count; single
            // values are marked with a count of 1 and is_list false.
            if (queryArg instanceof ListQueryArg) {
                ListQueryArg listQueryArg = (ListQueryArg) queryArg;
                ValueBuffer buffer = listQueryArg.buffer;
                long nbArgs = buffer.count;
                realmcJNI.realm_query_arg_t_nb_args_set(queryArgT.a, queryArgT, nbArgs);
                realmcJNI.realm_query_arg_t_is_list_set(queryArgT.a, queryArgT, true);
                realm_value_t listArg = (realm_value_t) buffer.values;
                realmcJNI.realm_query_arg_t_arg_set(queryArgT.a, queryArgT, realm_value_t.b(listArg), listArg);
                stateFullLists.add(listQueryArg);
            } else {
                if (!(queryArg instanceof SingleQueryArg)) {
                    Failures.unexpectedCase();
                    throw null;
                }
                realmcJNI.realm_query_arg_t_nb_args_set(queryArgT.a, queryArgT, 1L);
                realmcJNI.realm_query_arg_t_is_list_set(queryArgT.a, queryArgT, false);
                realm_value_t singleArg = ((SingleQueryArg) queryArg).value;
                realmcJNI.realm_query_arg_t_arg_set(queryArgT.a, queryArgT, realm_value_t.b(singleArg), singleArg);
            }
            realmcJNI.queryArgArray_setitem(argArray == null ? 0L : argArray.a, argArray, index, queryArgT.a, queryArgT);
            results.add(Unit.INSTANCE);
            index = next;
        }
        long count = mappedArgs.size();
        // Throws NullPointerException here when the native array could not be allocated, before
        // any parse is attempted.
        argArray.getClass();
        stateFullLists.add(new ArgArrayRef(count, argArray));
        LongPointerWrapper wrapper;
        try {
            NativePointer pointer = realmReference.nativeHandle();
            pointer.getClass();
            long realmPtr = ((LongPointerWrapper) pointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
            int parseStatus = NativeLibrary.status;
            // TRUEPREDICATE is the Realm query-language predicate that matches every object; the
            // count and array carry the converted arguments.
            long queryPtr = realmcJNI.realm_query_parse(realmPtr, nativePtr, "TRUEPREDICATE", count, argArray.a, argArray);
            wrapper = new LongPointerWrapper<>(queryPtr, false, 2, null);
        } catch (IndexOutOfBoundsException exc) {
            throw new IllegalArgumentException(exc.getMessage(), exc.getCause());
        }
        mapping.free();
        this.primary = realmReference;
        this.store = path;
        this.cache = realmObjectCompanion;
        this.listeners = wrapper;
        // The native pointer kept in extra is produced lazily by ProducerLambda variant 26 the
        // first time createRealmQuery reads it.
        ProducerLambda producer = new ProducerLambda(this, (byte) 26);
        this.extra = new LazyCell(producer);
        realmReference.registry().register(nativePtr);
    }

    /**
     * Records the exclusive end offset of each newline-terminated paragraph in store, so "ab\ncd"
     * gives [3,5] and "ab\n" gives [3]; an empty text gives [0].
     */
    public MultiRoleHolder(Layout layout) {
        this.kind = (byte) 7;
        this.primary = layout;
        this.store = new ArrayList();
        int pos = 0;
        do {
            int cdx = TextSearch.indexOfChar(((Layout) primary).getText(), '\n', pos, 4);
            if (cdx < 0) {
                cdx = ((Layout) primary).getText().length();
            } else {
                // The end offset includes the newline itself, so the next paragraph starts just
                // after it.
                cdx++;
            }
            ((ArrayList) store).add(cdx);
            pos = cdx;
        } while (pos < ((Layout) primary).getText().length());
        // cache holds one Bidi per paragraph, filled by getBidi; because null is a valid cached
        // result, listeners flags which entries were already computed.
        this.cache = new ArrayList();
        for (int i = 0; i < ((ArrayList) store).size(); i++) {
            ((ArrayList) cache).add(null);
        }
        this.listeners = new boolean[((ArrayList) store).size()];
        ((ArrayList) store).size();
    }

    /**
     * Collects what postJson and getSigningCertHash need: context, API key, application id,
     * project id and the heartbeat provider in extra.
     */
    public MultiRoleHolder(AppInstance app) {
        this.kind = (byte) 9;
        app.ensureActive();
        Context applicationContext = app.context;
        app.ensureActive();
        AppOptions options = app.options;
        ServiceProvider heartbeats = ((HeartbeatComponent) app.getComponent(HeartbeatComponent.class)).heartbeatProvider;
        Checks.checkNotNull(applicationContext);
        Checks.checkNotNull(options);
        Checks.checkNotNull(heartbeats);
        this.primary = applicationContext;
        this.store = options.apiKey;
        this.cache = options.applicationId;
        // A missing project id is raised as an argument error rather than stored.
        if ((this.listeners = options.projectId) == null) {
            StateErrors.raiseArgument("FirebaseOptions#getProjectId cannot be null.");
            throw null;
        }
        this.extra = heartbeats;
    }

    /**
     * Wraps the preferences with a value codec and a callback, plus two empty insertion-ordered
     * maps.
     */
    public MultiRoleHolder(SharedPreferences sharedPreferences, ValueCodec devCrypto, CallbackLambda devUtilSp) {
        this.kind = (byte) 14;
        this.primary = sharedPreferences;
        this.store = devCrypto;
        this.cache = devUtilSp;
        this.listeners = new LinkedHashMap();
        this.extra = new LinkedHashMap();
    }

    /**
     * primary is the lock around store, which maps an email key to its token Task; listeners holds
     * the app and extra the auth instance used to request configuration.
     */
    public MultiRoleHolder(AppInstance app, FirebaseAuth auth) {
        this.kind = (byte) 19;
        this.primary = new Object();
        this.store = new HashMap();
        this.listeners = app;
        this.extra = auth;
    }

    /**
     * primary holds a copy of the given values keyed by code; cache and listeners map codes to
     * state holders that putAndNotify updates.
     */
    public MultiRoleHolder(Map data) {
        this.kind = (byte) 12;
        this.primary = new LinkedHashMap(data);
        this.store = new LinkedHashMap();
        this.cache = new LinkedHashMap();
        this.listeners = new LinkedHashMap();
        this.extra = new StoreLambda(this, (byte) 4);
    }

    /**
     * primary is an unmodifiable view of the given set, so later changes to idx show through it,
     * while store is an unmodifiable copy taken now; a null set becomes the empty set.
     */
    public MultiRoleHolder(String id, String keyword, Set idx) {
        this.kind = (byte) 2;
        Set scopes;
        if (idx == null) {
            scopes = Collections.EMPTY_SET;
        } else {
            scopes = Collections.unmodifiableSet(idx);
        }
        this.primary = scopes;
        Map action = Collections.EMPTY_MAP;
        this.cache = id;
        this.listeners = keyword;
        HashSet res = new HashSet(scopes);
        Iterator it = action.values().iterator();
        if (it.hasNext()) {
            throw IteratorErrors.castFailure(it);
        }
        this.store = Collections.unmodifiableSet(res);
    }

    /**
     * Holds the parts that toString formats for kind 16; only node is null-checked.
     */
    public MultiRoleHolder(ReleaseVersion version, DeclarationNode node, ReleaseScope scope, Integer errorCode, String message) {
        this.kind = (byte) 16;
        node.getClass();
        this.primary = version;
        this.store = node;
        this.cache = scope;
        this.listeners = errorCode;
        this.extra = message;
    }

    /**
     * Stores the producers that getValue uses to build a provider; the model itself is created on
     * first read and cached in extra.
     */
    public MultiRoleHolder(ClassRef modelClass, OwnerProducer storeProducer, ProducerLambda factoryProducer, OwnerProducer extrasProducer) {
        this.kind = (byte) 17;
        modelClass.getClass();
        this.primary = modelClass;
        this.store = storeProducer;
        this.cache = factoryProducer;
        this.listeners = extrasProducer;
    }

    /**
     * primary guards listeners, the set of pending completion handles; extra maps each termination
     * callback to its executor.
     */
    public MultiRoleHolder(IsolateSession session, RemoteIsolate remote) {
        this.kind = (byte) 5;
        this.primary = new Object();
        this.listeners = new HashSet();
        this.extra = new HashMap();
        this.store = session;
        this.cache = remote;
    }

    /**
     * Kind 6 leaves every slot null for the version-requirement text in toString; any other kind
     * sets up the subscriber state used by runOnce and swapBuffers: a lock, a packed counter and
     * two buffers.
     */
    public MultiRoleHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                return;
            default:
                this.primary = new Object();
                this.cache = new AtomicState(0);
                this.listeners = new ObjectBuffer();
                this.extra = new ObjectBuffer();
                return;
        }
    }

    /**
     * Stores five values in order without checks; create uses it with kind 20, and roles such as
     * the get() providers rely on the same slot order.
     */
    public MultiRoleHolder(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.store = second;
        this.cache = third;
        this.listeners = fourth;
        this.extra = fifth;
    }

    /**
     * Stores the parent both in primary, where the delegating binding methods use it, and in
     * store, which prepareStore uses.
     */
    public MultiRoleHolder(ScopeNode parent, ScopeNode target, BindingKey key, ArrayList sources) {
        this.kind = (byte) 1;
        this.store = parent;
        this.cache = target;
        this.listeners = key;
        this.extra = sources;
        this.primary = parent;
    }

    /**
     * Validates the pairing of idRequirement and prefix type (RAW requires null, every other type
     * requires a value) and requires every typeUrl character to lie between '!' and '~', which
     * rules out spaces and non-ASCII.
     */
    public static MultiRoleHolder create(String typeUrl, ByteSequence value, MaterialKind materialType, PrefixKind prefixType, Integer idRequirement) throws GeneralSecurityException {
        int i = 0;
        if (idRequirement != null) {
            if (prefixType.equals(PrefixKind.RAW)) {
                Failures.fail("Cannot set idRequirement for OutputPrefixType RAW");
                return null;
            }
        } else if (!prefixType.equals(PrefixKind.RAW)) {
            Failures.fail("Cannot have null idRequirement unless OutputPrefixType is RAW");
            return null;
        }
        // For "a/b c" the loop stops at the space and throws with position 3 in the message.
        while (true) {
            if (i < typeUrl.length()) {
                char c = typeUrl.charAt(i);
                if ('!' <= c && c <= '~') {
                    i++;
                } else {
                    throw new GeneralSecurityException("typeURL " + typeUrl + " contains non-ascii character at position " + i);
                }
            } else {
                break;
            }
        }
        return new MultiRoleHolder(typeUrl, value, materialType, prefixType, idRequirement, (byte) 20);
    }

    /**
     * Paragraph 0 starts at 0 and every later paragraph starts where the previous one ends; with
     * ends [3,5], paragraph 1 starts at 3.
     */
    public final int runStartOffset(int run) {
        if (run == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) store).get(run - 1)).intValue();
    }

    /**
     * Maps the remote error code to an exception on the callback: 0 evaluation failure, 1
     * termination, which also marks the session terminated, 2 bad input data, and anything else a
     * generic JavaScript exception naming the code.
     */
    public final void reportError(CompletionHandle callback, int errorCode, String errorDetail) {
        switch (errorCode) {
            case 0:
                callback.setException(new EvaluationFailedException(errorDetail));
                return;
            case 1:
                TerminationDetails details = new TerminationDetails(3, errorDetail);
                ((IsolateSession) store).markTerminated(details);
                callback.setException(details.toException());
                return;
            case 2:
                callback.setException(new DataInputException(errorDetail));
                return;
            default:
                callback.setException(new JavaScriptException("Unknown error: code " + errorCode + ": " + errorDetail));
                return;
        }
    }

    /**
     * Reports the failure to the sandbox and returns the termination details the session holds
     * afterwards; requireNonNull throws if the session has none.
     */
    public final TerminationDetails recordFailure(Exception e) {
        IsolateSession session = (IsolateSession) store;
        session.sandbox.onRemoteFailure(e);
        TerminationDetails exception = session.termination();
        Objects.requireNonNull(exception);
        return exception;
    }

    /**
     * Walks backward from end over trailing whitespace and returns the offset just after the last
     * other character, never below start; for "ab  " with end 4 and start 0 the result is 2.
     */
    public final int findTrailingBreak(int end, int start) {
        int index = end;
        while (index > start) {
            char ch = ((Layout) primary).getText().charAt(index - 1);
            // Whitespace here means space, newline, character 5760, characters 8192 to 8202 except
            // 8199, and characters 8287 and 12288.
            if (ch != ' ' && ch != '\n' && ch != 5760 && ((KotlinChecks.compareChars(ch, 8192) < 0 || KotlinChecks.compareChars(ch, 8202) > 0 || ch == 8199) && ch != 8287 && ch != 12288)) {
                break;
            }
            index--;
        }
        return index;
    }

    /**
     * Sends content as a JSON POST with heartbeat, package and certificate headers and returns the
     * body on a 2xx reply; on any other status it updates backoff and throws FirebaseException
     * with the code and message parsed from the body.
     */
    public final String postJson(URL url, byte[] content, RetryState backoff, boolean forceRefresh) throws FirebaseException, IOException, JSONException {
        String text;
        HttpURLConnection cn = (HttpURLConnection) url.openConnection();
        try {
            cn.setDoOutput(true);
            cn.setFixedLengthStreamingMode(content.length);
            cn.setRequestProperty("Content-Type", "application/json");
            // The heartbeat header is optional: Tasks.await blocks this thread until the header
            // task finishes, and any failure is only logged and leaves the header out.
            HeartbeatSource heartbeatInfo = (HeartbeatSource) ((ServiceProvider) extra).get();
            String res = null;
            if (heartbeatInfo != null) {
                try {
                    res = (String) Tasks.await(((HeartbeatController) heartbeatInfo).headerTask());
                } catch (Exception e) {
                    Log.w("o60", "Unable to get heartbeats!");
                }
            }
            if (res != null) {
                cn.setRequestProperty("X-Firebase-Client", res);
            }

            cn.setRequestProperty("X-Android-Package", ((Context) primary).getPackageName());
            cn.setRequestProperty("X-Android-Cert", getSigningCertHash());

            // The buffer is sized to the body, and the output stream is closed before the response
            // code is read.
            OutputStream outputStream = new BufferedOutputStream(cn.getOutputStream(), content.length);
            try {
                outputStream.write(content, 0, content.length);
            } finally {
                outputStream.close();
            }

            int responseCode = cn.getResponseCode();
            boolean success = responseCode >= 200 && responseCode < 300;
            // Non-2xx replies are read from the error stream so the body can still be parsed for
            // the error details.
            InputStream inputStream = success ? cn.getInputStream() : cn.getErrorStream();

            StringBuilder output = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            try {
                String line;
                // Lines are appended without separators, which leaves a JSON body unchanged in
                // meaning.
                while ((line = bufferedReader.readLine()) != null) {
                    output.append(line);
                }
            } finally {
                bufferedReader.close();
            }
            text = output.toString();

            if (!success) {
                backoff.failureCount++;
                // 400 and 404 schedule the next attempt one day later (86,400,000 ms) instead of
                // using exponential backoff.
                if (responseCode == 400 || responseCode == 404) {
                    backoff.nextAttemptMillis = System.currentTimeMillis() + 86400000L;
                } else {
                    // The delay is 2 to the power failureCount times a random 1 to 1.5 factor, in
                    // milliseconds, capped at 14,400,000 ms (four hours); failureCount 3 with
                    // randomness 0.5 gives exponent 3.75 and about 13,454 ms.
                    double randomness = Math.random();
                    double exponent = backoff.failureCount * (1 + randomness * 0.5);
                    long backoffSeconds = (long) (Math.pow(2.0, exponent) * 1000);
                    backoff.nextAttemptMillis = System.currentTimeMillis() + Math.min(backoffSeconds, 14400000L);
                }

                // The "error" value is read as a string and parsed again, which works when it is a
                // nested JSON object; if it is missing, optString gives "" and this second parse
                // throws JSONException.
                JSONObject obj = new JSONObject(text);
                String str = obj.optString("error");

                JSONObject obj2 = new JSONObject(str);
                int code = obj2.optInt("code");
                String message = obj2.optString("message");

                throw new FirebaseException("Error returned from API. code: " + code + " body: " + message);
            }

            // Backoff is reset only when forceRefresh is set; other successful calls leave
            // failureCount and nextAttemptMillis as they were.
            if (forceRefresh) {
                backoff.failureCount = 0L;
                backoff.nextAttemptMillis = -1L;
            }
        } finally {
            // The connection is released on both success and every thrown error.
            cn.disconnect();
        }
        return text;
    }

    public final void removeListener(CompletionHandle callback) {
        // Uses the same lock as terminateAll, so a handle cannot be removed while the set is being
        // swapped out.
        synchronized (primary) {
            ((Set) listeners).remove(callback);
        }
    }

    /**
     * Builds an event from the token's priority and transformed payload with fresh clock readings,
     * then hands it to the scheduler's executor; a null transformer fails instead.
     */
    public final void transformAndExecute(TransportEvent tokenValue, ScheduleCallback executionCallback) {
        EventRuntime t = (EventRuntime) extra;
        EventContext getTokenCallback = (EventContext) primary;
        String uri = (String) store;

        PayloadTransformer transformer = (PayloadTransformer) listeners;
        if (transformer != null) {
            PayloadEncoding params = (PayloadEncoding) cache;
            EventScheduler k = t.scheduler;
            EventContext context = getTokenCallback.withPriority(tokenValue.priority);
            EventBuilder b = new EventBuilder();
            b.metadata = new HashMap();
            b.eventMillis = t.eventClock.now();
            b.uptimeMillis = t.uptimeClock.now();
            b.transportName = uri;
            // The transformer turns the event payload into bytes, which are paired with the
            // encoding stored in cache.
            b.payload = new EncodedData(params, (byte[]) transformer.apply(tokenValue.payload));
            b.code = null;
            InternalEvent event = b.build();
            // Scheduling is asynchronous, so executionCallback runs later on the scheduler's
            // executor rather than in this call.
            k.executor.execute(new ScheduleTask(k, context, executionCallback, event, (byte) 0));
        } else {
            NullChecks.throwNull("Null transformer");
        }
    }

    /**
     * Stores the value under code, then pushes it to the state holders registered for that code in
     * cache and listeners, in that order; codes without holders are only stored.
     */
    public final void putAndNotify(Object l, String code) {
        code.getClass();
        ((LinkedHashMap) primary).put(code, l);
        Object s = ((LinkedHashMap) cache).get(code);
        if (s != null) {
            StateHolder state = (StateHolder) s;
            state.update(l);
        }
        Object s2 = ((LinkedHashMap) listeners).get(code);
        if (s2 != null) {
            StateHolder state3 = (StateHolder) s2;
            state3.update(l);
        }
    }

    /**
     * apply() queues the write and returns without waiting for it to reach disk; the same holds
     * for the other put methods.
     */
    public final void putBoolean2(String ki, boolean vi) {
        ((SharedPreferences) primary).edit().putBoolean(ki, vi).apply();
    }

    /**
     * The value comes before the key in this signature, unlike putBoolean2 and putString3.
     */
    public final void putInt2(int vi, String ki) {
        ((SharedPreferences) primary).edit().putInt(ki, vi).apply();
    }

    public final void putLong2(long vi, String ki) {
        ((SharedPreferences) primary).edit().putLong(ki, vi).apply();
    }

    public final void putString3(String ki, String vi) {
        ((SharedPreferences) primary).edit().putString(ki, vi).apply();
    }

    public final Task getCachedTask(String email) {
        // Reads the cached task under the same lock that guards the task map.
        synchronized (primary) {
            return (Task) ((HashMap) store).get(email);
        }
    }

    /**
     * Returns the configuration task for the email, with a null or empty email keyed as "*",
     * reusing the cached task unless forceRefresh is set; forceRefresh is unboxed, so null throws
     * NullPointerException.
     */
    public final Task getTokenTask(String inEmail, Boolean forceRefresh, RecaptchaAction action) {
        Task task;
        String actualEmail = inEmail;
        if (actualEmail == null || actualEmail.isEmpty()) {
            actualEmail = "*";
        }
        Task getTokenTask = getCachedTask(actualEmail);
        if (!forceRefresh) {
            task = getTokenTask;
        } else {
            task = null;
        }
        if (task == null) {
            if (actualEmail.isEmpty()) {
                actualEmail = "*";
            }
            String key = actualEmail;
            // The cache is checked a second time before a new request is made.
            if (!forceRefresh) {
                task = getCachedTask(key);
            } else {
                task = null;
            }
            if (task == null) {
                FirebaseAuth auth = (FirebaseAuth) extra;
                AuthApiClient authApiManager = auth.e;
                String str2 = auth.i;

                authApiManager.getClass();
                // A new configuration request is sent using the auth instance's API client and the
                // value read from its i field, and BridgeLambda continues with the key.
                ConfigRequest obj = new ConfigRequest(str2, (byte) 1);
                task = authApiManager.requestConfig(obj).continueWithTask(new BridgeLambda(this, key));
            }
        }
        // Every path, cached or fresh, continues with ActionContinuation for the given action.
        Task update = task.continueWithTask(new ActionContinuation(this, action));
        return update;
    }

    @Override
    public final Object resolve(ComponentLookup from) {
        // Passes the five qualified types, in slot order, and the lookup to the registrar's
        // factory lambda.
        return FirebaseAuthRegistrar._lambda$getComponents$0((QualifiedType) this.primary, (QualifiedType) this.store, (QualifiedType) this.cache, (QualifiedType) this.listeners, (QualifiedType) this.extra, from);
    }

    @Override
    public final void prepareStore() {
        ((ScopeNode) this.store).prepareStore();
        ScopeNode sb = (ScopeNode) this.cache;
        BindingKey id = (BindingKey) this.listeners;
        BindingValue pr = new BindingValue((BindingSource) CollectionOps.singleItem((ArrayList) this.extra));
        ((HashMap) sb.bindings).put(id, pr);
    }

    @Override
    public final boolean isPresent() {
        // True only after getValue has created and cached the model.
        return ((ModelInstance) extra) != null;
    }

    public final void addFirstListener(InputMapper listener, ClassRef type) {
        ((ArrayList) store).add(new TypedEntry(listener, type));
    }

    @Override
    public final void close() {
        // Failures while closing the remote side are recorded; pending callbacks are still failed
        // afterwards in every case.
        try {
            ((RemoteIsolateProxy) (RemoteIsolate) cache).closeRemote();
        } catch (DeadObjectException deadObjectException) {
            recordFailure(deadObjectException);
        } catch (RemoteException | RuntimeException e4) {
            Exception e5 = e4;
            Log.e("IsolateUsableState", "Exception was thrown during close()", e5);
            recordFailure(e5);
        }
        terminateAll(new IsolateTerminatedException("isolate closed"));
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    public final void addSecondListener(SourceFetcherFactory listener, ClassRef type) {
        ((ArrayList) listeners).add(new PairLambda(listener, type, (byte) 16));
    }

    /**
     * Registers the subscriber and returns a handle for it; once an error is stored, every new
     * subscriber gets it at once and an empty handle; the first subscriber of a generation
     * triggers action.
     */
    public final SubscriptionHandle runOnce(Subscriber subscriber, Function0 action) {
        int idx;
        boolean first;
        IntHolder ret = new IntHolder();
        ret.value = -1;
        synchronized (primary) {
            Throwable it = (Throwable) store;
            if (it != null) {
                subscriber.onError(it);
                return EmptyHandle.INSTANCE;
            }
            // low 27 bits count subscribers, the next 4 bits hold the generation
            AtomicInteger bounce = (AtomicState) cache;
            int oldState;
            int newState;
            do {
                oldState = bounce.get();
                newState = oldState + 1;
            } while (!bounce.compareAndSet(oldState, newState));
            idx = 0;
            // Starting from 0 the state becomes 1, whose count is 1, so this caller is first and
            // the generation is 0; a state of 2<<27 becomes count 1 in generation 2.
            first = (newState & 0x7FFFFFF) == 1;
            ret.value = (newState >>> 27) & 0xF;
            ((ObjectBuffer) listeners).add(subscriber);
        }
        if (first) {
            try {
                // action runs outside the lock, so subscribers may register while it runs and then
                // receive the error if it fails.
                action.invoke();
            } catch (Throwable fst) {
                synchronized (primary) {
                    // Only the first failure is kept and reported; every subscriber registered so
                    // far gets onError and the buffer is emptied.
                    if (((Throwable) store) == null) {
                        store = fst;
                        ObjectBuffer list2 = (ObjectBuffer) listeners;
                        Object[] subscriptions = list2.content;
                        int size2 = list2.size;
                        for (; idx < size2; idx++) {
                            ((Subscriber) subscriptions[idx]).onError(fst);
                        }
                        ((ObjectBuffer) listeners).clear();
                        AtomicInteger state = (AtomicState) cache;
                        int oldState2;
                        do {
                            oldState2 = state.get();
                        } while (!state.compareAndSet(oldState2, ((((oldState2 >>> 27) & 0xF) + 1) & 0xF) << 27));
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        // The handle keeps the generation recorded at registration, held in ret.
        return new BridgeLambda(new HandleLambda(subscriber, this, ret, (byte) 1));
    }

    /**
     * Returns the paragraph's Bidi, or null when it needs no reordering or resolves to one run,
     * computing it at most once per paragraph.
     */
    public final Bidi getBidi(int run) {
        Bidi relayoutResult;
        Layout layout = (Layout) primary;
        ArrayList b = (ArrayList) store;
        ArrayList c = (ArrayList) cache;
        boolean[] d = (boolean[]) listeners;
        if (d[run]) {
            return (Bidi) c.get(run);
        }
        int runStart = runStartOffset(run);
        int runEnd = ((Number) b.get(run)).intValue();
        int len = runEnd - runStart;
        char[] charArray = (char[]) extra;
        // The char buffer in extra is reused across paragraphs and only replaced when it is too
        // short.
        if (charArray == null || charArray.length < len) {
            charArray = new char[len];
        }
        TextUtils.getChars(layout.getText(), runStart, runEnd, charArray, 0);
        if (Bidi.requiresBidi(charArray, 0, len)) {
            // A paragraph laid out right to left (direction -1) is analysed with Bidi flag 1,
            // right to left; any other direction uses 0, left to right.
            int n = layout.getParagraphDirection(layout.getLineForOffset(runStartOffset(run))) == -1 ? 1 : 0;
            Bidi b2 = new Bidi(charArray, 0, null, 0, len, n);
            relayoutResult = b2.getRunCount() == 1 ? null : b2;
        } else {
            relayoutResult = null;
        }
        c.set(run, relayoutResult);
        d[run] = true;
        // a buffer kept by a Bidi must not be reused for the next paragraph
        if (relayoutResult != null) {
            char[] container = (char[]) extra;
            if (charArray == container) {
                charArray = null;
            } else {
                charArray = container;
            }
        }
        extra = charArray;
        return relayoutResult;
    }

    @Override
    public final Object get() {
        Object mm;
        EventScheduler g;
        // Kind 4 builds an event scheduler and kind 11 a remote settings source; every other kind
        // builds a session publisher, each from the five slots in order.
        switch (kind) {
            case 4:
                g = new EventScheduler((Executor) ((ValueProvider) primary).get(), (BackendLookup) ((ValueProvider) store).get(), (SchedulerSource) ((SchedulerSource) cache).get(), (EventStorage) ((ValueProvider) listeners).get(), (EventStorage) ((ValueProvider) extra).get());
                return g;

            case 11:
                mm = new RemoteSettingsSource((TimeSourceService) ((InstanceProvider) primary).get(), (InstallationsService) ((InstanceHolder) store).instance, (AppDetails) ((InstanceProvider) cache).get(), (SettingsFetcher) ((InstanceProvider) listeners).get(), (SettingsStore) ((InstanceProvider) extra).get());
                return mm;
        }

        mm = new SessionPublisher((AppInstance) ((InstanceHolder) primary).instance, (InstallationsService) ((InstanceHolder) store).instance, (SessionSettingsService) ((InstanceProvider) cache).get(), (EventLoggerService) ((InstanceProvider) listeners).get(), (DispatchContext) ((InstanceHolder) extra).instance);
        return mm;
    }

    /**
     * Creates the model once through a provider built from the owner's store, the factory and the
     * owner's creation extras, then caches it in extra.
     */
    @Override
    public final Object getValue() {
        ModelInstance v = (ModelInstance) extra;
        if (v == null) {
            ModelStore store = ((OwnerProducer) this.store).owner.getViewModelStore();
            ModelFactory factory = (ModelFactory) ((ProducerLambda) cache).invoke();
            ModelExtras extras = ((OwnerProducer) listeners).owner.getDefaultViewModelCreationExtras();
            store.getClass();
            extras.getClass();
            ModelProvider provider = new ModelProvider(store, factory, extras);
            ClassRef ak = (ClassRef) primary;
            ak.getClass();
            String str = ak.qualifiedName();
            if (str != null) {
                // The key is the default-key prefix plus the class's qualified name, so each class
                // gets one model per store.
                return extra = provider.obtain(ak, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));
            }
            // Local and anonymous classes have no qualified name and are rejected.
            StateErrors.raiseArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return v;
    }

    /**
     * Swaps the pending set for the empty set under the lock, then fails each handle outside it,
     * so every handle is completed once and later completions cannot reach them.
     */
    public final void terminateAll(IsolateTerminatedException icloseException) {
        Set s;
        synchronized (primary) {
            s = (Set) listeners;
            listeners = Collections.EMPTY_SET;
        }
        Iterator validCallbackIterator = s.iterator();
        while (validCallbackIterator.hasNext()) {
            CompletionHandle v = (CompletionHandle) validCallbackIterator.next();
            v.setException(icloseException);
        }
    }

    /**
     * Reading the lazy cell here creates the native query pointer on first use.
     */
    public final QueryHandle createRealmQuery() {
        QueryHandle c = new QueryHandle(
            (RealmRef) primary,
            (NativePointer) ((LazyCell) extra).getValue(),
            (ClassRef) store,
            (SharedHolder) cache);
        return c;
    }

    @Override
    public final void setValue(BindingKey key, Object sth) {
        ((ScopeNode) this.primary).setValue(key, sth);
    }

    /**
     * Under the lock, makes the spare buffer active, starts a new generation with the count reset
     * to 0, then passes each subscriber from the old buffer to the function and clears it; the
     * function runs while the lock is held.
     */
    public final void swapBuffers(Function1 bungee) {
        synchronized (primary) {
            ObjectBuffer old = (ObjectBuffer) listeners;
            listeners = (ObjectBuffer) extra;
            extra = old;
            AtomicInteger state = (AtomicState) cache;
            int current;
            do {
                current = state.get();
            } while (!state.compareAndSet(current, ((((current >>> 27) & 0xF) + 1) & 0xF) << 27));
            int size = old.size;
            for (int index = 0; index < size; index++) {
                bungee.invoke(old.itemAt(index));
            }
            old.clear();
            Unit param = Unit.INSTANCE;
        }
    }

    /**
     * Registers the callback with the remote isolate through a relay on the given executor; a dead
     * remote is only recorded, while other remote or runtime failures are recorded and rethrown as
     * RuntimeException.
     */
    @Override
    public final void executeAsync(Executor executor, IsolateLambda callback) {
        try {
            // lets the checked DeadObjectException be caught below
            if (false) {
                throw (DeadObjectException) null;
            }
            ((RemoteIsolateProxy) (RemoteIsolate) cache).registerCallback(new CallbackRelay(executor, callback));
        } catch (DeadObjectException e) {
            recordFailure(e);
        } catch (RemoteException | RuntimeException e2) {
            Exception e3 = e2;
            recordFailure(e3);
            throw e3 instanceof RuntimeException ? (RuntimeException) e3 : new RuntimeException(e3);
        }
    }

    /**
     * Fails every pending handle with the termination exception, then informs each registered
     * termination callback through its executor map.
     */
    @Override
    public final void onTerminated(TerminationDetails exception) {
        terminateAll(exception.toException());
        TerminationNotifier biConsumer = new TerminationNotifier(exception);
        ((HashMap) extra).forEach(biConsumer);
    }

    @Override
    public final PendingResult evaluate(String code) {
        SandboxHandle val = ((IsolateSession) store).sandbox;
        val.getClass();
        // Sandboxes with the named feature receive the code as UTF-8 bytes through IsolateLambda
        // variant 10; others receive the string.
        if (val.features.contains("JS_FEATURE_EVALUATE_WITHOUT_TRANSACTION_LIMIT")) {
            byte[] bytes = code.getBytes(StandardCharsets.UTF_8);
            return FutureAdapters.fromResolver(new IsolateLambda(this, bytes, (byte) 10));
        }
        return FutureAdapters.fromResolver(new IsolateLambda(this, code));
    }

    /**
     * Clamps the offset to its line's end before asking for the primary or secondary horizontal
     * position.
     */
    public final float getLineOffsetX(int offset, boolean usePrimary) {
        Layout layout = (Layout) primary;
        int lineNumber = layout.getLineForOffset(offset);
        int l = layout.getLineEnd(lineNumber);
        if (offset > l) {
            offset = l;
        }
        if (usePrimary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    @Override
    public final void addCallback(BindingKey key, BindingCallback callback) {
        ScopeNode scope = (ScopeNode) this.primary;
        scope.addCallback(key, callback);
    }

    /**
     * Returns the hex-encoded signing fingerprint of this app's package, or null when there is
     * none or the package is not found, with both cases logged.
     */
    public final String getSigningCertHash() {
        String str;
        Context context = (Context) primary;
        try {
            // lets the checked NameNotFoundException be caught below
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            byte[] cert = SignatureUtils.fingerprintOf(context, context.getPackageName());
            if (cert == null) {
                Log.e("o60", "Could not get fingerprint hash for package: " + context.getPackageName());
                return null;
            }
            str = CoreUtils.encodeHex(cert);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("o60", "No such package: " + context.getPackageName(), e);
            return null;
        }
        return str;
    }

    /**
     * True when any paragraph's intrinsics report stale fonts.
     */
    public final boolean hasFailures() {
        ArrayList infos = (ArrayList) extra;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            if (((IntrinsicInfo) infos.get(i)).intrinsics.hasStaleFonts()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For an upstream offset at a line's start or end (other than the text's own ends) finds the
     * caret edge from the line's Bidi runs; every other case falls back to getLineOffsetX.
     */
    public final float getCursorX(int offset, boolean usePrimary, boolean upstream) {
        Layout layout = (Layout) primary;
        if (!upstream) {
            return getLineOffsetX(offset, usePrimary);
        }
        int line = Utilities.lineForOffset(layout, offset, upstream);
        int iStart = layout.getLineStart(line);
        int lEnd = layout.getLineEnd(line);
        if (offset != iStart && offset != lEnd) {
            return getLineOffsetX(offset, usePrimary);
        }
        if (offset == 0 || offset == layout.getText().length()) {
            return getLineOffsetX(offset, usePrimary);
        }
        int paragraphIndex = findParagraphIndex(offset, upstream);
        // rtl is the paragraph's base direction, -1 meaning right to left.
        boolean rtl = layout.getParagraphDirection(layout.getLineForOffset(runStartOffset(paragraphIndex))) == -1;
        int trimmedEnd = findTrailingBreak(lEnd, iStart);
        int paragraphStart = runStartOffset(paragraphIndex);
        Bidi bidi = getBidi(paragraphIndex);
        Bidi createLineBidi = bidi != null ? bidi.createLineBidi(iStart - paragraphStart, trimmedEnd - paragraphStart) : null;
        // With no Bidi or a single run the caret sits at the left or right edge of the line,
        // chosen from the base direction and the direction at the line start.
        if (createLineBidi == null || createLineBidi.getRunCount() == 1) {
            boolean rtlCharAt = layout.isRtlCharAt(iStart);
            if (usePrimary || rtl == rtlCharAt) {
                rtl = !rtl;
            }
            // This compares (offset == iStart) with rtl, so a line start with rtl false, or a line
            // end with rtl true, returns the left edge.
            if (offset == iStart == rtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        int runCount = createLineBidi.getRunCount();
        BidiRun[] resolvedRuns = new BidiRun[runCount];
        for (int i2 = 0; i2 < runCount; i2++) {
            // Run offsets are converted from line-relative to absolute, and an odd level marks the
            // run as right to left.
            resolvedRuns[i2] = new BidiRun(createLineBidi.getRunStart(i2) + iStart, createLineBidi.getRunLimit(i2) + iStart, createLineBidi.getRunLevel(i2) % 2 == 1);
        }
        byte[] byteArray = new byte[createLineBidi.getRunCount()];
        for (int j = 0; j < byteArray.length; j++) {
            byteArray[j] = (byte) createLineBidi.getRunLevel(j);
        }
        // Reorders the runs into visual order, left to right, using their levels.
        Bidi.reorderVisually(byteArray, 0, resolvedRuns, 0, runCount);
        // At the line start the caret goes to the edge of the run beginning at the offset, or to
        // the start of its visual neighbour.
        if (offset == iStart) {
            int runIndex = -1;
            for (int j2 = 0; j2 < runCount; j2++) {
                if (resolvedRuns[j2].start == offset) {
                    runIndex = j2;
                    break;
                }
            }
            BidiRun run = resolvedRuns[runIndex];
            boolean rightMoveRTL;
            if (usePrimary || rtl == run.rtl) {
                rightMoveRTL = !rtl;
            } else {
                rightMoveRTL = rtl;
            }
            if (runIndex == 0 && rightMoveRTL) {
                return layout.getLineLeft(line);
            }
            if (runIndex == runCount - 1 && !rightMoveRTL) {
                return layout.getLineRight(line);
            }
            if (rightMoveRTL) {
                return layout.getPrimaryHorizontal(resolvedRuns[runIndex - 1].start);
            }
            return layout.getPrimaryHorizontal(resolvedRuns[runIndex + 1].start);
        }
        // An offset in the trailing whitespace is pulled back to the trimmed end so it matches a
        // run's end.
        int i3 = offset > trimmedEnd ? findTrailingBreak(offset, iStart) : offset;
        int runIndex = -1;
        for (int j3 = 0; j3 < runCount; j3++) {
            if (resolvedRuns[j3].end == i3) {
                runIndex = j3;
                break;
            }
        }
        BidiRun run = resolvedRuns[runIndex];
        if (!usePrimary && rtl != run.rtl) {
            rtl = !rtl;
        }
        // At the visual ends of the line the caret goes to the line's left or right edge;
        // otherwise it takes the end of the neighbouring run.
        if (runIndex == 0 && rtl) {
            return layout.getLineLeft(line);
        }
        if (runIndex == runCount - 1 && !rtl) {
            return layout.getLineRight(line);
        }
        if (rtl) {
            return layout.getPrimaryHorizontal(resolvedRuns[runIndex - 1].end);
        }
        return layout.getPrimaryHorizontal(resolvedRuns[runIndex + 1].end);
    }

    @Override
    public final BindingEntry getObserver(BindingKey key) {
        return ((ScopeNode) primary).getObserver(key);
    }

    @Override
    public final String toString() {
        // Kind 6 prints the Kotlin-style requirement and throws if kind, level or version is still
        // unset; kind 16 prints for example "since <version> <scope> error 5: gone", leaving out
        // the null parts.
        switch (kind) {
            case 6:
                StringBuilder sb0 = new StringBuilder("KmVersionRequirement(kind=");
                VersionKind kindValue = (VersionKind) primary;
                if (kindValue == null) {
                    KotlinChecks.throwUninitialized("kind");
                    throw null;
                }
                sb0.append(kindValue);
                sb0.append(", level=");
                VersionLevel levelValue = (VersionLevel) store;
                if (levelValue == null) {
                    KotlinChecks.throwUninitialized("level");
                    throw null;
                }
                sb0.append(levelValue);
                sb0.append(", version=");
                VersionSpec versionValue = (VersionSpec) extra;
                if (versionValue == null) {
                    KotlinChecks.throwUninitialized("version");
                    throw null;
                }
                sb0.append(versionValue);
                sb0.append(", errorCode=");
                sb0.append((Integer) cache);
                sb0.append(", message=");
                return TextJoin.appendAndClose(sb0, (String) listeners, ')');

            case 16:
                return "since " + (ReleaseVersion) primary + ' ' + (ReleaseScope) cache + (listeners != null ? " error " + ((Integer) listeners).intValue() : "") + (extra != null ? ": " + (String) extra : "");
        }
        return super.toString();
    }

    public final float getFloatValue() {
        // Forces the lazy value made by HolderLambda variant 1 and converts it to float.
        return ((Number) ((LazyValue) listeners).getValue()).floatValue();
    }

    @Override
    public final void bindObserver(BindingKey key, BindingFactory observer, BindingKey sth) {
        ScopeNode sb = (ScopeNode) primary;
        sb.bindObserver(key, observer, sth);
    }

    @Override
    public final void registerTerminationCallback(Executor executor, TerminationCallback callback) {
        // putIfAbsent keeps the first executor, so a second registration of the same callback
        // changes nothing and raises an illegal-state error.
        Object callbackExecutor = ((HashMap) extra).putIfAbsent(callback, executor);
        if (callbackExecutor == null) {
            return;
        }
        StateErrors.raiseState("Termination callback already registered");
    }

    public final float getSecondFloatValue() {
        // Forces the lazy value made by HolderLambda variant 0.
        return ((Number) ((LazyValue) cache).getValue()).floatValue();
    }

    @Override
    public final BindingScope observe(BindingFactory function, BindingKey key) {
        ScopeNode sb = (ScopeNode) primary;
        return sb.observe(function, key);
    }

    /**
     * Maps a text offset to its paragraph index using the paragraph end offsets; with ends [3,5],
     * offset 2 gives 0, offset 4 gives 1, and offset 3 gives 1, or 0 when upstream.
     */
    public final int findParagraphIndex(int offset, boolean upstream) {
        ArrayList b = (ArrayList) store;
        int i = ListOps.binarySearchOf(b, offset);
        if (i < 0) {
            // A negative result encodes the insertion point, the first paragraph whose end lies
            // past the offset.
            i = -(i + 1);
        } else {
            // An offset equal to a paragraph's end is the start of the next paragraph.
            i++;
        }
        // Upstream, an offset equal to the previous paragraph's end stays with that paragraph.
        if (upstream && i > 0) {
            int previous = i - 1;
            if (offset == ((Number) b.get(previous)).intValue()) {
                return previous;
            }
        }
        return i;
    }
}
