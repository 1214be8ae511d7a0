// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the state that
// mutableStateOf makes. A write of a different value schedules a recomposition of the root on the
// main looper. There are no snapshots: a write is seen at once.
package unnamed;

import java.util.Objects;

public class MutableState implements StateHolder, ObservableState, MutableStateSlot {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composer.scheduleRecomposition();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
