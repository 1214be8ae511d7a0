// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torsavio.dreamcatcher.legacyrealm.realm.core

import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmc

import java.util.UUID

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

import unnamed.BaseModelObject
import unnamed.ClassDescriptor
import unnamed.ClassSchema
import unnamed.CollectionType
import unnamed.ColumnKey
import unnamed.ElementKind
import unnamed.EqualityUtils
import unnamed.ErrorReporter
import unnamed.ModelCompanion
import unnamed.ObjectIdentity
import unnamed.ObjectKind
import unnamed.ObjectList
import unnamed.ObjectStateUtils
import unnamed.PersistedObject
import unnamed.PropertyInfoFactory
import unnamed.PropertyType
import unnamed.RealmAnyValue
import unnamed.RealmInteger
import unnamed.RealmNativeIds
import unnamed.RealmObjectHelpers
import unnamed.RealmObjectRef
import unnamed.RealmObjectState
import unnamed.RealmObjectStateHolder
import unnamed.RealmTypeFactory
import unnamed.RealmValueFactory
import unnamed.TimestampFactory
import unnamed.UnmanagedObjectList

/**
 * Defines a persistable dream record with two modes of storage, chosen by whether `state` is null.
 * While `state` is null the object is unmanaged and every property reads from its `cached*` field.
 * Once `state` is set, each getter instead looks up the column key in `state.metadata` and reads
 * the value through `realmc` on the native object pointer. The companion exposes the class name,
 * field map, primary key, schema and a factory, so generic code can build and describe `Dream`
 * instances without reflection on the class itself. Only `id` has a setter; every other property
 * is read-only through this class.
 */
