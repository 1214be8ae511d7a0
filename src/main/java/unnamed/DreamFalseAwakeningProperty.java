/*
 * Reads and writes the falseAwakening boolean of a Dream through a property accessor. get returns
 * the flag from isFalseAwakening. v writes to the instance field when the Dream has no managed
 * state. Otherwise it checks the handle, finds the column key for falseAwakening in the schema
 * table, and stops with an error report if that column is the primary key. If not, it writes the
 * value through realmcJNI.realm_set_value using a temporary value holder that is cleaned up
 * afterwards.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;

public final class DreamFalseAwakeningProperty extends lw4 {

    public static final DreamFalseAwakeningProperty FALSE_AWAKENING_PROPERTY = new DreamFalseAwakeningProperty(
            Dream.class,
            "falseAwakening",
            "getFalseAwakening()Z",
            0
    );

    @Override
    public final Object get(Object obj) {
        return ((Dream) obj).isFalseAwakening();
    }

    @Override
    public final void v(Object obj, Object newValue) {
        Dream dream = (Dream) obj;
        Boolean boxedValue = (Boolean) newValue;
        // Unboxing throws NullPointerException if newValue is null, so a null value is never
        // stored.
        boolean value = boxedValue;
        ObjectHandle objectHandle = dream.managedState;
        if (objectHandle == null) {
            // Unmanaged object: the value is kept on the instance itself
            dream.falseAwakening = value;
            return;
        }
        SchemaTable schemaTable = objectHandle.schemaTable;
        LongPointerWrapper realmPointer = objectHandle.pointer;
        // Validity is checked before any schema lookup or native write uses the handle.
        objectHandle.checkValid();
        long key = schemaTable.findProperty("falseAwakening").columnKey;
        PropertyInfo primaryKeyProperty = schemaTable.primaryKeyProperty;
        ColumnKey primaryKey;
        // Tables without a primary key property leave primaryKey null, which skips the guard
        // below.
        if (primaryKeyProperty != null) {
            long primaryColumnKey = primaryKeyProperty.columnKey;
            primaryKey = new ColumnKey(primaryColumnKey);
        } else {
            primaryKey = null;
        }

        // Primary key columns may not be changed here: the error names the class and property, as
        // in "Cannot update primary key property 'Dream.id'", and nothing is written.
        if (primaryKey != null && ColumnKey.isSameColumn(key, primaryKey)) {
            PropertyInfo keyProperty = schemaTable.findPropertyByKey(primaryKey.key);
            String propertyName = keyProperty.propertyName;
            ErrorReporter.reportError(CommonUtils.concat5("Cannot update primary key property '",
                    objectHandle.className, ".", propertyName, "'"));
            return;
        }

        MultiTypeHolder typeHolder = RealmValueFactory.createHolder();
        Object rawValue = boxedValue;
        if (rawValue instanceof byte[]) {
            realm_value_t realmValue = typeHolder.toBinaryValue((byte[]) rawValue);
            long pointer = realmPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int constant = RealmConstants.value;
            realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false);
            Unit unit = Unit.INSTANCE;
        } else {
            realm_value_t realmValue = typeHolder.toBooleanValue(rawValue);
            long pointer = realmPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int constant = RealmConstants.value;
            realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false);
            Unit unit = Unit.INSTANCE;
        }

        // Runs after either write branch, so the holder is cleaned up only once the native call
        // has returned.
        typeHolder.cleanupValues();
    }

    public DreamFalseAwakeningProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

}
