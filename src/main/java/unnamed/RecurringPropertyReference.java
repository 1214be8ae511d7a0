/*
 * Mutable property reference for the recurring flag of a Dream. get reads isRecurring. set stores
 * the value in a cached field when the Dream has no managed handle. Otherwise it validates the
 * handle, refuses to change a primary key column, and writes through the Realm C interop. The
 * shared RECURRING instance is created at class load.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;

public final class RecurringPropertyReference extends MutablePropertyRef {
    public static final RecurringPropertyReference RECURRING = new RecurringPropertyReference(Dream.class, "recurring", "getRecurring()Z", 0);

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((Dream) obj).isRecurring());
    }

    @Override
    public final void set(Object obj, Object obj2) {
        Dream dream = (Dream) obj;
        boolean recurring = ((Boolean) obj2).booleanValue();
        ObjectHandle dreamNativeHandle = dream.managedState;
        // Without a managed handle, the value is kept on the object itself and no native call is
        // made.
        if (dreamNativeHandle == null) {
            dream.cachedRecurring = recurring;
            return;
        }
        SchemaTable realmObjectSchema = dreamNativeHandle.schema;
        LongPointerWrapper realmNativePtr = dreamNativeHandle.objectPtr;
        // The handle is validated before any schema lookup or native access.
        dreamNativeHandle.checkValid();
        long key = realmObjectSchema.property("recurring").key;
        // When the schema has a primary key, its key is wrapped in a ColumnKey so it can be
        // compared with the recurring column's key.
        PropertyInfo info = realmObjectSchema.primaryKey;
        ColumnKey columnKey = null;
        if (info != null) {
            long primKey = info.key;
            columnKey = new ColumnKey(primKey);
        }
        // A write to the primary key column is reported through ErrorReporter.raise, and nothing
        // is written.
        if (columnKey != null && ColumnKey.sameKey(key, columnKey)) {
            PropertyInfo primKeyProperty = realmObjectSchema.propertyByKey(columnKey.value);
            ErrorReporter.raise("Cannot update primary key property '" + dreamNativeHandle.className + "." + primKeyProperty.name + "'");
            return;
        }
        // The native value holder created here is released by cleanupValues after either write
        // branch.
        MultiTypeHolder realmReference = RealmValueFactory.create();
        if (obj2 instanceof byte[]) {
            realm_value_t binaryValue = realmReference.toBinaryValue((byte[]) obj2);
            long ptr = realmNativePtr.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int loaded = NativeInterop.state;
            realmcJNI.realm_set_value(ptr, key, binaryValue.a, binaryValue, false);
            Unit unit = Unit.INSTANCE;
        } else {
            realm_value_t booleanValue = realmReference.toBooleanValue((Boolean) obj2);
            long ptr = realmNativePtr.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int loaded = NativeInterop.state;
            realmcJNI.realm_set_value(ptr, key, booleanValue.a, booleanValue, false);
            Unit unit = Unit.INSTANCE;
        }
        realmReference.cleanupValues();
    }

    public RecurringPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
