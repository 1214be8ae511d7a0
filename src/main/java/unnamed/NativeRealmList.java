/*
 * Contract for a natively backed list. Implementors supply the native pointer, indexOf, get and
 * the insert and replace primitives, and the default methods build contains, remove and bulk
 * insert on top of them.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public interface NativeRealmList extends CollectionOperator {
    /**
     * Inserts from index i, using ObjectCache.ALL and a fresh LinkedHashMap on every call.
     */
    static boolean basicInsertCollection(NativeRealmList list, int i, Collection collection) {
        return list.insertAllElements(i, collection, ObjectCache.ALL, new LinkedHashMap());
    }

    /**
     * Looks up the index first, then erases that single native slot through realm_list_erase. When
     * indexOf returns -1 it returns false without touching the native list.
     */
    default boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if(indexOf == -1) return false;

        NativePointer nativePointer = getNativePointer();
        nativePointer.getClass();
        long ptr$io_github_xilinjia_krdb_cinterop_release = ((LongPointerWrapper) nativePointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmNativeIds.id;
        realmcJNI.realm_list_erase(ptr$io_github_xilinjia_krdb_cinterop_release, (long) indexOf);
        return true;
    }

    default boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    NativePointer getNativePointer();

    void insertElement(int i, Object obj, ObjectCache objectCache, Map map);

    /**
     * Inserts at i, i+1 and so on, so order is kept: with i=2, [a, b] puts a at 2 and b at 3.
     * Returns false only for an empty collection.
     */
    default boolean insertAllElements(int i, Collection collection, ObjectCache objectCache, Map map) {
        boolean z = false;
        for (Object c : collection) {
            insertElement(i, c, objectCache, map);
            z = true;
            i++;
        }
        return z;
    }

    Object replaceElement(int i, Object obj, LinkedHashMap map);

    Object get(int i);

    int indexOf(Object obj);

}
