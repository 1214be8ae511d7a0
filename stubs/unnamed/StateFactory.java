// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): makes states.
// A derived state computes its value again on each read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static MutableState newState(Object value) {
        return new MutableState(value);
    }

    public static ReadableState derivedStateOf(Function0 calculation) {
        return new DerivedState(calculation);
    }

    private static final class DerivedState implements ReadableState {
        private final Function0 calculation;

        DerivedState(Function0 calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            // Compose caches this, recomputing only when the states it read change.
            return calculation.invoke();
        }
    }
}
