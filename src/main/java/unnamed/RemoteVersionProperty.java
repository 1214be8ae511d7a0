/*
 * Gives reflective get and set access to Dream.remoteVersion through a single shared instance. get
 * reads through the getter. set stores into cachedRemoteVersion when the object has no
 * managedState; otherwise it validates the handle, finds the column key by name and writes a null
 * or integer value through realmcJNI. If the column is the table's primary key, it reports an
 * error instead of writing.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class RemoteVersionProperty extends PropertyReference {
    /**
     * The owner class, property name and JVM getter signature given here are passed to
     * PropertyReference.
     */
    public static final RemoteVersionProperty REMOTE_VERSION = new RemoteVersionProperty(Dream.class, "remoteVersion", "getRemoteVersion()Ljava/lang/Integer;", 0);

    public final Object get(Object obj) {
        return ((Dream) obj).getRemoteVersion();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        Dream dream = (Dream) obj;
        Integer num = (Integer) obj2;
        // A null handle means the object is not backed by native storage, so the value is kept
        // only on the Java side.
        ObjectHandle objectHandle = dream.managedState;
        if (objectHandle == null) {
            dream.cachedRemoteVersion = num;
            return;
        }
        SchemaTable schemaTable = objectHandle.schemaTable;
        LongPointerWrapper longPointerWrapper = objectHandle.pointer;
        // Widens the Integer to Long for the native integer value; null stays null and is written
        // as a null value.
        Long l = num != null ? Long.valueOf(num.longValue()) : null;
        // Validates the handle before its pointer or schema is used for the native write.
        objectHandle.checkValid();
        long propertyKey = schemaTable.getProperty("remoteVersion").key;
        PropertyInfo propertyInfo = schemaTable.primaryKeyProperty;
        // Null when the table has no primary key, in which case the write always proceeds.
        ColumnKey columnKey = propertyInfo != null ? new ColumnKey(propertyInfo.key) : null;

        // Writes only when remoteVersion is not the primary-key column.
        if (columnKey == null || !ColumnKey.isSameKey(propertyKey, columnKey)) {
            MultiTypeHolder valueHolder = RealmValueFactory.create();
            if (l == null) {
                realm_value_t newNullValue = valueHolder.newNullValue();
                long pointer = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                // Touches NativeLoader so its static initialization runs first.
                int token = NativeLoader.token;
                realmcJNI.realm_set_value(pointer, propertyKey, newNullValue.a, newNullValue, false);
            } else if (((Object) l) instanceof byte[]) {
                realm_value_t binaryValue = valueHolder.toBinaryValue((byte[]) (Object) l);
                long pointer = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int token = NativeLoader.token;
                realmcJNI.realm_set_value(pointer, propertyKey, binaryValue.a, binaryValue, false);
            } else {
                realm_value_t integerValue = valueHolder.toIntegerValue(l);
                long pointer = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int token = NativeLoader.token;
                realmcJNI.realm_set_value(pointer, propertyKey, integerValue.a, integerValue, false);
            }
            // Runs after whichever branch wrote the value, before returning.
            valueHolder.cleanupValues();
            return;
        }
        PropertyInfo primaryKey = schemaTable.getPropertyByKey(columnKey.key);
        // getClass() throws NullPointerException if the key lookup returned null, before the name
        // is read.
        primaryKey.getClass();
        String str = primaryKey.name;
        // Builds a message naming the class and primary-key property, then returns without
        // writing.
        ErrorReporter.report(CommonUtils.concat5("Cannot update primary key property '", objectHandle.className, ".", str, "'"));
    }

    /**
     * Passes the owner class, property name, JVM signature and int flag straight to
     * PropertyReference.
     */
    public RemoteVersionProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
