/*
 * Converts one kind of Kotlin value to and from the native realm_value_t struct; a byte fixes the
 * kind per instance, and there is one shared converter per kind. fromRealmValue reads the struct's
 * type first and returns null when it is 0. Otherwise it fetches the payload through the realmcJNI
 * accessors and wraps it in the matching Kotlin or BSON type. toRealmValue casts the object to the
 * kind's type and hands it to the MultiTypeHolder, or, for object ids and UUIDs, passes raw bytes
 * to RealmValueFactory.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_binary_t;
import io.github.xilinjia.krdb.internal.interop.realm_decimal128_t;
import io.github.xilinjia.krdb.internal.interop.realm_object_id_t;
import io.github.xilinjia.krdb.internal.interop.realm_uuid_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.mongodb.kbson.BsonDecimal128$Companion;
import org.mongodb.kbson.BsonObjectId$Companion;

// Converts values of one kind to and from native realm values.
public final class RealmValueConverter extends ValueConverter {
    /**
     * Each constant's byte picks its switch branch: 0 is boolean and so on up to 8 for UUID, while
     * STRING_CONVERTER's 9 reaches the default string branch.
     */
    public static final RealmValueConverter BOOL_CONVERTER;
    public static final RealmValueConverter BINARY_CONVERTER;
    public static final RealmValueConverter DECIMAL_CONVERTER;
    public static final RealmValueConverter STRING_CONVERTER;
    public static final RealmValueConverter DOUBLE_CONVERTER;
    public static final RealmValueConverter FLOAT_CONVERTER;
    public static final RealmValueConverter LONG_CONVERTER;
    public static final RealmValueConverter OBJECT_ID_CONVERTER;
    public static final RealmValueConverter DATETIME_CONVERTER;
    public static final RealmValueConverter UUID_CONVERTER;
    static {
        BOOL_CONVERTER = new RealmValueConverter((byte) 0);
        BINARY_CONVERTER = new RealmValueConverter((byte) 1);
        DECIMAL_CONVERTER = new RealmValueConverter((byte) 2);
        DOUBLE_CONVERTER = new RealmValueConverter((byte) 3);
        FLOAT_CONVERTER = new RealmValueConverter((byte) 4);
        LONG_CONVERTER = new RealmValueConverter((byte) 5);
        OBJECT_ID_CONVERTER = new RealmValueConverter((byte) 6);
        DATETIME_CONVERTER = new RealmValueConverter((byte) 7);
        UUID_CONVERTER = new RealmValueConverter((byte) 8);
        STRING_CONVERTER = new RealmValueConverter((byte) 9);
    }

    /**
     * Selects the branch in both methods; any value outside 0 to 8, not just 9, is handled as a
     * string.
     */
    public final byte kind;

    public RealmValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object fromRealmValue(realm_value_t value) {
        // Every branch first reads the value's type and treats a type of 0 as no value, returning
        // null for any kind.
        switch (this.kind) {
            case 0: // Boolean
                return realmcJNI.realm_value_t_type_get(value.a, value) != 0
                        ? Boolean.valueOf(realmcJNI.realm_value_t__boolean_get(value.a, value)) : null;
            case 1: { // ByteArray
                Object result = null;
                if (realmcJNI.realm_value_t_type_get(value.a, value) != 0) {
                    realm_binary_t binary = value.a();
                    result = realmcJNI.realm_binary_t_data_get(binary.a, binary);
                    // getClass() throws NullPointerException if the native data came back null, so
                    // a present value never converts to null.
                    result.getClass();
                }
                return result;
            }
            case 2: // Decimal128
                if (realmcJNI.realm_value_t_type_get(value.a, value) != 0) {
                    realm_decimal128_t decimal128 = value.c();
                    long[] words = realmcJNI.realm_decimal128_t_w_get(decimal128.a, decimal128);
                    words.getClass();
                    // Copies the word array, then passes element 1 as the high word and element 0
                    // as the low, so words {L, H} become decimal(H, L).
                    long[] wordsCopy = Arrays.copyOf(words, words.length);
                    BsonDecimal128$Companion companion = RealmDecimal.Companion;
                    long high = wordsCopy[1];
                    long low = wordsCopy[0];
                    companion.getClass();
                    return companion.a(high, low);
                }
                return null;
            case 3: // Double
                return realmcJNI.realm_value_t_type_get(value.a, value) != 0
                        ? Double.valueOf(realmcJNI.realm_value_t_dnum_get(value.a, value)) : null;
            case 4: // Float
                return realmcJNI.realm_value_t_type_get(value.a, value) != 0
                        ? Float.valueOf(realmcJNI.realm_value_t_fnum_get(value.a, value)) : null;
            case 5: // Long
                return realmcJNI.realm_value_t_type_get(value.a, value) != 0
                        ? Long.valueOf(realmcJNI.realm_value_t_integer_get(value.a, value)) : null;
            case 6: // ObjectId
                if (realmcJNI.realm_value_t_type_get(value.a, value) != 0) {
                    BsonObjectId$Companion companion = ObjectIdValue.Companion;
                    // Fills a fixed 12-byte array by narrowing each native short to its low 8
                    // bits, so 255 becomes -1; the native array must have at most 12 entries.
                    byte[] bytes = new byte[12];
                    realm_object_id_t objectId = value.d();
                    short[] s = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId);
                    s.getClass();
                    ArrayList arrayList = new ArrayList(s.length);
                    int i = 0;
                    for (short s2 : s) {
                        int i2 = i + 1;
                        bytes[i] = (byte) s2;
                        arrayList.add(Unit.INSTANCE);
                        i = i2;
                    }
                    companion.getClass();
                    return companion.a(bytes);
                }
                return null;
            case 7: // RealmInstant
                // The timestamp read from the value is wrapped in a RealmTimeHolder.
                return realmcJNI.realm_value_t_type_get(value.a, value) != 0
                        ? new RealmTimeHolder(RealmValues.timestampOf(value)) : null;
            case 8: // UUID
                if (realmcJNI.realm_value_t_type_get(value.a, value) != 0) {
                    // Uses the same narrowing copy as the object id, but into 16 bytes that back
                    // the UUID directly.
                    byte[] bytes2 = new byte[16];
                    realm_uuid_t uuid = value.e();
                    short[] s3 = realmcJNI.realm_uuid_t_bytes_get(uuid.a, uuid);
                    s3.getClass();
                    ArrayList arrayList2 = new ArrayList(s3.length);
                    int i3 = 0;
                    for (short s4 : s3) {
                        int i4 = i3 + 1;
                        bytes2[i3] = (byte) s4;
                        arrayList2.add(Unit.INSTANCE);
                        i3 = i4;
                    }
                    return new UuidValueImpl(bytes2);
                }
                return null;
            default: { // String
                Object result = null;
                if (realmcJNI.realm_value_t_type_get(value.a, value) != 0) {
                    result = realmcJNI.realm_value_t_string_get(value.a, value);
                    result.getClass();
                }
                return result;
            }
        }
    }

    @Override
    public final realm_value_t toRealmValue(Object obj, MultiTypeHolder multiTypeHolder) {
        // Each branch casts obj to its kind's type, so a value of the wrong type throws
        // ClassCastException, while null passes through the casts.
        switch (this.kind) {
            case 0: // Boolean
                return multiTypeHolder.toBooleanValue((Boolean) obj);
            case 1: // ByteArray
                return multiTypeHolder.toBinaryValue((byte[]) obj);
            case 2: // Decimal128
                return multiTypeHolder.toDecimalValue((RealmDecimal) obj);
            case 3: // Double
                return multiTypeHolder.toDoubleValue((Double) obj);
            case 4: // Float
                return multiTypeHolder.toFloatValue((Float) obj);
            case 5: // Long
                return multiTypeHolder.toIntegerValue((Long) obj);
            case 6: { // ObjectId
                ObjectIdValue objectId = (ObjectIdValue) obj;
                // A null id becomes a null byte array, which is passed on to RealmValueFactory;
                // the MultiTypeHolder is not used in this branch.
                byte[] bArr = objectId != null ? objectId.toByteArray() : null;
                return RealmValueFactory.INSTANCE.objectIdValue(bArr);
            }
            case 7: { // RealmInstant
                RealmTime time = (RealmTime) obj;
                // A non-null time must be a RealmTimeImpl, because it is cast to that class before
                // conversion.
                return multiTypeHolder.toTimestampValue(time != null ? (RealmTimeImpl) time : null);
            }
            case 8: { // UUID
                UuidValue uuid = (UuidValue) obj;
                // Takes the bytes straight from UuidValueImpl, so any other UuidValue
                // implementation fails the cast; null passes on as null bytes.
                byte[] bArr3 = uuid != null ? ((UuidValueImpl) uuid).bytes : null;
                return RealmValueFactory.INSTANCE.uuidValue(bArr3);
            }
            default: // String
                return multiTypeHolder.toStringValue((String) obj);
        }
    }
}
