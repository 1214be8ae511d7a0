// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the composition
// locals in force at a point of the composition; never changed once made.
package unnamed;

import java.util.HashMap;

public final class LocalMap implements ScopeLocals, LocalValueMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());
    private final HashMap<LocalKey, Object> values;

    private LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultFactory.invoke();
    }

    LocalMap with(ProvidedValue[] provided) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.key, value.value);
        }
        return new LocalMap(copy);
    }
}
