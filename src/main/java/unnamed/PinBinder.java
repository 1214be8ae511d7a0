package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5: gives the settings state's value (ReminderCoverViewModel.reminderUi) to the screens.
 * Kind 26: the PIN pad's delete key, which takes the last digit entered off (none when empty).
 */
public final class PinBinder implements Function0 {
    public final ValueState state;
    public final byte kind;

    public PinBinder(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) return state.getValue();
        // Every kind other than 5 treats the state as the entered digits. The cast throws if the
        // state is not an ObservableState.
        ObservableState entered = (ObservableState) state;
        String digits = (String) entered.getValue();
        // Delete on an empty entry leaves it empty. For example, "123" becomes "12".
        if (!digits.isEmpty()) {
            entered.setValue(digits.substring(0, digits.length() - 1));
        }
        return Unit.INSTANCE;
    }
}
