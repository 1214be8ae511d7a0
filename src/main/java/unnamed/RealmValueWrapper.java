/*
 * Wraps a native Realm value handle and renders it as readable text. toString reads the handle's
 * native type through the JNI getters, maps it with ValueTypeLookup, reads the matching field and
 * prints it as RealmValueTransport{type: T, value: V}. Equality compares the wrapped handle by
 * identity, while hashCode delegates to the handle's own hashCode.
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

public final class RealmValueWrapper {
    public final realm_value_t value;

    public RealmValueWrapper(realm_value_t value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RealmValueWrapper) && this.value == ((RealmValueWrapper) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        realm_value_t realmValue = this.value;
        int nativeType = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue);
        Object obj;
        // Branches on the enum ordinal. As read here, ordinals 0 to 11 are null, integer, boolean,
        // string, binary, timestamp, float, double, decimal128, object id, link and UUID; any
        // other ordinal prints UNKNOWN.
        switch (ValueTypeLookup.fromNative(nativeType).ordinal()) {
            case 0:
                obj = "null";
                break;
            case 1:
                obj = realmcJNI.realm_value_t_integer_get(realmValue.a, realmValue);
                break;
            case 2:
                obj = realmcJNI.realm_value_t__boolean_get(realmValue.a, realmValue);
                break;
            case 3:
                obj = realmcJNI.realm_value_t_string_get(realmValue.a, realmValue);
                break;
            case 4: {
                realm_binary_t binary = realmValue.a();
                byte[] data = realmcJNI.realm_binary_t_data_get(binary.a, binary);
                obj = data.toString();
                break;
            }
            case 5:
                obj = RealmValueConverters.toTimestamp(realmValue).toString();
                break;
            case 6:
                obj = realmcJNI.realm_value_t_fnum_get(realmValue.a, realmValue);
                break;
            case 7:
                obj = realmcJNI.realm_value_t_dnum_get(realmValue.a, realmValue);
                break;
            case 8: {
                realm_decimal128_t decimal = realmValue.c();
                long[] words = realmcJNI.realm_decimal128_t_w_get(decimal.a, decimal);
                // The decimal128 is shown as its raw 64-bit words, copied into a new array before
                // being printed with Arrays.toString.
                obj = "ULongArray(storage=" + Arrays.toString(Arrays.copyOf(words, words.length)) + ")";
                break;
            }
            case 9: {
                // Object ids take 12 bytes; each short from the native getter is narrowed to a
                // byte and stored in order.
                byte[] bArr = new byte[12];
                realm_object_id_t objectId = realmValue.d();
                short[] idBytes = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId);
                ArrayList arrayList = new ArrayList(idBytes.length);
                int i = 0;
                for (short s : idBytes) {
                    int i2 = i + 1;
                    bArr[i] = (byte) s;
                    arrayList.add(Unit.INSTANCE);
                    i = i2;
                }
                obj = bArr.toString();
                break;
            }
            case 10:
                obj = RealmValueConverters.toLink(realmValue).toString();
                break;
            case 11: {
                // UUIDs take 16 bytes, filled the same way as the object id above.
                byte[] bArr2 = new byte[16];
                realm_uuid_t uuid = realmValue.e();
                short[] uuidBytes = realmcJNI.realm_uuid_t_bytes_get(uuid.a, uuid);
                ArrayList arrayList2 = new ArrayList(uuidBytes.length);
                int i3 = 0;
                for (short s2 : uuidBytes) {
                    int i4 = i3 + 1;
                    bArr2[i3] = (byte) s2;
                    arrayList2.add(Unit.INSTANCE);
                    i3 = i4;
                }
                obj = bArr2.toString();
                break;
            }
            default:
                obj = "RealmValueTransport{type: UNKNOWN, value: UNKNOWN}";
                break;
        }
        // The native type is read again for the prefix. For an integer 5 the value part is "5"; in
        // the default branch the value part is itself the UNKNOWN transport text.
        return "RealmValueTransport{type: " + ValueTypeLookup.fromNative(realmcJNI.realm_value_t_type_get(realmValue.a, realmValue)) + ", value: " + obj + "}";
    }
}
