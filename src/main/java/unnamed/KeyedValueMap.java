/*
 * Map over EntryKey and EntryValue entries that checks argument types before delegating lookups
 * and removals to MapBase, so keys or values of any other type are treated as absent. build reuses
 * the cached entry set while its source is still the current keySource. Otherwise it resets
 * storage to a new HashTable and builds a fresh EntrySet from buildEntries.
 */
package unnamed;

public final class KeyedValueMap extends MapBase {
    public EntrySet cachedEntrySet;

    public KeyedValueMap(EntrySetBase entrySetBase) {
        super(entrySetBase);
        // Throws ClassCastException unless entrySetBase is an EntrySet.
        this.cachedEntrySet = (EntrySet) entrySetBase;
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        if (obj instanceof EntryKey) {
            return super.containsKey((EntryKey) obj);
        }
        return false;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        if (obj instanceof EntryValue) {
            return super.containsValue((EntryValue) obj);
        }
        return false;
    }

    @Override // unnamed.MapBase
    public final EntrySetBase createEntrySet() {
        return build();
    }

    @Override // unnamed.MapBase
    public final EntrySet build() {
        KeySource keySource = this.keySource;
        EntrySet entrySet = this.cachedEntrySet;
        // A source that no longer matches keySource means the cached set is stale.
        if (keySource != entrySet.source) {
            this.storage = new HashTable((byte) 16);
            entrySet = new EntrySet(this.keySource, buildEntries());
        }
        this.cachedEntrySet = entrySet;
        return entrySet;
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj instanceof EntryKey) {
            return (EntryValue) super.get((EntryKey) obj);
        }
        return null;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof EntryKey) {
            // When the key type matches, obj2 is cast to EntryValue, so a default of another type
            // throws ClassCastException; otherwise obj2 is returned as given.
            return (EntryValue) super.getOrDefault((EntryKey) obj, (EntryValue) obj2);
        }
        return obj2;
    }

    @Override // java.util.Map, unnamed.MapBase
    public final Object remove(Object obj) {
        if (obj instanceof EntryKey) {
            return (EntryValue) super.remove((EntryKey) obj);
        }
        return null;
    }
}
