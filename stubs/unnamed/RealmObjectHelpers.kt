// Stand-in for the krdb Realm fork (not served here): the helpers that the models' equals, hashCode,
// toString and list getter call, under the names the decompiled models give them.
package unnamed

import io.github.xilinjia.krdb.internal.interop.NativeHeap
import kotlin.reflect.KClass

object RealmObjectHelpers {
    private fun stateOf(obj: Any?) = (obj as? RealmObjectStateHolder)?.state

    /** An object is valid while it is managed by an open realm. */
    fun isValid(obj: Any?): Boolean {
        val state = stateOf(obj) ?: return false
        return !state.realm.isClosed
    }

    /** The realm that read the object; objects of one open realm share it. */
    fun versionOf(obj: Any?): Any? = stateOf(obj)?.realm

    fun key(obj: Any?): Any? = versionOf(obj)

    /** The object's row, or null when it is unmanaged. */
    fun identifierOf(obj: Any?): Long? = stateOf(obj)?.objectPointer?.ptr

    fun idOf(obj: Any?): Long? = identifierOf(obj)

    fun areEqual(a: Any?, b: Any?) = a == b

    fun hashCodeOf(obj: Any): Int = identifierOf(obj)?.hashCode() ?: System.identityHashCode(obj)

    fun hash(obj: Any) = hashCodeOf(obj)

    fun toStringOf(obj: Any): String {
        val state = stateOf(obj) ?: return obj.javaClass.simpleName + "{state:UNMANAGED}"
        return state.className + "{state:" + (if (state.realm.isClosed) "INVALID" else "VALID") + ", row:" + state.objectPointer.ptr + "}"
    }

    fun string(obj: Any) = toStringOf(obj)

    /** The objects of a list column, read from the object's row. */
    fun getList(state: RealmObjectState, property: PropertyInfo, elementClass: KClass<*>, kind: ElementKind, frozen: Boolean): ObjectList {
        val list = ObjectList()
        val rows = NativeHeap.get(state.objectPointer.ptr, property.key) as List<*>? ?: emptyList<Any>()
        for (row in rows) {
            list.add(state.realm.managed(elementClass, row as Long))
        }
        return list
    }
}

typealias Objects2 = RealmObjectHelpers
typealias ManagedObjects = RealmObjectHelpers
typealias ObjectStateUtils = RealmObjectHelpers
typealias ObjectIdentity = RealmObjectHelpers
typealias EqualityUtils = RealmObjectHelpers

/** A list of Realm objects (Realm's RealmList). */
open class ObjectList : ArrayList<Any?>()

class UnmanagedObjectList : ObjectList()

object RealmTypeFactory {
    /** The Realm companion of a model class, or null when the class is not a Realm model. */
    fun companionOf(type: KClass<*>): ModelCompanion? =
        runCatching { type.java.getField("Companion").get(null) as? ModelCompanion }.getOrNull()
}
