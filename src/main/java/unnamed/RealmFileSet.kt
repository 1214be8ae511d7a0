/*
 * Holds two untyped slots, `primary` and `secondary`, plus a `kind` byte, and each constructor
 * fills the slots with the objects that one group of methods needs. The groups cover emoji
 * processing for an EditText, a cross-process file lock, running HTTP statements and settling
 * their responses, WorkManager dependency queries, rebuilding annotations from protobuf values,
 * caching codecs, finding transport backends, bridging OkHttp callbacks into a continuation, and a
 * crash-report continuation. Most methods cast the slots to the types their own constructor stored
 * and do not check `kind`, so an instance may only be used through the methods that match the
 * constructor that built it; any other cast fails with ClassCastException. `toString` and
 * `getOrCreate` are the methods that branch on `kind`.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Build
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import androidx.work.impl.WorkDatabase_Impl

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import io.ktor.client.engine.okhttp.StreamAdapterIOException

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ScheduledExecutorService

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The three interfaces are served by different constructors: `then` expects the
 * CrashController/Task constructor, while `onFailure` and `onResponse` expect the
 * SharedState/PendingContinuation constructor.
 */
class RealmFileSet : Capability, SuccessContinuation<Any?, Any?>, Callback {
    /**
     * Set by every constructor, but only `toString` and `getOrCreate` read it to choose a branch.
     */
    @JvmField
    var kind: Byte = 0

    /**
     * Its type depends on the constructor, and each method casts it to the type that its matching
     * constructor stored.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Several methods fill this lazily (`backendFactoryFor`, `getClipboard`), so for those
     * instances null means the value has not been computed yet.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 0x10 does the editor setup itself. Any other kind builds a nested 0x10 instance and
     * keeps it as the `target` of a RealmContext in `secondary`. `setMonitoring`, `readAttributes`
     * and `onCreateInputConnection` reach the editor and watcher through that nested instance, so
     * they need the outer form.
     */
    constructor(editor: EditText, kind: Byte) {
        this.kind = kind
        when (kind) {
            0x10.toByte() -> {
                primary = editor
                val watcher = ProcessingTextWatcher(editor)
                secondary = watcher
                editor.addTextChangedListener(watcher)
                // Double-checked creation of one shared factory: the outer check skips the lock
                // once it exists, and the inner check stops two threads that both saw null from
                // each creating one.
                if (ReflectiveEditableFactory.sInstance == null) {
                    synchronized(ReflectiveEditableFactory.sLock) {
                        if (ReflectiveEditableFactory.sInstance == null) {
                            val yd = ReflectiveEditableFactory()
                            // `initialize = false` loads the class without running its static
                            // initializers. A failed lookup is swallowed and the factory is still
                            // installed, with `sSpannableClass` left unset.
                            try {
                                ReflectiveEditableFactory.sSpannableClass = Class.forName(
                                    "android.text.DynamicLayout\$ChangeWatcher",
                                    false, ReflectiveEditableFactory::class.java.classLoader
                                )
                            } catch (e: Throwable) {}
                            // Assigned only after the class lookup has been attempted.
                            ReflectiveEditableFactory.sInstance = yd
                        }
                    }
                }
                // Every editor set up this way shares the same factory instance.
                editor.setEditableFactory(ReflectiveEditableFactory.sInstance)
            }
            else -> {
                primary = editor
                val x = RealmContext()
                // The nested instance receives the same editor, and its 0x10 branch registers the
                // watcher and factory on it.
                x.target = RealmFileSet(editor, 0x10.toByte())
                secondary = x
            }
        }
    }

    /**
     * Stores a single value and leaves `secondary` null.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        primary = value
        secondary = null
    }

    /**
     * Stores a general pair. `acquireFidLock` uses this with a channel and lock under kind 0x0C,
     * and `releaseLock` reads them back in that layout.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * `hasNoUnfinishedPrerequisites` and `getDependentWorkIds` read `primary` as this database.
     */
    constructor(realm: WorkDatabase_Impl) {
        kind = 0x0D.toByte()
        primary = realm
        secondary = InsertAdapter(realm, 0x00.toByte())
    }

    /**
     * Used as the OkHttp callback: `onFailure` and `onResponse` resume `secondary` and use
     * `primary` to build timeout errors.
     */
    constructor(handler: SharedState, call: PendingContinuation) {
        kind = 0x1D.toByte()
        primary = handler
        secondary = call
    }

    /**
     * Kind 0x14 (20) is the statement form. `toString` prints the builder's URL, and `execute`,
     * `awaitFirst` and `fetchSavedResponse` copy `primary` and run it through `secondary`.
     */
    constructor(a: RequestBuilder, b: RequestExecutor) {
        kind = 0x14.toByte()
        primary = a
        secondary = b
    }

