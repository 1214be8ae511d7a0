/*
 * Models a persisted tag with a string id and name, an ignored flag, two timestamps, remote sync
 * fields, and the dreams that link to it. As in PendingDelete, accessors fall back to private
 * defaults while no RealmObjectState is attached. Otherwise they read the stored column through
 * realmcJNI and convert the raw realm_value_t into a Kotlin value. Only id has a setter, and a
 * managed write to it goes through a primary-key check first. The dreams property is not read from
 * a column but resolved by a RealmContext delegate over Dream objects. The companion describes all
 * nine properties, backlink included, in its field map and schema.
 */
package com.torsavio.dreamcatcher.legacyrealm.realm.core

import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI
import io.github.xilinjia.krdb.query.RealmResults
import unnamed.ClassInfo
import unnamed.CollectionType
import unnamed.ErrorReporter
import unnamed.ManagedObjects
import unnamed.ObjectIdentity
import unnamed.Objects2
import unnamed.PersistedObject
import unnamed.PropertyInfoFactory
import unnamed.PropertyKey
import unnamed.PropertyType
import unnamed.RealmClassKind
import unnamed.RealmClassSchema
import unnamed.RealmContext
import unnamed.RealmInteger
import unnamed.RealmIntegerImpl
import unnamed.RealmInteropBridge
import unnamed.RealmModelCompanion
import unnamed.RealmObjectReference
import unnamed.RealmObjectState
import unnamed.RealmObjectStateHolder
import unnamed.RealmValueFactory
import java.util.UUID

open class Tag : RealmObjectReference, RealmObjectStateHolder {
    final override fun setTracker(state: RealmObjectState) {
        managedObject = state
    }

    final override fun getTracker(): RealmObjectState? {
        return managedObject
    }

    /**
     * Uses the same rule as PendingDelete: the same instance, or the same runtime class with a
     * valid other object, an equal key and an equal ObjectIdentity id; otherwise false.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this@Tag::class != other::class) return false
        other as PersistedObject
        if (ManagedObjects.isValid(other) &&
                ManagedObjects.key(this@Tag) == ManagedObjects.key(other)) {
            return ObjectIdentity.idOf(this@Tag) == ObjectIdentity.idOf(other)
        }
        return false
    }

    private var managedObject: RealmObjectState? = null

    val createdAt: RealmInteger?
        get() {
            // Unmanaged tags return createdAtDefault, which starts as RealmInteger.zero() rather
            // than null.
            if (managedObject == null) return createdAtDefault
            val schema = managedObject!!.schema
            val col = schema["createdAt"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            // A non-null stored timestamp goes through RealmInteropBridge.toTimestamp and is
            // wrapped in RealmIntegerImpl, while a stored null gives null.
            return if (value != null) RealmIntegerImpl(RealmInteropBridge.toTimestamp(value)) else null
        }

    var id: String?
        get() {
            // Unmanaged tags keep their id in localId, so each new Tag carries a distinct random
            // UUID until one is set.
            if (managedObject == null) return localId
            val schema = managedObject!!.schema
            val col = schema["id"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }
        set(value) {
            if (managedObject == null) {
                localId = value
                return
            }
            val backingSchema = managedObject!!.schema
            managedObject!!.checkWritable()
            val col = backingSchema["id"].key
            val primaryKeyProperty = backingSchema.primaryKey
            val pk: PropertyKey? = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key) else null
            // The write is refused when the schema's primary key is the id column; the message
            // names class and property, for example "Cannot update primary key property 'Tag.id'"
            // when className is Tag, and nothing is stored.
            if (pk != null && PropertyKey.sameKey(col, pk)) {
                val pkName = backingSchema.getProperty(pk.value)!!.name
                ErrorReporter.fail("Cannot update primary key property '" + managedObject!!.className + "." + pkName + "'")
                return
            }
            // cleanup frees the converted value after realm_set_value, and it runs only if that
            // call returns normally.
            val _value = RealmValueFactory.create()
            val v = _value.toStringValue(value)
            realmcJNI.realm_set_value(managedObject!!.handle.ptr, col, v.a, v, false)
            _value.cleanup()
        }

    val isIgnored: Boolean
        get() {
            // Unmanaged tags return ignoredDefault, which starts false.
            if (managedObject == null) return ignoredDefault
            val schema = managedObject!!.schema
            // The Kotlin property is isIgnored, but the column is named "ignored", the same key
            // used in the field map and schema.
            val col = schema["ignored"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            return realmcJNI.realm_value_t__boolean_get(value!!.a, value)
        }

    final override fun hashCode(): Int = Objects2.hash(this@Tag)

    val name: String?
        get() {
            // name has no setter in this class, so an unmanaged tag always reports localName at
            // its initial value.
            if (managedObject == null) return localName
            val schema = managedObject!!.schema
            val col = schema["name"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

    val remoteObjectId: Int?
        get() {
            // Unmanaged tags return remoteObjectIdDefault, which starts null.
            if (managedObject == null) return remoteObjectIdDefault
            val schema = managedObject!!.schema
            val col = schema["remoteObjectId"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            // Unlike PendingDelete.remoteObjectId, a stored null maps to null here; a non-null
            // Long is narrowed with toInt, so 2147483648 reads as -2147483648.
            val longValue: Long? = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
            return longValue?.toInt()
        }

    val isRemoteUpdatePending: Boolean
        get() {
            // Unmanaged tags return remoteUpdatePendingDefault, which starts false.
            if (managedObject == null) return remoteUpdatePendingDefault
            val schema = managedObject!!.schema
            val col = schema["remoteUpdatePending"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            return realmcJNI.realm_value_t__boolean_get(value!!.a, value)
        }

    val remoteVersion: Int?
        get() {
            // Handles null and narrowing like remoteObjectId; unmanaged tags return
            // remoteVersionDefault, which starts null.
            if (managedObject == null) return remoteVersionDefault
            val schema = managedObject!!.schema
            val col = schema["remoteVersion"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            val longValue: Long? = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
            return longValue?.toInt()
        }

    val updatedAt: RealmInteger?
        get() {
            // Read the same way as createdAt; unmanaged tags get updatedAtDefault, which is also
            // RealmInteger.zero().
            if (managedObject == null) return updatedAtDefault
            val schema = managedObject!!.schema
            val col = schema["updatedAt"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            return if (value != null) RealmIntegerImpl(RealmInteropBridge.toTimestamp(value)) else null
        }

    final override fun toString(): String = Objects2.string(this@Tag)

    private var localId: String? = UUID.randomUUID().toString()
    private var localName: String? = ""
    /**
     * Both remote defaults start null, so an unmanaged tag reports no remote id or version.
     */
    private var remoteObjectIdDefault: Int? = null
    private var remoteUpdatePendingDefault: Boolean = false
    private var remoteVersionDefault: Int? = null