class Dream :
    PersistedObject,
    RealmObjectStateHolder{

    /**
     * The `cached*` fields hold values only while the object is unmanaged; they are public JVM
     * fields, so code outside this class can write them directly.
     */
    @JvmField var cachedId: String? = null
    @JvmField var cachedCreatedAt: RealmInteger? = null
    @JvmField var cachedUpdatedAt: RealmInteger? = null
    @JvmField var cachedTitle: String? = null
    @JvmField var cachedDesc: String? = null
    /**
     * `tags` is the only property that needs this field to be non-null, because its getter asserts
     * it with `!!` when unmanaged; `init` sets it, but the field is a public var and can be
     * reassigned to null.
     */
    @JvmField var cachedTags: ObjectList? = null
    @JvmField var cachedEmoLevel: Int? = null
    /**
     * The three Boolean cache fields default to false rather than null, matching the non-null
     * Boolean getters.
     */
    @JvmField var cachedNightmare: Boolean = false
    @JvmField var cachedRecurring: Boolean = false
    @JvmField var cachedFalseAwakening: Boolean = false
    @JvmField var cachedClarity: Int? = null
    @JvmField var cachedLucidity: Int? = null
    @JvmField var cachedRemoteObjectId: Int? = null
    @JvmField var cachedRemoteVersion: Int? = null
    @JvmField var cachedRemoteUpdatePending: Boolean = false

    /**
     * Every new instance starts with a random UUID string as its id and current timestamps. It is
     * unmanaged, because `state` is still null.
     */
    init {
        cachedId = UUID.randomUUID().toString()
        cachedCreatedAt = TimestampFactory.now()
        // `now()` is called separately for `updatedAt`, so the two timestamps need not be
        // identical.
        cachedUpdatedAt = TimestampFactory.now()
        cachedTags = UnmanagedObjectList()
    }

    /**
     * The companion serves as the type's `ModelCompanion`: each override returns one of the values
     * held in the fields below.
     */
    companion object : ModelCompanion {
        val dreamClass: KClass<Dream> = Dream::class
        val typeName = "Dream"
        /**
         * The map links each stored property name to a class and a getter reference. For `tags`
         * the class is the element type `Tag`, not `ObjectList`.
         */
        val propertyMap: Map<String, Pair<KClass<*>, KProperty1<Dream, *>>> = mapOf(
            "id" to (String::class to Dream::id),
            "createdAt" to (RealmInteger::class to Dream::createdAt),
            "updatedAt" to (RealmInteger::class to Dream::updatedAt),
            "title" to (String::class to Dream::title),
            "desc" to (String::class to Dream::desc),
            "tags" to (Tag::class to Dream::tags),
            "emoLevel" to (Int::class to Dream::emoLevel),
            "nightmare" to (Boolean::class to Dream::nightmare),
            "recurring" to (Boolean::class to Dream::recurring),
            "falseAwakening" to (Boolean::class to Dream::falseAwakening),
            "clarity" to (Int::class to Dream::clarity),
            "lucidity" to (Int::class to Dream::lucidity),
            "remoteObjectId" to (Int::class to Dream::remoteObjectId),
            "remoteVersion" to (Int::class to Dream::remoteVersion),
            "remoteUpdatePending" to (Boolean::class to Dream::remoteUpdatePending),
        )
        /**
         * The primary key is the `id` property, which is also the only `var` with a setter. That
         * is why its type is `KMutableProperty1`.
         */
        val schemaInfo: KMutableProperty1<Dream, String?> = Dream::id
        val objectType: ObjectKind = ObjectKind.STANDARD

        override fun className(): String {
            return typeName
        }

        override fun modelClass(): KClass<Dream> {
            return dreamClass
        }

        override fun fields(): Map<String, Pair<KClass<*>, KProperty1<Dream, *>>> {
            return propertyMap
        }

        override fun classKind(): ObjectKind {
            return objectType
        }

        /**
         * A new `ClassSchema` is built on every call. It pairs a class descriptor that names
         * `"id"` as the key property with fifteen property entries, one for each key of
         * `propertyMap`.
         */
        override fun schema(): ClassSchema {
            val nativePtr = RealmNativeIds.defaultClassKey()
            val bu = ClassDescriptor("Dream", "id", 15L, 0L, nativePtr, 0)
            // `tags` is the only entry with a link class and the list collection type. `id` is the
            // only entry whose second Boolean flag is set.
            val properties =
                listOf(
                    PropertyInfoFactory.create("id", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true, false),
                    PropertyInfoFactory.create("createdAt", PropertyType.RLM_PROPERTY_TYPE_TIMESTAMP, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, true),
                    PropertyInfoFactory.create("updatedAt", PropertyType.RLM_PROPERTY_TYPE_TIMESTAMP, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, true),
                    PropertyInfoFactory.create("title", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false),
                    PropertyInfoFactory.create("desc", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false),
                    PropertyInfoFactory.create("tags", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, Tag::class, "", false, false, false),
                    PropertyInfoFactory.create("emoLevel", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, true),
                    PropertyInfoFactory.create("nightmare", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false),
                    PropertyInfoFactory.create("recurring", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false),
                    PropertyInfoFactory.create("falseAwakening", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false),
                    PropertyInfoFactory.create("clarity", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false),
                    PropertyInfoFactory.create("lucidity", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false),
                    PropertyInfoFactory.create("remoteObjectId", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, true),
                    PropertyInfoFactory.create("remoteVersion", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, true),
                    PropertyInfoFactory.create("remoteUpdatePending", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, true),
                )
            return ClassSchema(bu, properties)
        }

        override fun primaryKey(): KMutableProperty1<Dream, String?> {
            return schemaInfo
        }

        /**
         * Returns a fresh unmanaged `Dream`, so it carries a new random id and new timestamps from
         * `init`.
         */
        override fun newInstance(): Any {
            return Dream()
        }
    }

    /**
     * Null means unmanaged; every getter and the `id` setter branch on this value.
     */
    override var state: RealmObjectState? = null

    /**
     * Two references to the same instance are always equal. Otherwise equality requires the same
     * runtime class, a valid `other`, matching versions and equal identifiers. Only `other` is
     * checked for validity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        // The cast depends on `Dream` also being a `BaseModelObject`, which is not visible from
        // its declared supertypes here.
        other as BaseModelObject
        if (!ObjectStateUtils.isValid(other)) return false
        if (ObjectStateUtils.versionOf(this) != ObjectStateUtils.versionOf(other)) return false
        return EqualityUtils.areEqual(ObjectIdentity.identifierOf(this), ObjectIdentity.identifierOf(other))
    }

    /**
     * The hash code comes from the helper rather than from the fields used in `equals`.
     */
    override fun hashCode(): Int {
        return RealmObjectHelpers.hashCodeOf(this)
    }

    override fun toString(): String {
        return RealmObjectHelpers.toStringOf(this)
    }

    /**
     * Every managed read re-fetches the value through the native call; nothing is copied back into
     * `cachedId`.
     */
    var id: String?
        get() {
            val st = state ?: return cachedId
            val propertyInfo = st.metadata.getProperty("id")
            val index = propertyInfo.key
            val obj = st.objectPointer
            // A new `realm_value_t` is allocated for each read and filled in place by
            // `realm_get_value`, using the column key resolved by name from the metadata.
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            // a value of type 0 is a stored null
            val result = if (obj2.type == 0) null else obj2
            return result?.string
        }
        set(value) {
            // An unmanaged object simply stores the new id and skips all native calls and
            // primary-key checks.
            val st = state
            if (st == null) {
                cachedId = value
                return
            }

            val propertyInfo = st.metadata
            // Validity is checked before the column keys are resolved, so a write to an invalid
            // managed object goes no further than this call.
            st.checkValid()
            val columnKey = propertyInfo.getProperty("id").key
            val columnPrimaryKey = propertyInfo.primaryKeyProperty
            // When the metadata declares no primary key, `primaryKey` stays null and the write
            // always goes through.
            val primaryKey = if (columnPrimaryKey != null) {
                ColumnKey(columnPrimaryKey.key)
            } else {
                null
            }

            // the primary key of a managed object cannot be changed
            if (primaryKey != null && ColumnKey.matches(columnKey, primaryKey)) {
                val name = propertyInfo.getPropertyByKey(primaryKey.value)!!.name
                ErrorReporter.fail("Cannot update primary key property '" + st.className + "." + name + "'")
                // The `return` keeps the value from being written if `fail` returns instead of
                // throwing.
                return
            }

            // The allocator owns the memory behind `converted`. It is freed only after
            // `realm_set_value` has consumed the value, so freeing it earlier would leave the
            // native call reading released memory.
            val managedValue = RealmValueFactory.allocator()
            val converted = managedValue.stringTransport(value)
            realmc.realm_set_value(st.objectPointer.ptr, columnKey, converted, false)
            managedValue.free()
        }

    /**
     * The property is stored as a timestamp column but exposed as `RealmInteger`. A managed read
     * wraps the converted timestamp in a `RealmObjectRef`.
     */
    val createdAt: RealmInteger?
        get() {
            val st = state ?: return cachedCreatedAt
            val propertyInfo = st.metadata.getProperty("createdAt")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            // A stored null (type 0) yields null, not an exception.
            return if (result != null) {
                RealmObjectRef(RealmNativeIds.toTimestamp(result))
            } else {
                null
            }
        }

    val updatedAt: RealmInteger?
        get() {
            val st = state ?: return cachedUpdatedAt
            val propertyInfo = st.metadata.getProperty("updatedAt")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return if (result != null) {
                RealmObjectRef(RealmNativeIds.toTimestamp(result))
            } else {
                null
            }
        }

    /**
     * `title` and `desc` follow the same read path as `id` and return the value's `string` field,
     * or null when the stored type is 0.
     */
    val title: String?
        get() {
            val st = state ?: return cachedTitle
            val propertyInfo = st.metadata.getProperty("title")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return result?.string
        }

    val desc: String?
        get() {
            val st = state ?: return cachedDesc
            val propertyInfo = st.metadata.getProperty("desc")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return result?.string
        }

    /**
     * Unlike the scalar getters, this returns a list object from `RealmObjectHelpers.getList`
     * rather than reading a `realm_value_t` directly.
     */
    val tags: ObjectList
        get() {
            // The unmanaged branch returns the same `cachedTags` instance on each call, so changes
            // made through the returned list persist on the object.
            val st = state ?: return cachedTags!!
            val elementClass = Tag::class
            val companion = RealmTypeFactory.companionOf(elementClass)
            // The element kind is worked out from `Tag`'s companion. With no companion it is
            // `REALM_ANY` for `RealmAnyValue` and `PRIMITIVE` otherwise. A companion whose
            // `classKind()` is `EMBEDDED` gives `EMBEDDED_OBJECT`; any other companion gives
            // `REALM_OBJECT`.
            val elementKind = if (companion == null) {
                if (elementClass == RealmAnyValue::class) ElementKind.REALM_ANY else ElementKind.PRIMITIVE
            } else {
                if (companion.classKind() == ObjectKind.EMBEDDED) ElementKind.EMBEDDED_OBJECT else ElementKind.REALM_OBJECT
            }

            // The final `false` argument is passed unchanged to the helper, and its meaning is
            // defined there.
            val result =
                RealmObjectHelpers.getList(st, st.metadata.getProperty("tags"), elementClass, elementKind, false)
            return result
        }

    /**
     * The integer getters (`emoLevel`, `clarity`, `lucidity`, `remoteObjectId`, `remoteVersion`)
     * all read the value's `integer` field and convert it with `toInt()`. A type-0 value yields
     * null.
     */
    val emoLevel: Int?
        get() {
            val st = state ?: return cachedEmoLevel
            val propertyInfo = st.metadata.getProperty("emoLevel")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return (result?.integer)?.toInt()
        }

    /**
     * The Boolean getters are non-null. Their managed path reads `get_boolean()` on the fetched
     * value.
     */
    val nightmare: Boolean
        get() {
            val st = state ?: return cachedNightmare
            val propertyInfo = st.metadata.getProperty("nightmare")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            // Because of `!!`, a value reported with type 0 raises a `NullPointerException`
            // instead of producing false.
            return result?.get_boolean()!!
        }

    val recurring: Boolean
        get() {
            val st = state ?: return cachedRecurring
            val propertyInfo = st.metadata.getProperty("recurring")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return result?.get_boolean()!!
        }

    val falseAwakening: Boolean
        get() {
            val st = state ?: return cachedFalseAwakening
            val propertyInfo = st.metadata.getProperty("falseAwakening")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return result?.get_boolean()!!
        }

    val clarity: Int?
        get() {
            val st = state ?: return cachedClarity
            val propertyInfo = st.metadata.getProperty("clarity")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return (result?.integer)?.toInt()
        }

    val lucidity: Int?
        get() {
            val st = state ?: return cachedLucidity
            val propertyInfo = st.metadata.getProperty("lucidity")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return (result?.integer)?.toInt()
        }

    val remoteObjectId: Int?
        get() {
            val st = state ?: return cachedRemoteObjectId
            val propertyInfo = st.metadata.getProperty("remoteObjectId")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return (result?.integer)?.toInt()
        }

    val remoteVersion: Int?
        get() {
            val st = state ?: return cachedRemoteVersion
            val propertyInfo = st.metadata.getProperty("remoteVersion")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            return (result?.integer)?.toInt()
        }

    /**
     * `remoteUpdatePending` uses the same Boolean read path as `nightmare`, `recurring` and
     * `falseAwakening`. When unmanaged it falls back to `cachedRemoteUpdatePending`, which starts
     * as false.
     */
    val remoteUpdatePending: Boolean
        get() {
            val st = state ?: return cachedRemoteUpdatePending
            val propertyInfo = st.metadata.getProperty("remoteUpdatePending")
            val index = propertyInfo.key
            val obj = st.objectPointer
            val obj2 = realm_value_t()
            realmc.realm_get_value(obj.ptr, index, obj2)
            val result = if (obj2.type == 0) null else obj2
            // As with the other Boolean getters, the non-null assertion turns a stored type-0
            // value into a `NullPointerException`.
            return result?.get_boolean()!!
        }
}
