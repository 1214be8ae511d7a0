/*
 * Property reference that reads and writes createdAt on a Dream. get returns the getter's value.
 * set keeps the value in a cached field while the Dream has no managed state. Otherwise it
 * resolves the column key from the schema and writes through realmcJNI.realm_set_value, refusing
 * writes aimed at the primary-key column. A MultiTypeHolder wraps the value in a realm_value_t
 * according to its runtime type.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;

public final class CreatedAtProperty extends PropertyReference{
    /**
     * Shared instance. The third argument is the getter's JVM method descriptor.
     */
    public static final CreatedAtProperty INSTANCE = new CreatedAtProperty(Dream.class, "createdAt", "getCreatedAt()Lio/github/xilinjia/krdb/types/RealmInstant;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Dream) obj).getCreatedAt();
    }

    @Override
    public final void set(Object obj, Object value) {
        Dream dream = (Dream) obj;
        InstantValue value2 = (InstantValue) value;
        RealmValueHelper realmValueHelper = RealmValueHelper.INSTANCE;
        RealmObjectState realmObjectState = dream.managedState;
        // An unmanaged object keeps the value only in its Java field, and nothing reaches native
        // storage.
        if (realmObjectState == null) {
            dream.cachedCreatedAt = value2;
            return;
        }
        SchemaTable schemaTable = realmObjectState.schema;
        LongPointerWrapper longPointerWrapper = realmObjectState.pointer;
        // checkValid runs before any schema lookup or native write.
        realmObjectState.checkValid();
        // key1 is the native column key for createdAt, and every write branch below targets it.
        final long key1 = schemaTable.getProperty("createdAt").key;
        final PropertyInfo propertyInfo = schemaTable.primaryKey;
        final ColumnKey key2;
        if (propertyInfo != null) {
            final long propertyKey = propertyInfo.key;
            key2 = new ColumnKey(propertyKey);
        } else {
            key2 = null;
        }

        // The primary key column cannot be changed once the object is managed
        if (key2 != null && ColumnKey.matches(key1, key2)) {
            // The primary key's name is looked up only to build the message, in the form Cannot
            // update primary key property '<class>.<name>'.
            final PropertyInfo primaryKeyInfo = schemaTable.getPropertyByKey(key2.value);
            final String name = primaryKeyInfo.name;
            RealmErrors.illegalArgument(CommonUtils.concat("Cannot update primary key property '", realmObjectState.className, ".", name, "'"));
            return;
        }

        // Only the callbacks in the RealmAccessor branch use this map. All other branches leave it
        // empty.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // holder builds every realm_value_t below, and cleanupValues runs on it after the write.
        MultiTypeHolder holder = new MultiTypeHolder((byte) 23);
        // The instanceof chain takes the first type that matches, so order decides the branch for
        // a value that fits more than one listed type.
        Object obj3 = value2;
        if (obj3 instanceof String) {
            realm_value_t b = holder.fromString((String) obj3);
            long j2 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            // Each branch passes the wrapped value's type field a alongside the value itself, with
            // false as the last argument.
            realmcJNI.realm_set_value(j2, key1, b.a, b, false);
        } else if (obj3 instanceof byte[]) {
            realm_value_t g = holder.fromBytes((byte[]) obj3);
            long j3 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j3, key1, g.a, g, false);
        } else if (obj3 instanceof Long) {
            realm_value_t n2 = holder.fromLong((Long) obj3);
            long j4 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j4, key1, n2.a, n2, false);
        } else if (obj3 instanceof Boolean) {
            realm_value_t l = holder.fromBoolean((Boolean) obj3);
            long j5 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j5, key1, l.a, l, false);
        } else if (obj3 instanceof TimestampValue) {
            realm_value_t r = holder.fromTimestamp((TimestampValue) obj3);
            long j6 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j6, key1, r.a, r, false);
        } else if (obj3 instanceof Float) {
            realm_value_t h = holder.fromFloat((Float) obj3);
            long j7 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j7, key1, h.a, h, false);
        } else if (obj3 instanceof Double) {
            realm_value_t j8 = holder.fromDouble((Double) obj3);
            long j9 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j9, key1, j8.a, j8, false);
        } else if (obj3 instanceof RealmDecimal) {
            realm_value_t d = holder.fromDecimal((RealmDecimal) obj3);
            long j10 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j10, key1, d.a, d, false);
        } else if (obj3 instanceof RealmListRef) {
            // List values are wrapped from their native list pointer by RealmValueHelper, not by
            // holder.
            realm_value_t listValue = realmValueHelper.fromListPointer(((RealmListRef) obj3).pointer());
            long j11 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j11, key1, listValue.a, listValue, false);
        } else if (obj3 instanceof RealmSetRef) {
            realm_value_t realmAnyHelper = realmValueHelper.fromDictionaryPointer(((RealmDictionaryRef) obj3).pointer);
            long j12 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j12, key1, realmAnyHelper.a, realmAnyHelper, false);
        } else if (obj3 instanceof RealmObjectState) {
            // Object values are wrapped from their RealmObjectState.
            realm_value_t objectValue = holder.fromObject((RealmObjectState) obj3);
            long j13 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int nativeState = RealmNativeIds.state;
            realmcJNI.realm_set_value(j13, key1, objectValue.a, objectValue, false);
        } else {
            // Values of no listed type, null included, end in unsupportedValue, and that path
            // returns before cleanupValues.
            if (!(obj3 instanceof RealmAccessor)) {
                RealmValueFactory.unsupportedValue(obj3, "Unsupported value for transport: ");
                return;
            }
            // The four callbacks share realmObjectState and key1, and the last three also share
            // linkedHashMap. Their trailing byte is what distinguishes the two
            // RealmListImportFunction instances.
            RealmValueConverters.convert(holder, (RealmAccessor) obj3, new RealmSetterFunction(realmObjectState, key1, (byte) 0), new RealmImportFunction(realmObjectState, key1, linkedHashMap, (byte) 1), new RealmListImportFunction(realmObjectState, key1, obj3, linkedHashMap, (byte) 2), new RealmListImportFunction(realmObjectState, key1, obj3, linkedHashMap, (byte) 3));
        }
        // Runs once, after whichever branch wrote.
        holder.cleanupValues();
    }

    public CreatedAtProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
