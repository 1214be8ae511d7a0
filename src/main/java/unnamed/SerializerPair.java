/*
 * Holds two callbacks, one taking a value and one taking an error, fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SerializerPair {
    public final Function1 onValue;
    public final Function1 onError;

    public SerializerPair(Function1 onValue, Function1 onError) {
        this.onValue = onValue;
        this.onError = onError;
    }
}