    /**
     * Every instance built here shares the single `DEFAULT_TAG` object.
     */
    constructor(gn: SharedState) {
        kind = 0x01.toByte()
        primary = gn
        secondary = DEFAULT_TAG
    }

    /**
     * Backs `resolveAnnotation`, `isValidArgument` and `convertAnnotationValue`, which look
     * classes up in this module with these fallbacks.
     */
    constructor(os: ModuleRef, oo: ClassFallbacks) {
        kind = 0x04.toByte()
        primary = os
        secondary = oo
    }

    /**
     * Works with `getOrCreate`. Mode 0x08 pairs the factory with a ConcurrentHashMap, which
     * `getOrCreate` uses for any kind except 0x07. Other modes get a ClassValueCache, which
     * `getOrCreate` reads only when the kind is 0x07.
     */
    constructor(block: Function1<*, *>, mode: Byte) {
        kind = mode
        when (mode) {
            0x08.toByte() -> {
                primary = block
                secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                primary = block
                secondary = ClassValueCache()
            }
        }
    }

    /**
     * Only `kind` is set; both slots stay null.
     */
    constructor(mode: Byte, flag: Boolean) {
        kind = mode
    }

    /**
     * `secondary` is left null so that the first call to `getClipboard` or `backendFactoryFor`
     * fills it.
     */
    constructor(context: Context) {
        kind = 0x03.toByte()
        primary = context
    }

    constructor(
        app: AppHandle,
        ids: IdProvider,
        fetcher: FetchHandler,
        cache: CacheClient,
        context: Context,
        metadata: MetadataClient,
        service: ScheduledExecutorService,
    ) {
        kind = 0x09.toByte()
        // ListenerConnection receives the same set object that `primary` holds, so both see the
        // same members.
        val set = CopyOnWriteArraySet<Any?>()
        primary = set
        secondary = ListenerConnection(app, ids, fetcher, cache, context, set, metadata, service)
    }

    /**
     * Delegates to the 0x0F branch of the byte constructor, which creates the ValueTriple and a
     * ten-element LongArray, and then runs `accumulate` against `qg`.
     */
    constructor(qg: CurvePoint) : this(0x0F.toByte()) {
        accumulate(this, qg)
    }

    constructor(animator: Animator) {
        kind = 0x12.toByte()
        primary = null
        // `primary` stays null. The animator is played inside a fresh AnimatorSet held in
        // `secondary`.
        val set = AnimatorSet()
        secondary = set
        set.play(animator)
    }

    /**
     * `then` reads `secondary` as the controller and `primary` as the task chained when sending is
     * chosen.
     */
    constructor(c: CrashController, b: Task<*>) {
        kind = 0x0B.toByte()
        secondary = c
        primary = b
    }

    constructor(name: String) {
        kind = 0x17.toByte()
        primary = name
        // Kind 0x17 (23) makes `toString` return `primary`, so the name is the string form.
        secondary = ArrayList<Any?>(0)
        // The registered extensions are walked without being used.
        for (extension in Extensions.all()) {
        }
    }

    /**
     * Mode 0x0F prepares the storage that `accumulate` works on. Any other mode prepares the value
     * list and the parallel weight array that `addWeighted` appends to.
     */
    constructor(mode: Byte) {
        kind = mode
        when (mode) {
            0x0F.toByte() -> {
                primary = ValueTriple(21.toByte())
                secondary = LongArray(10)
            }
            else -> {
                primary = ArrayList<Any?>()
                val fs = FloatArray(5)
                // Weight slots beyond the last added value keep NaN, but only in this initial
                // array of five.
                for (i in 0 until 5) {
                    fs[i] = Float.NaN
                }
                secondary = fs
            }
        }
    }

