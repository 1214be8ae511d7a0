/*
 * Property reference for the int objectType of a PendingDelete. Reads go through getObjectType. A
 * write either stores the value in the field of an unmanaged object or sends it to the native
 * database object. For the native write, the int is widened to a long and the column key is looked
 * up by name in the class metadata. A write to the primary key is refused. Otherwise the value is
 * converted inside a native allocation scope and passed to realm_set_value, and then the scope is
 * freed.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.PendingDelete;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class ObjectTypeProperty extends PropertyReference  {

    @Override
    public Object get(Object obj) {
        return (((PendingDelete) (Object)
                obj)
                .getObjectType());
    }

    @Override
    public void set(Object obj, Object value) {
        PendingDelete delete = (PendingDelete) obj;
        int intValue = ((Number) value).intValue();
        ObjectReference reference = delete.realmReference;
        if (reference == null) {
            // Unmanaged object: store the value locally.
            delete.objectType = intValue;
            return;
        }
        ClassMetadata metadata = reference.metadata;
        LongPointerWrapper objectPointer = reference.objectPointer;
        // The int is widened to a long before boxing, so the native value is built from a Long.
        Object boxedValue = (long) intValue;
        // This check runs before the metadata lookup and before any native call.
        reference.checkValid();
        long propertyKey = metadata.propertyByName("objectType").key;
        PropertyMetadata primaryKey = metadata.primaryKeyProperty;
        PropertyKey primaryKeyValue;
        if (primaryKey != null) {
            long primaryKeyKey = primaryKey.key;
            primaryKeyValue = new PropertyKey(primaryKeyKey);
        } else {
            primaryKeyValue = null;
        }
        // If objectType is the primary-key column, the write fails with a message naming the class
        // and the property.
        if (primaryKeyValue != null && PropertyKey.isSameKey(propertyKey, primaryKeyValue)) {
            PropertyMetadata primaryKeyProperty = metadata.propertyByKey(primaryKeyValue.value);
            String name = primaryKeyProperty.name;
            Checks.fail(Strings.concat("Cannot update primary key property '", reference.className, ".", name, "'"));
            return;
        }
        // The scope owns the native memory behind the converted value and is freed once the write
        // returns.
        AllocationScope scope = NativeAllocators.newScope();
        if (boxedValue instanceof byte[]) {
            realm_value_t realmValue = scope.byteArrayTransport((byte[]) boxedValue);
            long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int loaded = InteropLoader.loaded;
            realmcJNI.realm_set_value(pointer, propertyKey, realmValue.a, realmValue, false);
        } else {
            realm_value_t realmValue = scope.toRealmValue(boxedValue);
            long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int loaded = InteropLoader.loaded;
            realmcJNI.realm_set_value(pointer, propertyKey, realmValue.a, realmValue, false);
        }
        scope.free();
    }

    public static final ObjectTypeProperty OBJECT_TYPE_PROPERTY = new ObjectTypeProperty(PendingDelete.class, "objectType", "getObjectType()I", 0);

    public ObjectTypeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
