/*
 * Accessor for a dream record's nullable integer clarity. Reads go through the getter. A write
 * either sets the plain field on an object with no managed state or sends the value to the native
 * database object through realmcJNI. For a managed object it first checks validity, looks up the
 * column key by name and refuses to write the primary-key column. It then wraps the value in a
 * temporary holder that is cleaned up after the native set.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;

public final class DreamClarityProperty extends PropertyReference {
    public static final DreamClarityProperty INSTANCE = new DreamClarityProperty(Dream.class, "clarity", "getClarity()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Dream) obj).getClarity();
    }

    @Override
    public final void set(Object receiver, Object value)
    {
        Dream obj = (Dream) receiver;
        Integer clarity = (Integer) value;
        RealmObjectState state = obj.managedState;
        // A null managedState means the object is not attached to the database, so the field is
        // assigned directly with no validity check or native call.
        if (state == null) {
            obj.clarity = clarity;
        } else
        {
            SchemaTable schema = state.schema;
            LongPointerWrapper pointerWrapper = state.objectPointer;
            // The value is widened to Long for the native integer value; null stays null and later
            // selects the null-value branch.
            Long l = clarity != null ? clarity.longValue() : null;
            // checkValid runs before the column lookup and the native write, so an invalid state
            // stops the write before any native call.
            state.checkValid();
            long columnKey = schema.propertyByName("clarity").key;
            PropertyInfo propertyInfo = schema.primaryKeyProperty;
            ColumnKey columnKeyPrimaryKey = null;
            if (propertyInfo != null) {
                columnKeyPrimaryKey = new ColumnKey(propertyInfo.key);
            }
            // A write to the primary-key column is reported as an illegal argument naming
            // class.property, and nothing is written.
            if (columnKeyPrimaryKey != null && ColumnKey.isEqual(columnKey, columnKeyPrimaryKey))
            {
                PropertyInfo primaryKey = schema.propertyByKey(columnKeyPrimaryKey.value);
                primaryKey.getClass();
                ErrorReporter.reportIllegalArgument(CommonUtils.concat5("Cannot update primary key property '", state.className, ".", primaryKey.name, "'"));
            } else
            {
                MultiTypeHolder multiTypeHolder = RealmValueFactory.create();
                realm_value_t realm_value_t = null;
                // A null value becomes a native null value and any other value becomes a native
                // integer value. Each branch writes through the object's native pointer and the
                // clarity column key.
                if (l == null) {
                    realm_value_t = multiTypeHolder.newNullValue();
                    long ptr = pointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmConstants.NATIVE_ID;
                    long valueType = realm_value_t.a;
                    realmcJNI.realm_set_value(ptr, columnKey, valueType, realm_value_t, false);
                    Unit unit = Unit.INSTANCE;
                } else if (((Object) l) instanceof byte[]) {
                    realm_value_t = multiTypeHolder.toBinaryValue((byte[]) (Object) l);
                    long ptr = pointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmConstants.NATIVE_ID;
                    long valueType = realm_value_t.a;
                    realmcJNI.realm_set_value(ptr, columnKey, valueType, realm_value_t, false);
                    Unit unit = Unit.INSTANCE;
                } else {
                    realm_value_t = multiTypeHolder.toIntegerValue(l);
                    long ptr = pointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmConstants.NATIVE_ID;
                    long valueType = realm_value_t.a;
                    realmcJNI.realm_set_value(ptr, columnKey, valueType, realm_value_t, false);
                    Unit unit = Unit.INSTANCE;
                }
                // Releases the holder's temporary values after the native write; this runs once,
                // whichever branch was taken.
                multiTypeHolder.cleanupValues();
            }
        }
        return;
    }

    public DreamClarityProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
