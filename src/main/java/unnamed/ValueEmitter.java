/*
 * Collects values by storing each one into the held ValueHolder and returning Unit; both mode
 * branches behave the same, and the continuation is not used.
 */
package unnamed;

import kotlin.Unit;

public final class ValueEmitter implements ValueCollector {
    public final ValueHolder state;
    public final byte mode;

    public ValueEmitter(ValueHolder valueHolder, byte mode) {
        this.mode = mode;
        this.state = valueHolder;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object value, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
