/*
 * Wraps one native realm_value_t so it can be passed where a ValueSource is expected.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

public final class RealmValueHolder implements ValueSource {
    public final realm_value_t value;

    public RealmValueHolder(realm_value_t value2) {
        this.value = value2;
    }
}
