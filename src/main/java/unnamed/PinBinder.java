package unnamed;

/** Kind 5: the settings state (ReminderCoverViewModel.reminderUi) handed to the screens. */
public final class PinBinder {
    public final ValueState state;
    public final byte kind;

    public PinBinder(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
