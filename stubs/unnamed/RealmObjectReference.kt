// Stand-in for the krdb Realm fork (not served here): the model-facing types that Realm's compiler
// plugin made the models implement and call, under the names the decompiled models give them.
package unnamed

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

/** A Realm model object (Realm's RealmObject). */
interface RealmObjectReference

typealias PersistedObject = RealmObjectReference
typealias BaseModelObject = RealmObjectReference

/** Where a model keeps its managed state; a model overrides either [state] or the tracker pair. */
interface RealmObjectStateHolder {
    var state: RealmObjectState?
        get() = getTracker()
        set(value) = setTracker(value!!)

    fun getTracker(): RealmObjectState? = state

    fun setTracker(state: RealmObjectState) {
        this.state = state
    }
}

/** The managed state of one object: its class schema and its row, in the realm that read it. */
class RealmObjectState(
    val className: String,
    val metadata: ClassSchema,
    val objectPointer: LongPointerWrapper,
    val realm: FlowCollector2,
) {
    val schema: ClassSchema get() = metadata
    val handle: LongPointerWrapper get() = objectPointer

    fun checkValid() {
        if (realm.isClosed) throw IllegalStateException("Cannot perform this operation on an invalid/deleted object")
    }

    /** The stand-in opens no write transactions on managed objects. */
    fun checkWritable() {
        checkValid()
        // Every call throws here, even inside a write, while Realm lets a managed object change
        // within a write transaction.
        throw IllegalStateException("Cannot modify managed objects outside of a write transaction.")
    }
}

/** The companion that Realm's compiler plugin gives each model. */
interface ModelCompanion {
    fun className(): String
    fun modelClass(): KClass<*>
    fun fields(): Map<String, Pair<KClass<*>, KProperty1<*, *>>>
    fun classKind(): ObjectKind
    fun schema(): ClassSchema
    fun primaryKey(): KMutableProperty1<*, *>?
    fun newInstance(): Any
}

typealias RealmModelCompanion = ModelCompanion

enum class ObjectKind { STANDARD, EMBEDDED }

typealias RealmClassKind = ObjectKind

enum class PropertyType {
    RLM_PROPERTY_TYPE_INT, RLM_PROPERTY_TYPE_BOOL, RLM_PROPERTY_TYPE_STRING, RLM_PROPERTY_TYPE_TIMESTAMP,
    RLM_PROPERTY_TYPE_OBJECT, RLM_PROPERTY_TYPE_LINKING_OBJECTS,
}

enum class CollectionType { RLM_COLLECTION_TYPE_NONE, RLM_COLLECTION_TYPE_LIST }

enum class ElementKind { PRIMITIVE, REALM_ANY, REALM_OBJECT, EMBEDDED_OBJECT }

/** A value of Realm's mixed type; no model stores one. */
class RealmAnyValue

class ClassDescriptor(
    val name: String,
    val primaryKey: String,
    val numProperties: Long,
    val numComputedProperties: Long,
    val classKey: Long,
    val flags: Int,
)

typealias ClassInfo = ClassDescriptor

class PropertyInfo(
    val name: String,
    val type: PropertyType,
    val collectionType: CollectionType,
    val linkTarget: KClass<*>?,
    val linkOriginPropertyName: String,
    val isNullable: Boolean,
    val isPrimaryKey: Boolean,
    val isIndexed: Boolean,
) {
    var key: Long = -1L
}

object PropertyInfoFactory {
    fun create(
        name: String, type: PropertyType, collectionType: CollectionType, linkTarget: KClass<*>?,
        linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean, isIndexed: Boolean,
    ) = PropertyInfo(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey, isIndexed)
}

/** A class's schema; a property's column key is its place in the list. */
class ClassSchema(val descriptor: ClassDescriptor, val properties: List<PropertyInfo>) {
    init {
        properties.forEachIndexed { i, p -> p.key = i.toLong() }
    }

    val primaryKeyProperty: PropertyInfo? get() = properties.firstOrNull { it.isPrimaryKey }
    val primaryKey: PropertyInfo? get() = primaryKeyProperty

    fun getProperty(name: String): PropertyInfo =
        properties.firstOrNull { it.name == name } ?: throw IllegalArgumentException("Schema for type '${descriptor.name}' doesn't contain a property named '$name'")

    operator fun get(name: String): PropertyInfo = getProperty(name)

    fun getProperty(key: Long): PropertyInfo? = properties.getOrNull(key.toInt())

    fun getPropertyByKey(key: Long): PropertyInfo? = getProperty(key)
}

typealias RealmClassSchema = ClassSchema

/** A column key. */
class ColumnKey(val value: Long) {
    companion object {
        fun matches(key: Long, other: ColumnKey) = key == other.value
        fun sameKey(key: Long, other: ColumnKey) = key == other.value
    }
}

typealias PropertyKey = ColumnKey
