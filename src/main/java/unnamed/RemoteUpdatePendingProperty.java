/*
 * Reads and writes the remoteUpdatePending flag of a Tag through one shared property-reference
 * instance. Reading calls the Tag's getter. Writing stores into the Tag's
 * remoteUpdatePendingDefault field when the Tag has no realmPointer. Otherwise it resolves the
 * property's column key from the object's schema and writes to the native object through
 * realmcJNI.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;

public final class RemoteUpdatePendingProperty extends PropertyReference {
    public static final RemoteUpdatePendingProperty INSTANCE = new RemoteUpdatePendingProperty(Tag.class, "remoteUpdatePending", "getRemoteUpdatePending()Z", 0);

    @Override
    public final Object get(Object target) {
        return Boolean.valueOf(((Tag) target).isRemoteUpdatePending());
    }

    @Override
    public final void set(Object target, Object value) {
        Tag tag = (Tag) target;
        // value must be a Boolean: anything else fails this cast, and a null fails booleanValue on
        // the next line.
        Boolean b = (Boolean) value;
        boolean booleanValue = b.booleanValue();
        ObjectHandle managedObject = tag.realmPointer;
        // A null realmPointer means the write stays in the Java field and no native call is made.
        if (managedObject == null) {
            tag.remoteUpdatePendingDefault = booleanValue;
            return;
        }
        SchemaTable schema = managedObject.schema;
        LongPointerWrapper pointer = managedObject.pointer;
        managedObject.className();
        // The column key is looked up by property name on every call.
        long columnKey = schema.findProperty("remoteUpdatePending").columnKey;
        PropertyInfo primaryKeyProperty = schema.primaryKeyProperty;
        ColumnKey primaryKey;
        if (primaryKeyProperty != null) {
            long primaryColumnKey = primaryKeyProperty.columnKey;
            primaryKey = new ColumnKey(primaryColumnKey);
        } else {
            primaryKey = null;
        }
        // Primary key properties cannot be changed on a managed object
        if (primaryKey != null && ColumnKey.matches(columnKey, primaryKey)) {
            PropertyInfo property = schema.findPropertyByKey(primaryKey.value);
            property.getClass();
            String name = property.name;
            ErrorReporter.report(CommonUtils.concat5("Cannot update primary key property '", managedObject.className, ".", name, "'"));
            return;
        }
        // A fresh holder converts the value for the native call and is cleaned up only after
        // realm_set_value returns.
        MultiTypeHolder holder = RealmValueFactory.createHolder();
        if (value instanceof byte[]) {
            realm_value_t realmValue = holder.toBinaryValue((byte[]) value);
            long l = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeId = RealmConstants.nativeInit;
            realmcJNI.realm_set_value(l, columnKey, realmValue.a, realmValue, false);
            Unit unit = Unit.INSTANCE;
        } else {
            realm_value_t realmValue = holder.toBooleanValue(b);
            long l = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeId = RealmConstants.nativeInit;
            realmcJNI.realm_set_value(l, columnKey, realmValue.a, realmValue, false);
            Unit unit = Unit.INSTANCE;
        }
        holder.cleanupValues();
    }

    public RemoteUpdatePendingProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
