/*
 * Models a persisted pending-delete record holding a string id and two integer fields, stored
 * either in local fields or in a native object. While no RealmObjectState has been attached
 * through setTracker, every accessor uses the private defaults. Once a state is attached, each
 * getter finds its column key by name in the state's schema and reads the value through realmcJNI,
 * and the id setter writes through the same path. The companion supplies the class name, field
 * map, primary key and schema for this type. Its newInstance creates the unmanaged objects that a
 * state is later attached to.
 */
package com.torsavio.dreamcatcher.legacyrealm.realm.core

import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI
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
import unnamed.RealmInteropBridge
import unnamed.RealmModelCompanion
import unnamed.RealmObjectReference
import unnamed.RealmObjectState
import unnamed.RealmObjectStateHolder
import unnamed.RealmValueFactory
import java.util.UUID

open class PendingDelete : RealmObjectReference, RealmObjectStateHolder {
    /**
     * Attaching a state switches every accessor from the local defaults to native reads and
     * writes; this method does not copy the local fields into the stored object.
     */
    final override fun setTracker(state: RealmObjectState) {
        managedObject = state
    }

    final override fun getTracker(): RealmObjectState? {
        return managedObject
    }

    /**
     * Equal only for the same instance, or when both share a runtime class, the other object
     * passes ManagedObjects.isValid, their ManagedObjects keys match and ObjectIdentity gives the
     * same id; every other case returns false.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this@PendingDelete::class != other::class) return false
        other as PersistedObject
        if (ManagedObjects.isValid(other) &&
                ManagedObjects.key(this@PendingDelete) == ManagedObjects.key(other)) {
            return ObjectIdentity.idOf(this@PendingDelete) == ObjectIdentity.idOf(other)
        }
        return false
    }

    private var managedObject: RealmObjectState? = null

    var id: String?
        get() {
            // An unmanaged object answers from localId, so a new PendingDelete reports a random
            // UUID string until one is set.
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
            // The writability check runs before the primary-key test, so it is reached even when
            // the write would later be refused.
            managedObject!!.checkWritable()
            val col = backingSchema["id"].key
            val primaryKeyProperty = backingSchema.primaryKey
            val pk: PropertyKey? = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key) else null
            // When the schema's primary key is the id column (the companion also names id as
            // primary key), the write is reported through ErrorReporter.fail and the method
            // returns without storing anything.
            if (pk != null && PropertyKey.sameKey(col, pk)) {
                val pkName = backingSchema.getProperty(pk.value)!!.name
                ErrorReporter.fail("Cannot update primary key property '" + managedObject!!.className + "." + pkName + "'")
                return
            }
            // cleanup releases the converted value after realm_set_value, and it runs only if that
            // call returns normally.
            val _value = RealmValueFactory.create()
            val v = _value.toStringValue(value)
            realmcJNI.realm_set_value(managedObject!!.handle.ptr, col, v.a, v, false)
            _value.cleanup()
        }

    val objectType: Int
        get() {
            if (managedObject == null) return objectTypeDefault
            val schema = managedObject!!.schema
            val col = schema["objectType"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            // The stored Long is narrowed with toInt, which keeps the low 32 bits, so a stored
            // 4294967297 reads as 1.
            return realmcJNI.realm_value_t_integer_get(value!!.a, value).toInt()
        }

    val remoteObjectId: Int
        get() {
            // Narrowed like objectType; an unmanaged object returns remoteObjectIdDefault, which
            // starts at 0.
            if (managedObject == null) return remoteObjectIdDefault
            val schema = managedObject!!.schema
            val col = schema["remoteObjectId"].key
            val rawValue = realm_value_t()
            realmcJNI.realm_get_value(managedObject!!.handle.ptr, col, rawValue.a, rawValue)
            // a stored value of type 0 is null
            val value: realm_value_t? = if (realmcJNI.realm_value_t_type_get(rawValue.a, rawValue) == 0) null else rawValue
            return realmcJNI.realm_value_t_integer_get(value!!.a, value).toInt()
        }

    final override fun hashCode(): Int = Objects2.hash(this@PendingDelete)

    final override fun toString(): String = Objects2.string(this@PendingDelete)

    /**
     * Each instance starts with its own random UUID string, used as id until a state is attached.
     */
    private var localId: String? = UUID.randomUUID().toString()
    private var remoteObjectIdDefault: Int = 0
    private var objectTypeDefault: Int = 0

    companion object : RealmModelCompanion {
        private val modelKClass = PendingDelete::class
        private val modelClassName = "PendingDelete"
        /**
         * Keys are the same names the getters look up as columns, each paired with its Kotlin type
         * and accessor.
         */
        private val modelFields = mapOf(
            "id" to Pair(String::class, PendingDelete::id),
            "remoteObjectId" to Pair(Int::class, PendingDelete::remoteObjectId),
            "objectType" to Pair(Int::class, PendingDelete::objectType)
        )
        private val modelPrimaryKey = PendingDelete::id
        private val modelClassKind = RealmClassKind.STANDARD

        override fun className() = modelClassName

        override fun modelClass() = modelKClass

        override fun fields() = modelFields

        override fun classKind() = modelClassKind

        override fun schema(): RealmClassSchema {
            val classKey = RealmInteropBridge.invalidClassKey()
            // 3L matches the three entries in properties below, and 0L matches none of them being
            // computed, by the same counting Tag's schema uses.
            val classInfo = ClassInfo("PendingDelete", "id", 3L, 0L, classKey, 0)
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            val intType = PropertyType.RLM_PROPERTY_TYPE_INT
            // Only the id entry has the second flag set, and id is also what primaryKey() returns.
            val properties = listOf(
                PropertyInfoFactory.create("id", stringType, noCollection, null, "", false, true, false),
                PropertyInfoFactory.create("remoteObjectId", intType, noCollection, null, "", false, false, true),
                PropertyInfoFactory.create("objectType", intType, noCollection, null, "", false, false, false)
            )
            return RealmClassSchema(classInfo, properties)
        }

        /**
         * Returns an unmanaged instance with the defaults, including a fresh random localId.
         */
        override fun newInstance(): Any = PendingDelete()

        override fun primaryKey() = modelPrimaryKey
    }
}
