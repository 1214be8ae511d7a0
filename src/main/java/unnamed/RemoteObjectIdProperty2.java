/*
 * Gives property-reference access to a Dream's remoteObjectId through the shared property
 * instance. Reading returns the getter's value. Writing to an unmanaged Dream stores the Integer
 * on the object itself. For a managed Dream, the write checks the reference, refuses to change a
 * primary key, widens the value to a Long and hands it to the native realm_set_value through a
 * temporary value allocator that is freed afterward.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;

public final class RemoteObjectIdProperty2 extends PropertyReference {

    public static final RemoteObjectIdProperty2 property;

    public RemoteObjectIdProperty2(Class klass, String name, String sig, int n) {
        super(klass, name, sig, n);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Dream) receiver).getRemoteObjectId();
    }

    @Override
    public final void set(Object receiver, Object value) {
        Dream dream = (Dream) receiver;
        Integer newValue = (Integer) value;
        RealmObjectReference reference = dream.objectReference;
        // Unmanaged objects just keep the value in memory.
        if (reference == null) {
            dream.remoteObjectId = newValue;
            return;
        }
        ClassMetadata metadata = reference.metadata;
        LongPointerWrapper objectPointer = reference.objectPointer;
        PropertyKey primaryKey = null;
        Long converted;
        if (newValue != null) {
            // Widened so it can take the allocator's long path; for example, 42 becomes 42L.
            converted = (long) newValue.intValue();
        } else {
            converted = null;
        }
        // Runs before any key lookup or native write is attempted.
        reference.checkValid();
        long propertyKey = metadata.getProperty("remoteObjectId").key;
        PropertyMetadata primaryKeyProperty = metadata.primaryKey;
        if (primaryKeyProperty != null) {
            long primaryKeyValue = primaryKeyProperty.key;
            primaryKey = new PropertyKey(primaryKeyValue);
        }
        // A match reports an error naming the class and property, and returns without writing
        // anything.
        if (primaryKey != null && PropertyKey.sameKey(propertyKey, primaryKey)) {
            PropertyMetadata keyProperty = metadata.getPropertyByKey(primaryKey.value);
            keyProperty.getClass();
            String propertyName = keyProperty.name;
            ArgumentErrors.fail(StringJoins.concat("Cannot update primary key property '", reference.className, ".", propertyName, "'"));
            return;
        }
        ValueAllocator allocator = Allocators.create();
        // A null Integer is written as a native null value.
        if (converted == null) {
            realm_value_t nativeValue = allocator.nullValue();
            long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int loaded = NativeLibrary.LOADED;
            realmcJNI.realm_set_value(pointer, propertyKey, nativeValue.a, nativeValue, false);
            Unit unit = Unit.INSTANCE;
        } else if (((Object) converted) instanceof byte[]) {
            realm_value_t nativeValue = allocator.byteArrayValue((byte[]) (Object) converted);
            long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int loaded = NativeLibrary.LOADED;
            realmcJNI.realm_set_value(pointer, propertyKey, nativeValue.a, nativeValue, false);
            Unit unit = Unit.INSTANCE;
        } else {
            realm_value_t nativeValue = allocator.longValue(converted);
            long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int loaded = NativeLibrary.LOADED;
            realmcJNI.realm_set_value(pointer, propertyKey, nativeValue.a, nativeValue, false);
            Unit unit = Unit.INSTANCE;
        }
        // Freed once, after whichever branch wrote the value.
        allocator.free();
    }

    static {
        // The name and JVM getter signature describe the reference; the trailing 0 is passed to
        // the base class unchanged.
        property = new RemoteObjectIdProperty2(Dream.class, "remoteObjectId", "getRemoteObjectId()Ljava/lang/Integer;", 0);
    }
}
