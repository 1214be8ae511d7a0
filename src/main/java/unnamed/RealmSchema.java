package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_class_info_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class representing a database schema.
 */
public final class RealmSchema {
    public final NativePointer realm;
    public final Map classesByName;
    public final Map classesByKey;

    public RealmSchema(NativePointer realm, Collection tables) {
        this.realm = realm;
        // Reads every class key from the native realm; the list is presized from it, defaulting to
        // 10.
        ArrayList keys = io.github.xilinjia.krdb.internal.interop.b.f(realm);
        ArrayList byName = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(keys, 10));

        for (ClassKey it : (ArrayList<ClassKey>) keys) {
            long classKey = it.key;
            NativePointer pointer = this.realm;
            pointer.getClass();
            realm_class_info_t info = new realm_class_info_t();
            long ptr = ((LongPointerWrapper) pointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeStatus = RealmConstants.libraryStatus;
            // Fills info for this key; only the name and the table key are kept, and the other
            // getters' results are dropped.
            realmcJNI.realm_get_class(ptr, classKey, info.a, info);
            String className = realmcJNI.realm_class_info_t_name_get(info.a, info);
            realmcJNI.realm_class_info_t_primary_key_get(info.a, info);
            realmcJNI.realm_class_info_t_num_properties_get(info.a, info);
            realmcJNI.realm_class_info_t_num_computed_properties_get(info.a, info);
            long tableKey = realmcJNI.realm_class_info_t_key_get(info.a, info);
            realmcJNI.realm_class_info_t_flags_get(info.a, info);

            // A table is used only when exactly one of them has this class name.
            Iterator tableIterator = ((Iterable) tables).iterator();
            boolean found = false;
            Object match = null;
            Object candidate = null;
            // With no matching table, or with two or more, match stays null and the entry is built
            // without model info.
            while (true) {
                if (!tableIterator.hasNext()) {
                    if (found) {
                        match = candidate;
                    }
                    break;
                }

                Object item = tableIterator.next();
                if (!Equality.areEqual(((RealmModelInfo) item).getClassName(), className)) {
                    continue;
                }
                if (found) {
                    break;
                }
                found = true;
                candidate = item;
            }

            SchemaTable entry = new SchemaTable(this.realm, className, tableKey, (RealmModelInfo) match);
            byName.add(new KeyValuePair(className, entry));
        }

        // Later entries with the same name replace earlier ones in the map.
        this.classesByName = CollectionsUtil.toMap(byName);
        ArrayList byKey = new ArrayList<>(this.classesByName.size());

        // The key map is built from the name map, so both always hold the same tables.
        for (Map.Entry entry : (Set<Map.Entry>) this.classesByName.entrySet()) {
            SchemaTable it = (SchemaTable) entry.getValue();
            ClassKey key = new ClassKey(it.classKey);
            byKey.add(new KeyValuePair(key, it));
        }

        this.classesByKey = CollectionsUtil.toMap(byKey);
    }

    /**
     * Find the schema for a specific class/table.
     *
     * @param name name of the class.
     * @return [SchemaTable] for the requested class or `null` if the class is not part of the schema.
     */
    public final SchemaTable findClass(String name) {
        return (SchemaTable) this.classesByName.get(name);
    }

    /**
     * Find the schema for a specific class/table.
     *
     * @param key internal key of the class / table.
     * @return [SchemaTable] for the requested class or `null` if the class key is not part of the schema.
     */
    public final SchemaTable findClassByKey(long key) {
        return (SchemaTable) this.classesByKey.get(new ClassKey(key));
    }

    /**
     * Same functionality as [findClass] but reports an error when the class is missing.
     */
    public final SchemaTable requireClass(String name) {
        SchemaTable table = this.findClass(name);
        if (table != null) {
            return table;
        } else {
            // The null return after error is only reached if ErrorReporter.error returns.
            ErrorReporter.error("Schema does not contain a class named '" + name + '\'');
            return null;
        }
    }
}
