// Stand-in for Material 3's DatePickerState (headless; see README, "Stand-ins in stubs/"), under the
// name the editor's date confirm (TaggedAction 8) gives it: the picked day as the start of that day
// in UTC (epoch milliseconds), or null when no day is picked.
package unnamed;

public final class ListItemState {
    private final Long selected;

    public ListItemState(Long selected) {
        this.selected = selected;
    }

    public Long selectedMillis() {
        return selected;
    }
}