    /**
     * Kind 0 prints the strength and equivalence entries through a ToStringHelper chain, kinds 20
     * and 23 are the statement and name forms, and every other kind falls back to
     * `Object.toString`.
     */
    override fun toString(): String {
        return when (kind) {
            0.toByte() -> {
                // `uo.next` serves as the tail of a linked chain of holders. Each new holder is
                // linked after the current tail and then becomes the tail, so the cast requires
                // `next` to already be non-null.
                val uo = ToStringHelper(this::class.java.simpleName)
                val b = primary as Strength?
                if (b != null) {
                    var s = b.toString()
                    val length = s.length
                    var i = 0
                    // Lower-cases ASCII upper-case letters, copying only when one is found.
                    while (i < length) {
                        // Characters are scanned without copying until the first upper-case letter
                        // appears; a string with none is kept as is.
                        if (!AsciiChars.isUpperCase(s[i])) {
                            i++
                            continue
                        }
                        // The copy starts at the first upper-case index, and XOR with 0x20 turns
                        // ASCII 'A'..'Z' into 'a'..'z'. For example, "Weak" has 'W' at index 0,
                        // which becomes 'w', and the rest are already lower case, so the result is
                        // "weak". The `break` then ends the outer loop.
                        val cs = s.toCharArray()
                        while (i < length) {
                            val ch = cs[i]
                            if (AsciiChars.isUpperCase(ch)) {
                                cs[i] = (ch.code xor 0x20).toChar()
                            }
                            i++
                        }
                        s = String(cs)
                        break
                    }
                    // The lower-cased text is stored as the value and "keyStrength" as the name.
                    val holder = ToStringHelper(4.toByte(), false)
                    (uo.next as ToStringHelper).next = holder
                    uo.next = holder
                    holder.value = s
                    holder.name = "keyStrength"
                }
                // Only the literal "keyEquivalence" is stored as the value. The equivalence object
                // itself is not printed, and no name is set.
                if (secondary as KeyEquivalence? != null) {
                    val holder = ToStringHelper(4.toByte(), false)
                    (uo.next as ToStringHelper).next = holder
                    uo.next = holder
                    holder.value = "keyEquivalence"
                }
                uo.toString()
            }
            20.toByte() -> "HttpStatement[${(primary as RequestBuilder).url}]"
            23.toByte() -> primary as String
            else -> super.toString()
        }
    }

    /**
     * Scans `changes` in order for the first change whose id matches by `InputIds.equal` and
     * returns its `pressed` flag. If no change matches, it returns false.
     */
    fun isPointerDown(id: Long): Boolean {
        val changes = (secondary as InputEvent).changes as ArrayList<*>
        val size = changes.size
        var i = 0
        var found: Any?
        while (true) {
            if (i >= size) {
                // Cleared so that a scan with no match ends with `found` null rather than holding
                // the last element.
                found = null
                break
            }
            found = changes[i]
            if (InputIds.equal((found as InputChange).id, id)) {
                break
            }
            i++
        }
        val change = found as InputChange?
        if (change != null) {
            return change.pressed
        }
        return false
    }

    /**
     * Keeps a two-way mapping: `primary` maps enum to value and `secondary` maps value to enum.
     * Binding a value that is already mapped replaces its reverse entry, but the earlier enum's
     * forward entry still points to that value.
     */
    fun bindEnumValue(e: Enum<*>, o: Any?) {
        var a = primary as HashMap<Any?, Any?>
        a[e] = o
        var b = secondary as HashMap<Any?, Any?>
        b[o] = e
    }

    /**
     * Keeps the value list and weight array parallel, with weight i belonging to value i. Growth
     * pads to list size + 2: when a sixth value is added to the initial five slots, the array
     * grows to 8 and the weight goes to index 5. `Arrays.copyOf` fills the new slots with 0.0f,
     * not NaN.
     */
    fun addWeighted(weight: Float, value: Any?) {
        val list = primary as ArrayList<Any?>
        list.add(value)
        if ((secondary as FloatArray).size < list.size) {
            secondary = Arrays.copyOf(secondary as FloatArray, list.size + 2)
        }
        (secondary as FloatArray)[list.size - 1] = weight
    }

    fun toImmutable(): EnumMapping {
        // `unmodifiableMap` returns read-only views of the live maps, so later `bindEnumValue`
        // calls still show through the returned mapping.
        return EnumMapping(
            java.util.Collections.unmodifiableMap(primary as HashMap<*, *>),
            java.util.Collections.unmodifiableMap(secondary as HashMap<*, *>))
    }

    /**
     * Turns the class id from the name table into a class in this module, using the fallbacks when
     * needed. The annotation's type is that class's default type.
     */
    fun resolveAnnotation(sv: ProtoAnnotation, rx: NameTable): AnnotationInstance {
        val au = Resolution.classIdOf(rx, sv.id)
        val ms = Resolution.findClass(primary as ModuleRef, au, secondary as ClassFallbacks)
        // Arguments are resolved only when there are some and the class is not an error class;
        // otherwise the mapping is empty.
        val map = if (sv.arguments.size == 0 || ErrorTypes.isErrorClass(ms)) EmptyMapping.INSTANCE else resolveMap(ms, sv, rx)
        val ix = ms.defaultType()
        val pp = SourceElements.none
        return AnnotationInstance(ix, map, pp)
    }

