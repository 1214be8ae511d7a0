// Stand-in for Compose material's time picker (headless; see README, "Stand-ins in stubs/"): its
// state (the picked hour and minute) and the picker, a text field node showing "H:MM", then what is
// typed there, where typed "H:MM" text picks the time. Nothing is drawn.
package unnamed;

public final class TimePickerState {
    public int hour;
    public int minute;
    public final boolean is24Hour;
    private final MutableState typed = new MutableState(null);

    public TimePickerState(int hour, int minute, boolean is24Hour) {
        this.hour = hour;
        this.minute = minute;
        this.is24Hour = is24Hour;
    }

    public static void timePicker(TimePickerState state, Modifier2 modifier, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        // Always 24-hour text, even when is24Hour is false, unlike Material's picker.
        String shown = state.typed.getValue() != null ? (String) state.typed.getValue() : state.hour + ":" + (state.minute < 10 ? "0" : "") + state.minute;
        NodeUpdater.set(composer, modifier.then(new TextFieldModifier(shown, typed -> {
            state.typed.setValue(typed);
            String[] parts = ((String) typed).trim().split(":");
            if (parts.length == 2) {
                state.hour = Integer.parseInt(parts[0].trim()) % 24;
                state.minute = Integer.parseInt(parts[1].trim()) % 60;
            }
            return kotlin.Unit.INSTANCE;
        }, true)), NodeSetters.SET_MODIFIER);
        composer.end(true);
    }
}
