/*
 * Singleton accessor for Tag's updatedAt property. get reads through the Tag getter. set stores
 * the value in updatedAtDefault when the Tag has no managed object, and otherwise writes it to the
 * native object. The native path checks validity, resolves the column key by name and refuses the
 * primary key column. It then converts the value by runtime type into a realm_value_t, writes it
 * with realm_set_value and cleans up the holder afterwards.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class UpdatedAtProperty extends PropertyAccessor {
    /**
     * Built with the Tag class, the property name, the JVM descriptor of getUpdatedAt returning
     * RealmInstant, and 0, all handed to PropertyAccessor.
     */
    public static final UpdatedAtProperty UPDATED_AT = new UpdatedAtProperty(Tag.class, "updatedAt", "getUpdatedAt()Lio/github/xilinjia/krdb/types/RealmInstant;", 0);

    @Override
    public final Object get(Object obj) {
        // obj must be a Tag, or the cast throws.
        return ((Tag) obj).getUpdatedAt();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        // The casts come first and the getClass calls then reject nulls, so a wrong type fails
        // with ClassCastException and a null tag or value with NullPointerException.
        RealmInteger realmInteger = (RealmInteger) obj2;
        Tag tag = (Tag) obj;
        tag.getClass();
        RealmValueHelper valueHelper = RealmValueHelper.INSTANCE;
        realmInteger.getClass();
        ObjectHandle objectHandle = tag.managedObject;
        // Without a managed object nothing native is touched, and the value only lands in
        // updatedAtDefault.
        if (objectHandle == null) {
            tag.updatedAtDefault = realmInteger;
        } else {
            SchemaTable schemaTable = objectHandle.schemaTable;
            LongPointerWrapper longPointerWrapper = objectHandle.pointer;
            // checkValid runs before the column key is resolved and before anything is written.
            objectHandle.checkValid();
            long key = schemaTable.getProperty("updatedAt").key;
            PropertyInfo propertyInfo = schemaTable.primaryKeyInfo;
            // A schema with no primary key info yields a null ColumnKey, which skips the guard
            // below.
            ColumnKey columnKey = propertyInfo != null ? new ColumnKey(propertyInfo.key) : null;
            // When updatedAt's key matches the primary key column, an error is reported and
            // nothing is written. The message reads Cannot update primary key property
            // 'className.name', with className taken from the handle and name from the schema.
            if (columnKey != null && ColumnKey.matches(key, columnKey)) {
                PropertyInfo propertyInfo2 = schemaTable.getPropertyByKey(columnKey.value);
                propertyInfo2.getClass();
                String str = propertyInfo2.name;
                ErrorReporter.report(CommonUtils.concat5("Cannot update primary key property '", objectHandle.className, ".", str, "'"));
            } else {
                // Created fresh on each call and used only by the callbacks in the RealmAccessor
                // branch.
                LinkedHashMap cache = new LinkedHashMap<>();
                // Branches are tested in order and the first matching runtime type wins, so a
                // value that fits several types takes the earliest branch.
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 23);
                if (((Object) realmInteger instanceof String)) {
                    realm_value_t value = multiTypeHolder.toStringValue((String) (Object) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmNativeIds.id;
                    // Each scalar branch follows the same steps: convert with the holder, fetch
                    // the raw object pointer from the handle, then call realm_set_value with the
                    // column key and the converted value.
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release, key, value.a, value, false);
                    Unit unit = Unit.INSTANCE;
                } else if ((realmInteger instanceof byte[])) {
                    realm_value_t value2 = multiTypeHolder.toBinaryValue((byte[]) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release2 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId2 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release2, key, value2.a, value2, false);
                    Unit unit2 = Unit.INSTANCE;
                } else if (((Object) realmInteger instanceof Long)) {
                    realm_value_t value3 = multiTypeHolder.toIntegerValue((Long) (Object) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release3 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId3 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release3, key, value3.a, value3, false);
                    Unit unit3 = Unit.INSTANCE;
                } else if (((Object) realmInteger instanceof Boolean)) {
                    realm_value_t value4 = multiTypeHolder.toBooleanValue((Boolean) (Object) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release4 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId4 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release4, key, value4.a, value4, false);
                    Unit unit4 = Unit.INSTANCE;
                } else if ((realmInteger instanceof RealmTimestamp)) {
                    realm_value_t timestampValue = multiTypeHolder.toTimestampValue((RealmTimestamp) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release5 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId5 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release5, key, timestampValue.a, timestampValue, false);
                    Unit unit5 = Unit.INSTANCE;
                } else if (((Object) realmInteger instanceof Float)) {
                    realm_value_t value5 = multiTypeHolder.toFloatValue((Float) (Object) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release6 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId6 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release6, key, value5.a, value5, false);
                    Unit unit6 = Unit.INSTANCE;
                } else if (((Object) realmInteger instanceof Double)) {
                    realm_value_t value6 = multiTypeHolder.toDoubleValue((Double) (Object) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release7 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId7 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release7, key, value6.a, value6, false);
                    Unit unit7 = Unit.INSTANCE;
                } else if (((Object) realmInteger instanceof RealmDecimal)) {
                    realm_value_t decimalValue = multiTypeHolder.toDecimalValue((RealmDecimal) (Object) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release8 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId8 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release8, key, decimalValue.a, decimalValue, false);
                    Unit unit8 = Unit.INSTANCE;
                } else if (((Object) realmInteger instanceof RealmListRef)) {
                    // List and set references are converted by RealmValueHelper instead of the
                    // holder, after unwrapping to their underlying value.
                    realm_value_t listRefValue = valueHelper.toListRefValue(((RealmListRef) (Object) realmInteger).unwrap());
                    long ptr$io_github_xilinjia_krdb_cinterop_release9 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId9 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release9, key, listRefValue.a, listRefValue, false);
                    Unit unit9 = Unit.INSTANCE;
                } else if ((realmInteger instanceof RealmSetRef)) {
                    realm_value_t setRefValue = valueHelper.toSetRefValue(((RealmSetRefImpl) (RealmSetRef) realmInteger).value);
                    long ptr$io_github_xilinjia_krdb_cinterop_release10 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId10 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release10, key, setRefValue.a, setRefValue, false);
                    Unit unit10 = Unit.INSTANCE;
                } else if (((Object) realmInteger instanceof ObjectHandle)) {
                    // An ObjectHandle value is written as a link built by toLinkValue.
                    realm_value_t link = multiTypeHolder.toLinkValue((ObjectHandle) (Object) realmInteger);
                    long ptr$io_github_xilinjia_krdb_cinterop_release11 = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId11 = RealmNativeIds.id;
                    realmcJNI.realm_set_value(ptr$io_github_xilinjia_krdb_cinterop_release11, key, link.a, link, false);
                    Unit unit11 = Unit.INSTANCE;
                } else if ((realmInteger instanceof RealmAccessor)) {
                    // A RealmAccessor is not written here directly. RealmValueConverters.convert
                    // receives the holder and four callbacks, all bound to this handle and column
                    // key, and three of them share the cache.
                    RealmValueConverters.convert(multiTypeHolder, (RealmAccessor) realmInteger, new ObjectHandleKeyCallback(objectHandle, key, (byte) 5), new ObjectHandleCacheCallback(objectHandle, key, cache, (byte) 3), new ObjectHandleValueCallback(objectHandle, key, realmInteger, cache, (byte) 6), new ObjectHandleValueCallback(objectHandle, key, realmInteger, cache, (byte) 7));
                } else {
                    // Any other type is reported as unsupported, and the method returns early
                    // without reaching cleanupValues below.
                    TransportErrors.reportUnsupported(realmInteger, "Unsupported value for transport: ");
                    return;
                }
                // Runs once, after whichever supported branch wrote the value.
                multiTypeHolder.cleanupValues();
            }
        }
    }

    /**
     * Passes the owning class, the property name, the getter descriptor and the int straight to
     * PropertyAccessor.
     */
    public UpdatedAtProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
