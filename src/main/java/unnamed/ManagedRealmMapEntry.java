/*
 * Stores only the key and reads the value from realm on every call. As a result, getValue, equals,
 * hashCode and toString reflect the store's current content, and setValue writes through to the
 * store.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

// Map entry whose value is read from and written to the backing managed map.
public final class ManagedRealmMapEntry implements Map.Entry, RealmEntryMarker {
    public final Object key;
    public final RealmMapStore realm;

    public ManagedRealmMapEntry(Object key, RealmMapStore realm) {
        // Calling getClass on a null realm throws NullPointerException, so construction fails at
        // once.
        realm.getClass();
        this.key = key;
        this.realm = realm;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        // Arrays use identity under equals, so two byte[] values are compared by content instead.
        if (this.getValue() instanceof byte[] && ((Map.Entry) other).getValue() instanceof byte[]) {
            Object v1 = this.getValue();
            v1.getClass();
            byte[] b1 = (byte[]) v1;

            Object v2 = ((Map.Entry) other).getValue();
            v2.getClass();
            byte[] b2 = (byte[]) v2;

            return ContinuationUtils.areEqual(this.key, ((Map.Entry) other).getKey()) &&
                    Arrays.equals(b1, b2);
        }
        return ContinuationUtils.areEqual(this.key, ((Map.Entry) other).getKey()) &&
                ContinuationUtils.areEqual(this.getValue(), ((Map.Entry) other).getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.realm.get(this.key);
    }

    @Override
    public final int hashCode() {
        Object a = this.key;
        int v = 0;
        // The hash is the key hash XOR the value hash, with null counted as 0; for example, hashes
        // 5 and 3 give 6.
        int v1 = a == null ? 0 : a.hashCode();
        Object b = this.getValue();
        if (b != null) {
            v = b.hashCode();
        }
        return v1 ^ v;
    }

    @Override
    public final Object setValue(Object object) {
        // The old value is read before the put so that it can be returned.
        Object oldValue = this.realm.get(this.key);
        RealmMapStore.putValue(this.realm, this.key, object);
        return oldValue;
    }

    @Override
    public final String toString() {
        Object v = this.getValue();
        return "ManagedRealmMapEntry{" + this.key + "," + v + "}";
    }
}
