// Stand-in for Compose UI's FocusManager (headless; see README, "Stand-ins in stubs/"), under the
// name the editor's date button gives it (DatePickerState/DatePickerController). The stand-in has no
// focus and no keyboard, so clearing the focus (close, clearFocus's default form) has nothing to do.
package unnamed;

public final class FocusManager {
    public static void close(FocusManager manager) {
    }
}
