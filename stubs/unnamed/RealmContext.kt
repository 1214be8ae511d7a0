// Stand-in for the krdb Realm fork (not served here): the backlinks delegate of a model property
// (Realm's linkingObjects). The tree's RealmContext.java is an unrelated merged class, left out.
package unnamed

import io.github.xilinjia.krdb.internal.interop.NativeHeap
import io.github.xilinjia.krdb.query.RealmResults
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** The objects of [source] whose list named by the property's link origin holds this object. */
class RealmContext<T : Any>(private val source: KClass<T>) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: RealmObjectStateHolder, property: KProperty<*>): RealmResults<T> {
        val state = thisRef.state ?: throw IllegalStateException("Unmanaged objects don't support backlinks.")
        val origin = state.metadata.getProperty(property.name).linkOriginPropertyName
        val all = state.realm.query(source, arrayOf()) as List<RealmObjectStateHolder>
        return RealmResults(all.filter { linking ->
            val linkingState = linking.state!!
            val rows = NativeHeap.get(linkingState.objectPointer.ptr, linkingState.metadata.getProperty(origin).key) as List<*>?
            rows != null && state.objectPointer.ptr in rows
        } as List<T>)
    }
}