    // dreams that link to this tag through their "tags" list
    val dreams: RealmResults<Dream> by RealmContext(Dream::class)
    /**
     * Both timestamp defaults start as RealmInteger.zero(), so an unmanaged tag never reports a
     * null createdAt or updatedAt.
     */
    private var ignoredDefault: Boolean = false
    private var createdAtDefault: RealmInteger? = RealmInteger.zero()
    private var updatedAtDefault: RealmInteger? = RealmInteger.zero()

    companion object : RealmModelCompanion {
        private val modelKClass = Tag::class
        private val modelClassName = "Tag"
        // Keys are schema property names, which is why isIgnored is listed under "ignored"; dreams
        // is listed with Dream as its type, although the accessor yields RealmResults<Dream>.
        private val modelFields = mapOf(
            "id" to Pair(String::class, Tag::id),
            "name" to Pair(String::class, Tag::name),
            "dreams" to Pair(Dream::class, Tag::dreams),
            "ignored" to Pair(Boolean::class, Tag::isIgnored),
            "createdAt" to Pair(RealmInteger::class, Tag::createdAt),
            "updatedAt" to Pair(RealmInteger::class, Tag::updatedAt),
            "remoteObjectId" to Pair(Int::class, Tag::remoteObjectId),
            "remoteVersion" to Pair(Int::class, Tag::remoteVersion),
            "remoteUpdatePending" to Pair(Boolean::class, Tag::isRemoteUpdatePending)
        )
        private val modelPrimaryKey = Tag::id
        private val modelClassKind = RealmClassKind.STANDARD

        override fun className() = modelClassName

        override fun modelClass() = modelKClass

        override fun fields() = modelFields

        override fun classKind() = modelClassKind

        override fun schema(): RealmClassSchema {
            val classKey = RealmInteropBridge.invalidClassKey()
            // The third argument is 8, counting the stored properties; the fourth counts the
            // computed "dreams" backlink.
            val classInfo = ClassInfo("Tag", "id", 8L, 1L, classKey, 0)
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            val boolType = PropertyType.RLM_PROPERTY_TYPE_BOOL
            val timestampType = PropertyType.RLM_PROPERTY_TYPE_TIMESTAMP
            val intType = PropertyType.RLM_PROPERTY_TYPE_INT
            // dreams is declared as linking objects from Dream's "tags" property and is the only
            // entry with a target class and origin property; remoteObjectId and remoteVersion are
            // the only entries with the first flag set, and they are also the two getters that
            // turn a stored null into null.
            val properties = listOf(
                PropertyInfoFactory.create("id", stringType, noCollection, null, "", false, true, false),
                PropertyInfoFactory.create("name", stringType, noCollection, null, "", false, false, true),
                PropertyInfoFactory.create("dreams", PropertyType.RLM_PROPERTY_TYPE_LINKING_OBJECTS,
                        CollectionType.RLM_COLLECTION_TYPE_LIST, Dream::class, "tags", false, false, false),
                PropertyInfoFactory.create("ignored", boolType, noCollection, null, "", false, false, true),
                PropertyInfoFactory.create("createdAt", timestampType, noCollection, null, "", false, false, true),
                PropertyInfoFactory.create("updatedAt", timestampType, noCollection, null, "", false, false, true),
                PropertyInfoFactory.create("remoteObjectId", intType, noCollection, null, "", true, false, true),
                PropertyInfoFactory.create("remoteVersion", intType, noCollection, null, "", true, false, true),
                PropertyInfoFactory.create("remoteUpdatePending", boolType, noCollection, null, "", false, false, true)
            )
            return RealmClassSchema(classInfo, properties)
        }

        // Returns an unmanaged Tag with a fresh random id and the defaults above.
        override fun newInstance(): Any = Tag()

        override fun primaryKey() = modelPrimaryKey
    }
}
