// Stand-in for the krdb Realm fork (not served here): the configuration, the open realm, its results
// iterator and the checks Realm's configuration builder makes, under the names the decompiled code
// gives them. Objects live in memory (NativeHeap); a Realm file on disk cannot be read: the file only
// carries the stand-in's header, and a file without it fails to open as a Realm format error.
package unnamed

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper
import io.github.xilinjia.krdb.internal.interop.NativeHeap
import io.github.xilinjia.krdb.query.RealmResults
import java.io.File
import java.io.FileInputStream
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/** A Realm configuration: the file, the schema and the encryption key. */
class ObjectStore(
    directory: String,
    val name: String,
    val schema: Set<KClass<*>>,
    val notifierDispatcher: NamedFileConfig,
    val writerDispatcher: NamedFileConfig,
    val encryptionKey: ByteArray?,
    val assetFilePolicy: Any?,
    val schemaMode: RealmSchemaMode,
) {
    val path: String = File(directory, name).absolutePath
}

/** A named dispatcher of the configuration; the stand-in runs everything on the caller's thread. */
class NamedFileConfig(val name: String, val kind: Int)

class RealmSchemaMode(val mode: Int)

/** What one Realm file holds: the rows of each class, and how many realms have it open. */
class RealmFileStore {
    val tables = LinkedHashMap<String, MutableList<Long>>()
    var holders = 0

    companion object {
        val byPath = HashMap<String, RealmFileStore>()
        val header = "T-DB in-memory realm".toByteArray()
    }
}

class RealmSession(private val store: RealmFileStore) {
    /** How many other realms have the file open. */
    val openCount: Int get() = store.holders - 1
}

/** An open realm (Realm's Realm.open(configuration)). */
class FlowCollector2(val configuration: ObjectStore) {
    private val store: RealmFileStore
    private val schemas = HashMap<String, ClassSchema>()
    val session: RealmSession
    var isClosed = false
        private set

    init {
        // Neither the encryption key nor the schema mode is ever read here, unlike Realm, which
        // encrypts the file with that key.
        val file = File(configuration.path)
        synchronized(RealmFileStore.byPath) {
            if (!file.exists() || file.length() == 0L) {
                file.parentFile?.mkdirs()
                file.writeBytes(RealmFileStore.header)
                RealmFileStore.byPath.remove(configuration.path)?.let { old -> NativeHeap.free(old.tables.values.flatten()) }
            } else {
                val head = FileInputStream(file).use { it.readNBytes(RealmFileStore.header.size) }
                if (!head.contentEquals(RealmFileStore.header)) {
                    throw IllegalStateException("[RLM_ERR_INVALID_DATABASE]: Failed to open Realm file at path '${configuration.path}': not a Realm file.")
                }
            }
            store = RealmFileStore.byPath.getOrPut(configuration.path) { RealmFileStore() }
            store.holders++
        }
        session = RealmSession(store)
    }

    private fun schemaOf(type: KClass<*>): Pair<ModelCompanion, ClassSchema> {
        val companion = SchemaValidator.isRealmModel(type)
        if (companion == null || type !in configuration.schema) {
            throw IllegalArgumentException("Schema does not contain a class named '${type.simpleName}'.")
        }
        return companion to schemas.getOrPut(companion.className()) { companion.schema() }
    }

    /** A managed instance of [type] on row [ptr]. */
    fun managed(type: KClass<*>, ptr: Long): Any {
        val (companion, schema) = schemaOf(type)
        val obj = companion.newInstance()
        (obj as RealmObjectStateHolder).state = RealmObjectState(companion.className(), schema, LongPointerWrapper(ptr), this)
        return obj
    }

    /** Every object of [type], read now. The stand-in takes no query arguments. */
    fun query(type: KClass<*>, args: Array<Any?>): RealmResults<Any> {
        check(!isClosed) { "Realm has been closed and is no longer accessible" }
        val rows = store.tables[schemaOf(type).first.className()].orEmpty().toList()
        return RealmResults(rows.map { managed(type, it) })
    }

    /**
     * Stores an unmanaged object with what its fields hold, the objects of its lists too, and gives
     * back the managed copy; an object whose primary key is stored already keeps its row.
     */
    @Suppress("UNCHECKED_CAST")
    fun copyToRealm(obj: Any): Any {
        // No write transaction is needed here, unlike Realm, where copyToRealm exists only inside
        // a write block.
        if ((obj as RealmObjectStateHolder).state != null) return obj
        val (companion, schema) = schemaOf(obj::class)
        val fields = companion.fields()
        val pk = schema.primaryKeyProperty?.let { (fields.getValue(it.name).second as KProperty1<Any, Any?>).get(obj) }
        val table = store.tables.getOrPut(companion.className()) { ArrayList() }
        val existing = if (pk == null) null else table.firstOrNull { NativeHeap.get(it, schema.primaryKeyProperty!!.key) == pk }
        // Realm's default update policy throws on a primary key that is already stored. Here the
        // stored row is given back, and its fields keep their old values.
        if (existing != null) return managed(obj::class, existing)
        val ptr = NativeHeap.newRow()
        for (p in schema.properties) {
            if (p.type == PropertyType.RLM_PROPERTY_TYPE_LINKING_OBJECTS) continue
            val value = (fields.getValue(p.name).second as KProperty1<Any, Any?>).get(obj)
            NativeHeap.put(ptr, p.key, when (value) {
                is Int -> value.toLong()
                is RealmInteger -> RealmInteger(value.epochSeconds, value.nanosecondsOfSecond)
                is List<*> -> value.map { ((copyToRealm(it!!) as RealmObjectStateHolder).state!!.objectPointer.ptr) }
                else -> value
            })
        }
        table.add(ptr)
        return managed(obj::class, ptr)
    }

    fun close() {
        if (isClosed) return
        isClosed = true
        synchronized(RealmFileStore.byPath) { store.holders-- }
    }
}

/** Walks query results. */
class RealmResultsIterator(private val results: List<*>, kind: Byte) : Iterator<Any?> {
    private var next = 0

    override fun hasNext() = next < results.size

    override fun next(): Any? = results[next++]
}

object SchemaValidator {
    /** The Realm companion of [type], or null when the Realm compiler plugin did not make it a model. */
    fun isRealmModel(type: KClass<*>): ModelCompanion? = RealmTypeFactory.companionOf(type)
}

/** Loads the native engine in Realm; the stand-in has none to load. */
object RealmBootstrap {
    fun prepare() {}
}

object PlatformPaths {
    val separator: String = File.separator
}

/** The exceptions Realm's code throws. */
object ErrorReporter {
    fun invalidConfig(message: String): Nothing = throw IllegalArgumentException(message)

    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** A `when` on an enum met a value it has no branch for. */
    @JvmStatic
    fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
}
