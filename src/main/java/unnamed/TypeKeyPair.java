/*
 * A KeyedType that stores a producer and an owner, has no key, and reports TypeFactories.DEFAULT
 * as its type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypeKeyPair implements KeyedType {
    public final Function2 producer;
    public final Owner owner;

    public TypeKeyPair(Function2 function2, Owner owner) {
        this.producer = function2;
        this.owner = owner;
    }

    @Override
    public final Function1 getKey() {
        // Callers get null as the key.
        return null;
    }

    @Override
    public final Function1 getType() {
        return TypeFactories.DEFAULT;
    }
}