    companion object {
        @JvmField
        val DEFAULT_TAG = FlagProvider(0x0E.toByte())

        /**
         * Creates or opens `generatefid.lock` in the app's files directory, and `channel.lock()`
         * blocks until it holds an exclusive lock on it. On success it returns a kind 0x0C holder
         * with the channel in `primary` and the lock in `secondary`, which `releaseLock` later
         * frees. On any caught failure it logs, releases whatever was acquired and returns null,
         * so callers must handle proceeding without the lock.
         */
        @JvmStatic
        fun acquireFidLock(context: Context): RealmFileSet? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var e: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = (RandomAccessFile(file, "rw")).channel
            } catch (e1: IOException) {
                e = e1
            } catch (e1: Error) {
                e = e1
            } catch (e1: OverlappingFileLockException) {
                e = e1
            }
            // The lock is attempted only after the channel opened with no earlier error.
            if (channel != null && e == null) {
                try {
                    lock = channel.lock()
                } catch (e2: IOException) {
                    e = e2
                } catch (e2: Error) {
                    e = e2
                } catch (e2: OverlappingFileLockException) {
                    e = e2
                }
            }
            if (channel != null && lock != null && e == null) {
                try {
                    return RealmFileSet(channel, lock, 0x0C.toByte())
                } catch (e3: IOException) {
                    e = e3
                } catch (e3: Error) {
                    e = e3
                } catch (e3: OverlappingFileLockException) {
                    e = e3
                }
            }
            // Reached only when a step above failed; the partly acquired resources are freed
            // below, the lock before the channel.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            if (lock != null) {
                try {
                    lock.release()
                } catch (thrown: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (thrown: IOException) {}
            }
            return null
        }

        @JvmStatic
        suspend fun finishResponse(response: ClientResponse, cause: Throwable?) {
            val job: CompletionJob = CommonUtils.jobOf(response.context()) as DefaultCompletionJob
            // Any exception while finding the body yields a null body, which is then treated as
            // abandoned.
            val body = runCatching {
                val attributes = response.call().getAttributes()
                // Responses whose call carries `responseMarker` count as having the shared empty
                // body.
                if (attributes.asMap().containsKey(StatementKeys.responseMarker)) {
                    ReadChannelDefaults.empty
                } else {
                    var current: ClientResponse? = response
                    // Wrapped responses are treated as having no body.
                    while (current is WrappedResponse) {
                        current = null
                    }
                    // A ChannelResponse gives its content channel, a ContentlessResponse gives the
                    // empty channel, and any other type gives null.
                    when (current) {
                        is ChannelResponse -> current.content
                        is ContentlessResponse -> ReadChannelDefaults.empty
                        else -> null
                    }
                }
            }.getOrNull() as ReadChannel?
            if (cause == null) {
                // If the body was read to the end and closed cleanly, the job completes. If the
                // body is still open, the job fails with "Response body was abandoned". If it was
                // closed with a non-cancellation cause, that cause is wrapped.
                val closed = body != null && body.isClosed()
                val closedCause = body?.closedCause()
                if (closed && closedCause == null) {
                    job.complete(Unit)
                } else {
                    job.fail((closedCause as? CancellationException) ?: Checks.cancellation("Response body was abandoned", closedCause))
                }
            } else {
                job.fail((cause as? CancellationException) ?: Checks.cancellation("Exception occurred during request execution", cause))
            }
            // The body is cancelled whatever the outcome, and errors from cancelling are ignored.
            if (body != null) {
                try {
                    Interop.cancelChannel(body)
                } catch (e: Throwable) {
                }
            }
            // Waits until the job completes or fails, so callers resume only after the job
            // finishes.
            job.join()
        }

        @JvmStatic
        fun accumulate(target: RealmFileSet, qg: CurvePoint) {
            val b = target.primary as ValueTriple
            var a = b.first as LongArray
            var a1 = (qg.coords as ValueTriple).first as LongArray
            var c = qg.extra as LongArray
            FieldMath.multiply(a, a1, c)
            var b3 = b.second as LongArray
            var b4 = (qg.coords as ValueTriple).second as LongArray
            var c1 = (qg.coords as ValueTriple).third as LongArray
            FieldMath.multiply(b3, b4, c1)
            var c3 = b.third as LongArray
            FieldMath.multiply(c3, c1, c)
            var a2 = target.secondary as LongArray
            var a3 = (qg.coords as ValueTriple).first as LongArray
            var b5 = (qg.coords as ValueTriple).second as LongArray
            FieldMath.multiply(a2, a3, b5)
        }
    }

    /**
     * The query yields 1 when no dependency of the given work has a prerequisite whose workspec
     * state is not 2, and true is returned only when that first column is read as non-zero. A null
     * id binds SQL NULL, and `work_spec_id=NULL` matches no row, so COUNT(*) is 0 and the result
     * is true.
     */
    fun hasNoUnfinishedPrerequisites(s: String?): Boolean {
        val b = primary as WorkDatabase_Impl
        val variableCount = 1
        val ne = SqlQueries.acquire(variableCount, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
        if (s == null) {
            ne.bindNull(1)
        } else {
            ne.bindString(1, s)
        }
        b.b()
        val cursor = DbUtils.query(b, ne)
        // The cursor is closed and the statement released even if reading throws.
        try {
            return if (cursor.moveToFirst()) {
                val res = cursor.getInt(0)
                res != 0
            } else {
                false
            }
        } finally {
            cursor.close()
            ne.release()
        }
    }

    /**
     * Yields an empty map unless the class is an annotation class with a constructor. Each
     * argument is matched to a constructor parameter by name. Arguments that name no parameter are
     * dropped, and values that fail validation are kept as an ErrorConst, so the caller still gets
     * an entry for that name.
     */
    private fun resolveMap(ms: ClassRef, sv: ProtoAnnotation, rx: NameTable): Map<*, *> {
        if (!DescriptorChecks.hasKind(ms, ClassKind.ANNOTATION_CLASS)) return EmptyMapping.INSTANCE
        val py = IterableUtils.elementOrNull(ms.constructors()) as ConstructorRef? ?: return EmptyMapping.INSTANCE
        val map = LinkedHashMap<Any?, Any?>()
        for (o in py.valueParameters()) {
            // Indexes the constructor parameters by name so that each argument can find the type
            // it must match.
            map[(o as ParamDescriptor).getName()] = o
        }
        val list = ArrayList<Any>()
        for (qv in sv.arguments) {
            var obj: Any? = null
            val e = map[Identifier.of(rx.getString(qv.nameId))] as ParamDescriptor?
            if (e != null) {
                val qx1 = Identifier.of(rx.getString(qv.nameId))
                val type = e.getType()
                val d1 = qv.value
                val v = convertAnnotationValue(type, d1, rx)
                val b = isValidArgument(v, type, d1)
                if (b) obj = v
                if (obj == null) {
                    // Produces, for example, "Unexpected argument value: actual type INT !=
                    // expected type String" when the stored value is an INT but the parameter
                    // expects a String.
                    val s = "Unexpected argument value: actual type ${d1.type} != expected type $type"
                    obj = ErrorConst(s)
                }
                obj = ValuePair(qx1, obj)
            }
            if (obj != null) list.add(obj)
        }
        return PairMaps.toMap(list)
    }

    /**
     * For a CLASS value, only the expected type's declaration matters: it passes when that
     * declaration is not a ClassRef or is the known class type. For an ARRAY, the element counts
     * must match and each element is checked recursively against the array's element type. Every
     * other value passes when its type in this module is the same as the expected type.
     */
    fun isValidArgument(v: ConstValue, p: TypeRef, pv: ProtoValue): Boolean {
        var a = v
        var a1 = p
        val b = primary as ModuleRef
        if (pv.type == ProtoValueType.CLASS) {
            val ms = a1.typeConstructor().declaration() as? ClassRef
            if (ms == null) return true
            if (TypeChecks.isClass(ms, KnownNames.classType)) return true
            return false
        } else if (pv.type == ProtoValueType.ARRAY) {
            // The converted array must have as many elements as the stored one, because elements
            // are paired by index. For example, three stored values need three converted ones.
            if (a is ArrayConstValue && (a.elements as List<*>).size == pv.arrayElements.size) {
                val e2 = b.builtIns()
                val p1 = e2.arrayElementType(a1)
                // An expected type with no array element type cannot hold an array value.
                if (p1 == null) return false
                for (i in ArrayUtils.indices(a.elements as Collection<*>)) {
                    val arr = a.elements as List<*>
                    val v1 = arr[i] as ConstValue
                    val pv1 = pv.arrayElements[i] as ProtoValue
                    val b1 = isValidArgument(v1, p1, pv1)
                    if (!b1) return false
                }
                return true
            }
            // A count mismatch is raised through `ValueErrors` and, if that returns, reported as
            // invalid.
            ValueErrors.raise(a, "Deserialized ArrayValue should have the same number of elements as the original array value: ")
            return false
        }
        val ix = a.typeIn(b)
        return CommonUtils.isSameType(ix, a1)
    }

    /**
     * The unsigned flag selects the unsigned wrapper for BYTE, SHORT, INT and LONG, while CHAR,
     * FLOAT and DOUBLE ignore it. Integral kinds truncate the stored long: an intValue of 300 read
     * as BYTE becomes 300 - 256 = 44.
     */
    fun convertAnnotationValue(p: TypeRef, pv: ProtoValue, rx: NameTable): ConstValue {
        val booleanValue = ProtoFlags.isUnsigned.get(pv.flags)
        return when (pv.type) {
            ProtoValueType.BYTE -> {
                val b = pv.intValue.toInt().toByte()
                if (booleanValue) UnsignedConst(b) else ByteConst(b)
            }
            ProtoValueType.CHAR -> {
                val character = pv.intValue.toInt().toChar()
                CharConst(character)
            }
            ProtoValueType.SHORT -> {
                val s = pv.intValue.toInt().toShort()
                (if (booleanValue) UnsignedConst(s) else ShortConst(s)) as ConstValue
            }
            ProtoValueType.INT -> {
                val i = pv.intValue.toInt()
                if (booleanValue) UnsignedConst(i) else IntConst(i)
            }
            ProtoValueType.LONG -> {
                val d = pv.intValue
                if (booleanValue) UnsignedConst(d) else LongConst(d)
            }
            ProtoValueType.FLOAT -> {
                PrimitiveConst(pv.floatValue)
            }
            ProtoValueType.DOUBLE -> {
                PrimitiveConst(pv.doubleValue)
            }
            ProtoValueType.BOOLEAN -> {
                // Any non-zero stored value reads as true.
                PrimitiveConst(pv.intValue != 0L)
            }
            ProtoValueType.STRING -> {
                StringConst(rx.getString(pv.stringValue))
            }
            ProtoValueType.CLASS -> {
                val au = Resolution.classIdOf(rx, pv.classId)
                ClassConst(au, pv.arrayDimensionCount)
            }
            ProtoValueType.ENUM -> {
                val au = Resolution.classIdOf(rx, pv.classId)
                val qx1 = Identifier.of(rx.getString(pv.enumValueId))
                EnumConst(au, qx1)
            }
            ProtoValueType.ANNOTATION -> {
                val j = pv.annotation
                // Nested annotations go back through `resolveAnnotation`, so they are resolved and
                // validated against this same module.
                val np1 = resolveAnnotation(j, rx)
                AnnotationConst(np1 as Any)
            }
            ProtoValueType.ARRAY -> {
                val k = pv.arrayElements
                val list = ArrayList<ConstValue>(k.size)
                for (pv1 in k) {
                    // Array elements are converted against the builtin Any type, and the expected
                    // type `p` is attached only to the array itself.
                    val ix = (primary as ModuleRef).builtIns().anyType()
                    val a1 = convertAnnotationValue(ix, pv1 as ProtoValue, rx)
                    list.add(a1)
                }
                TypedArrayConst(list, p)
            }
            else -> {
                val s = "Unsupported annotation argument type: ${pv.type} (expected $p)"
                // Any value type not listed above fails conversion instead of being skipped.
                throw IllegalStateException(s)
            }
        }
    }

    /**
     * Gets a response from `awaitFirst`, runs `block` on it and then settles the response through
     * `finishResponse`. If the block throws, that throwable is passed to `finishResponse` and
     * rethrown. Because `finishResponse` joins the job, this returns only after the job has
     * finished. Any CancellationException is unwrapped before it is rethrown.
     */
    suspend fun <T> execute(block: suspend (ClientResponse) -> T): T {
        try {
            val response = awaitFirst()
            val result = try {
                if (EngineFlags.useDispatcher) {
                    // When `useDispatcher` is set, the context must hold `executionKey`; otherwise
                    // `!!` throws.
                    val context = response.context().get(ContextKeys.executionKey)!! as ExecutionContext
                    Coroutines.runIn(context) { block(response) } as T
                } else {
                    block(response)
                }
            } catch (cause: Throwable) {
                finishResponse(response, cause)
                throw cause
            }
            finishResponse(response, null)
            return result
        } catch (e: CancellationException) {
            throw CancellationUtils.unwrap(e)
        }
    }

    /**
     * Runs a fresh copy of the builder so that `primary` is not changed, saves the call through
     * `CallSaver`, settles the original response and returns the saved copy's response. Unlike
     * `awaitFirst`, it does not add `requestMarker`.
     */
    suspend fun fetchSavedResponse(): ClientResponse {
        try {
            val l = RequestBuilder()
            val b = primary as RequestBuilder
            l.executionContext = b.executionContext
            l.copyFrom(b)
            val c1 = secondary as RequestExecutor
            val t = c1.execute(l) as ExchangeCall
            val saved = CallSaver.save(t) as ExchangeCall
            val s = saved.response()
            finishResponse(t.response(), null)
            return s
        } catch (e: CancellationException) {
            throw CancellationUtils.unwrap(e)
        }
    }

    /**
     * Marks a copy of the builder with `requestMarker` and returns the response without settling
     * it, so the caller must pass it to `finishResponse`, as `execute` does.
     */
    suspend fun awaitFirst(): ClientResponse {
        try {
            val l = RequestBuilder()
            val b = primary as RequestBuilder
            l.executionContext = b.executionContext
            l.copyFrom(b)
            l.attributes.put(StatementKeys.requestMarker, Unit)
            val c1 = secondary as RequestExecutor
            val t = c1.execute(l)
            val obj = t as ExchangeCall
            return obj.response()
        } catch (var3: CancellationException) {
            throw CancellationUtils.unwrap(var3)
        }
    }

    /**
     * Returns every work id that lists the given id as a prerequisite. A null id binds SQL NULL,
     * which matches no row, so the list is empty.
     */
    fun getDependentWorkIds(s: String?): ArrayList<String> {
        val b = primary as WorkDatabase_Impl
        val variableCount = 1
        val ne = SqlQueries.acquire(variableCount, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (s == null) {
            ne.bindNull(1)
        } else {
            ne.bindString(1, s)
        }
        b.b()
        val cursor = DbUtils.query(b, ne)
        try {
            // Sized from the cursor's row count so the list never has to grow while it is filled.
            val list = ArrayList<String>(cursor.getCount())
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            ne.release()
        }
    }

    /**
     * Reads a boolean style attribute that defaults to true when absent and recycles the array
     * before using the value. It then calls `setMonitoring`, so it needs the outer EditText form
     * whose `secondary` is a RealmContext.
     */
    fun readAttributes(set: AttributeSet?, i: Int) {
        val array = (primary as EditText).context.obtainStyledAttributes(set, Styleables.editText, i, 0)
        val z: Boolean
        try {
            z = if (array.hasValue(0x0E)) {
                array.getBoolean(0x0E, true)
            } else {
                true
            }
        } finally {
            array.recycle()
        }
        setMonitoring(z)
    }

    /**
     * Kind 0x07 keeps one soft-referenced entry per class. The value is rebuilt when the garbage
     * collector has cleared it, and a lock on the holder stops two threads from rebuilding it at
     * once. The map branch may run the factory in more than one thread, but `putIfAbsent` makes
     * every caller get the entry that was stored first.
     */
    fun getOrCreate(yu: TypeToken): Codec {
        val kl: Codec
        when (kind) {
            0x07.toByte() -> {
                val vw = (secondary as ClassValueCache).get(Interop.javaClassOf(yu)) as SoftHolder
                var `object` = vw.ref.get()
                if (`object` == null) {
                    synchronized(vw) {
                        `object` = vw.ref.get()
                        // Checked again inside the lock, because another thread may have filled
                        // the reference while this one waited.
                        if (`object` == null) {
                            `object` = CacheEntry((primary as Function1<Any?, Any?>).invoke(yu) as Codec)
                            vw.ref = SoftReference<Any?>(`object`)
                        }
                    }
                }
                kl = (`object` as CacheEntry).value as Codec
            }
            else -> {
                val c = secondary as ConcurrentHashMap<Any, Any>
                val c1 = Interop.javaClassOf(yu)
                var o = c[c1]
                if (o != null) {
                    kl = (o as CacheEntry).value as Codec
                } else {
                    o = CacheEntry((primary as Function1<Any?, Any?>).invoke(yu) as Codec)
                    val putIfAbsent = c.putIfAbsent(c1, o)
                    kl = ((putIfAbsent ?: o) as CacheEntry).value as Codec
                }
            }
        }
        return kl
    }

    /**
     * On first use, builds a name-to-class map from the metadata of the TransportBackendDiscovery
     * service and caches it in `secondary`, even when it is empty, so a failed lookup is not
     * retried. The class for `name` is then created through its no-argument constructor; a missing
     * or uncreatable class is logged and yields null.
     */
    fun backendFactoryFor(name: String): CctBackendFactory? {
        var c = secondary as Map<String, String>?
        if (c == null) {
            val b = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = b.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(b, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                c = Collections.emptyMap()
            } else {
                val map = HashMap<String, String>()
                for (s1 in bundle.keySet()) {
                    val o = bundle.get(s1)
                    // Only string values under keys starting with "backend:" are read.
                    // `substring(8)` drops that eight-character prefix, so a key "backend:p.Fac"
                    // with the value "cct, alt " maps both "cct" and "alt" to "p.Fac". A name
                    // listed under more than one key keeps the last key seen.
                    if (o is String && s1.startsWith("backend:")) {
                        for (s2 in o.split(",")) {
                            val s3 = s2.trim()
                            if (s3.isNotEmpty()) {
                                map[s3] = s1.substring(8)
                            }
                        }
                    }
                }
                c = map
            }
            secondary = c
        }
        val s1 = c!![name] ?: return null
        try {
            return Class.forName(s1).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $s1 is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $s1.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $s1.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $s1", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $s1", e)
        }
        return null
    }

    /**
     * Does nothing if the continuation is already cancelled. A StreamAdapterIOException is
     * replaced by its cause when there is one. A socket timeout whose message contains "connect",
     * ignoring case, becomes a connect-timeout error, and any other socket timeout becomes a
     * socket-timeout error. The resulting error resumes the continuation.
     */
    override fun onFailure(call: Call, e: IOException) {
        var e1: Throwable = e
        val c = secondary as PendingContinuation
        if (c.state() is CancelledState) {
            return
        }
        val b = primary as SharedState
        if (e is StreamAdapterIOException) {
            val cause = e.cause
            if (cause != null) {
                e1 = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            e1 = if (message != null && StringSearch.contains(message, "connect", true)) {
                TimeoutErrors.connectTimeout(b, e)
            } else {
                TimeoutErrors.socketTimeout(b, e)
            }
        }
        c.resumeWith(Result.failure(e1))
    }

    /**
     * Resumes the continuation with the response only when `call.u()` returns false.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!call.u()) {
            (secondary as PendingContinuation).resumeWith(Result.success(response))
        }
    }

    /**
     * The system clipboard service is looked up once and then cached in `secondary`.
     */
    fun getClipboard(): ClipboardManager {
        var c = secondary as ClipboardManager?
        if (c == null) {
            val systemService = (primary as Context).getSystemService("clipboard")
            c = systemService as ClipboardManager
            secondary = c
        }
        return c
    }

    /**
     * Number listeners and already-wrapped listeners are returned unchanged and null stays null,
     * so a listener is never wrapped twice.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return when {
            listener is NumberKeyListener -> listener as KeyListener
            listener is ProcessingKeyListener -> listener as KeyListener
            listener == null -> null
            listener is NumberKeyListener -> listener as KeyListener
            else -> ProcessingKeyListener(listener)
        }
    }

    /**
     * A false result deletes the cached crash files and the report, priority and native
     * directories, resolves `unsentReportsHandled` and returns a completed task. A true result
     * resolves the data-collection task source and chains the send step onto the `primary` task on
     * the worker executor.
     */
    override fun then(result: Any?): Task<Any?>? {
        val bool = result as Boolean
        var task1: Task<Any?>? = null
        val c = secondary as CrashController
        if (bool == false) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val g = c.fileStore
            val s = CrashController.REPORT_FILTER
            val it = (g.baseDir as File).listFiles(s)
            val list = SharedState.fileList(it).iterator()
            while (list.hasNext()) {
                (list.next() as File).delete()
            }
            val m = c.coordinator
            val b = (m.store as ReportStore).files
            ReportStore.deleteAll(SharedState.fileList((b.reportsDir as File).listFiles()))
            ReportStore.deleteAll(SharedState.fileList((b.priorityDir as File).listFiles()))
            ReportStore.deleteAll(SharedState.fileList((b.nativeDir as File).listFiles()))
            c.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult<Any?>(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val b2 = c.dataCollection
        if (bool == true) {
            (b2.taskSource as TaskCompletionSource<Any?>).trySetResult(null)
            task1 = (primary as Task<Any?>).onSuccessTask(c.worker.executor as WorkerExecutor, ChainedContinuation(this, 0x0E.toByte()))
        } else {
            task1 = null
            StateErrors.raise("An invalid data collection token was used.")
        }
        return task1
    }

    /**
     * Builds a child autofill id from the host view's id and the given virtual id on API 29 and
     * above, and returns null on older versions.
     */
    fun createAutofillId(id: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return Api29Impl.newAutofillId(primary as ContentCaptureSession, (secondary as View).autofillId, id)
        }
        return null
    }

    /**
     * Non-null connections are wrapped once, bound to the editor of the nested instance, and
     * already-wrapped connections are passed through. It needs the outer EditText form, because it
     * reads `secondary` as a RealmContext.
     */
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): ProcessingInputConnection? {
        val c = secondary as RealmContext
        val connection1: InputConnection?
        if (connection == null) {
            connection1 = null
        } else {
            val a = c.target as RealmFileSet
            connection1 = if (connection !is ProcessingInputConnection) {
                ProcessingInputConnection(info, connection, a.primary as EditText)
            } else {
                connection
            }
        }
        return connection1 as ProcessingInputConnection?
    }

    /**
     * The lock is released before the channel is closed. If releasing throws, the close is skipped
     * and the error is only logged.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it removes the watcher's init callback
     * from the emoji support under its write lock, sets the flag and, when enabling, applies the
     * current load state to the editor again.
     */
    fun setMonitoring(enabled: Boolean) {
        val watcher = ((secondary as RealmContext).target as RealmFileSet).secondary as ProcessingTextWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val support = EmojiSupport.get()
                val callback = watcher.initCallback
                Checks.checkNotNull(callback, "initCallback cannot be null")
                val lock = support.lock
                lock.writeLock().lock()
                try {
                    support.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                ProcessingTextWatcher.applyLoadState(watcher.editText, EmojiSupport.get().loadState())
            }
        }
    }
}
