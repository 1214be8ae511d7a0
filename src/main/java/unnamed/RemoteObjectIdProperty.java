/*
 * Reflective accessor for the remoteObjectId property of Tag, shared through INSTANCE. Reads go
 * straight to the getter. Writes go to a plain field while the Tag has no backing object, and
 * otherwise go through the native Realm binding by column key, refusing to change the primary key.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;

public final class RemoteObjectIdProperty extends MutablePropertyRef {
    /**
     * Registered with the owning class, the property name and the JVM getter signature.
     */
    public static final RemoteObjectIdProperty INSTANCE = new RemoteObjectIdProperty(Tag.class, "remoteObjectId", "getRemoteObjectId()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Tag) obj).getRemoteObjectId();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        Tag tag = (Tag) obj;
        Integer num = (Integer) obj2;
        ObjectHandle objectHandle = tag.managedObject;
        // A Tag with no managed object keeps the value locally in remoteObjectIdDefault.
        if (objectHandle == null) {
            tag.remoteObjectIdDefault = num;
        } else {
            SchemaTable schemaTable = objectHandle.metadata;
            LongPointerWrapper handle = objectHandle.objectPointer;
            ColumnKey columnKey = null;
            // The column is written as a long integer, so the Integer is widened; null stays null.
            Long longValue = num != null ? Long.valueOf(num.intValue()) : null;
            // Validity is checked before the key lookup and any native access.
            objectHandle.checkValid();
            // Column key of remoteObjectId in this object's schema table.
            long propertyKey = schemaTable.getProperty("remoteObjectId").key;
            PropertyInfo propertyInfo = schemaTable.primaryKeyProperty;
            if (propertyInfo != null) {
                long objectColumnKey = propertyInfo.key;
                columnKey = new ColumnKey(objectColumnKey);
            }
            // If this column is the primary key, the write is skipped and an error naming
            // class.property is reported, so this setter never writes a stored object's key
            // column.
            if (columnKey != null && ColumnKey.matches(propertyKey, columnKey)) {
                PropertyInfo primaryKey = schemaTable.getPropertyByKey(columnKey.value);
                primaryKey.getClass();
                ErrorReporter.fail("Cannot update primary key property '" + objectHandle.className + "." + primaryKey.name + "'");
            } else {
                // Holder for the native value structs built below; cleanupValues releases it after
                // the write.
                MultiTypeHolder multiTypeHolder = RealmValueFactory.createHolder();
                // A null id clears the column by writing the holder's native null value.
                if (longValue == null) {
                    realm_value_t newNullValue = multiTypeHolder.newNullValue();
                    long pointer = handle.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int i = RealmConstants.loadState;
                    realmcJNI.realm_set_value(pointer, propertyKey, newNullValue.a, newNullValue, false);
                    Unit unit = Unit.INSTANCE;
                } else if (((Object) longValue) instanceof byte[]) {
                    realm_value_t binaryValue = multiTypeHolder.toBinaryValue((byte[]) (Object) longValue);
                    long pointer2 = handle.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int i2 = RealmConstants.loadState;
                    realmcJNI.realm_set_value(pointer2, propertyKey, binaryValue.a, binaryValue, false);
                    Unit unit2 = Unit.INSTANCE;
                } else {
                    // A non-null id is written as an integer value, so 42 is stored as the long
                    // 42.
                    realm_value_t integerValue = multiTypeHolder.toIntegerValue(longValue);
                    long pointer3 = handle.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int i3 = RealmConstants.loadState;
                    realmcJNI.realm_set_value(pointer3, propertyKey, integerValue.a, integerValue, false);
                    Unit unit3 = Unit.INSTANCE;
                }
                // Runs after whichever branch wrote the value, so each holder is cleaned up once.
                multiTypeHolder.cleanupValues();
            }
        }
    }

    public RemoteObjectIdProperty(Class c, String s, String s1, int i) {
        super(c, s, s1, i);
    }
}
