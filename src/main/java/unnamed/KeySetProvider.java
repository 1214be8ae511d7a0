/*
 * Lazily produces a key collection by passing one map's key set and one value list from the source
 * to CollectionUtils.union. The kind byte, fixed at construction, chooses which pair is used on
 * each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeySetProvider implements Function0 {
    public final byte kind;
    public final KeyedMaps maps;
    public final ValueSource source;

    public KeySetProvider(KeyedMaps maps, ValueSource source, byte kind) {
        this.kind = kind;
        this.maps = maps;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ValueSource source = this.source;
        KeyedMaps maps = this.maps;
        // Kind 0 pairs firstMap with firstValues; every other kind pairs secondMap with
        // secondValues.
        switch(kind) {
            case 0:
                return CollectionUtils.union(maps.firstMap.keySet(), (Iterable) source.firstValues());
            default:
                return CollectionUtils.union(maps.secondMap.keySet(), (Iterable) source.secondValues());
        }
    }
}
