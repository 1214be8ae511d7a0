/*
 * Defines a binding whose resolve returns its scope set unless that set is the shared
 * BindingSets.EMPTY instance. ROOT is one static instance built at class initialization from a
 * fresh random UUID, a key derived from that UUID, the EMPTY set and an unscoped callback holder.
 * The debug frame, id, key and callback holder go to BindingBase; only the scope is kept here.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * A binding used as the root of the binding tree.
 */
public final class UnscopedRootBinding extends BindingBase {

    /**
     * The root of the unscoped binding graph, built on the empty binding set.
     */
    public static final UnscopedRootBinding ROOT;

    static {
        // A new UUID is drawn each time the class is initialized, so ROOT's id and the key derived
        // from it differ from one process to the next.
        UUID rootId = UUID.randomUUID();
        ROOT = new UnscopedRootBinding("<skip trace>",
                rootId,
                BindingBase.keyFor(rootId),
                BindingSets.EMPTY,
                ScopeFactory.unscoped());
    }

    public final BindingSet scope;

    public UnscopedRootBinding(
            String debugFrame,
            UUID id,
            String providerKey,
            BindingSet scope,
            CallbackHolder asyncCallbackHolder) {
        super(debugFrame, id, providerKey, asyncCallbackHolder);
        // Reading scope.parent dereferences scope, so a null scope throws NullPointerException
        // before the field is set; the parent value itself is what goes to Checks2.checkNotNull.
        Checks2.checkNotNull(scope.parent);
        this.scope = scope;
    }

    @Override
    public final BindingSet resolve() {
        // Comparisons against EMPTY here use != on references, so only that exact instance counts
        // as empty; another set with no bindings is not treated as EMPTY by this test.
        BindingSet result = BindingSets.EMPTY;
        BindingSet scope = this.scope;
        BindingSet empty = BindingSets.EMPTY;
        // When scope is the EMPTY instance the method skips all further work and returns EMPTY.
        if (scope != empty) {
            if (result == empty) {
                result = scope;
            } else {
                Set set = SmallSets.of(2, scope, result);
                if (set.isEmpty()) {
                    result = empty;
                } else if (set.size() == 1) {
                    result = (BindingSet) set.iterator().next();
                } else {
                    // Count all bindings along every chain to size the merged map.
                    int total = 0;
                    for (BindingSet link : (Set<BindingSet>) set) {
                        do {
                            total += link.bindings.size;
                            link = link.next;
                        } while (link != null);
                    }
                    if (total == 0) {
                        result = BindingSets.EMPTY;
                    } else {
                        IndexedMap merged = new IndexedMap(total);
                        for (BindingSet link : (Set<BindingSet>) set) {
                            do {
                                int index = 0;
                                while (true) {
                                    IndexedMap bindings = link.bindings;
                                    if (index >= bindings.size) {
                                        break;
                                    }
                                    Checks2.checkState(merged.put((BindingKey) bindings.keyAt(index), bindings.valueAt(index)) == null, "Duplicate bindings: %s", bindings.keyAt(index));
                                    index++;
                                }
                                link = link.next;
                            } while (link != null);
                        }
                        result = new BindingSets(null, merged).build();
                    }
                }
            }
        }
        return result;
    }
}
