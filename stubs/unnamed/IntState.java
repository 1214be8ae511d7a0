// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the int state that
// mutableIntStateOf makes; like MutableState, a write of another value recomposes the root.
package unnamed;

public final class IntState implements ObservableState2 {
    private int value;

    public IntState(int value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            Composer.scheduleRecomposition();
        }
    }
}
