package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's part of the merged LambdaDispatcher2 (the whole file, left out of the build, is
 * unnamed/LambdaDispatcher2.java): kind 9, the editor's date button's click (its DatePickerState
 * is the focus manager; the saved state's set takes the key first).
 */
public final class LambdaDispatcher2 implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public LambdaDispatcher2(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: // 9
                {
                    FocusManager pickerState = (FocusManager) this.receiver;
                    EditorViewModel viewModel = (EditorViewModel) this.argument;
                    FocusManager.close(pickerState);
                    // The flag is stored under the editor_date_picker key after the picker is
                    // closed.
                    viewModel.getStorage().set("editor_date_picker", Boolean.TRUE);
                    return Unit.INSTANCE;
                }
        }
    }
}
