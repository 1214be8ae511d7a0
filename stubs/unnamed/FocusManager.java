// Stand-in for Compose UI's FocusManager (headless; see README, "Stand-ins in stubs/"), under the
// name the editor's date button gives it (DatePickerState/DatePickerController). The stand-in has no
// focus and no keyboard, so clearing the focus (close, clearFocus's default form) has nothing to do;
// the editor's autofocus calls it its focus requester (markFocused, requestFocus's other name) and
// its keyboard controller (requestFocus, the keyboard's show), which have nothing to do either.
package unnamed;

public final class FocusManager {
    public static void close(FocusManager manager) {
    }

    public static void markFocused(FocusManager requester) {
    }

    public void requestFocus() {
    }
}
