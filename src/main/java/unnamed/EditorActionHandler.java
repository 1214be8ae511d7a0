package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorActionHandler implements Function1 {
    public final byte kind;
    public final EditorViewModel viewModel;

    public EditorActionHandler(EditorViewModel editorViewModel, byte b) {
        this.kind = b;
        this.viewModel = editorViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        byte b = this.kind;
        EditorViewModel editorViewModel = this.viewModel;
        switch (b) {
            default:
                LocalDate localDate = (LocalDate) p1;
                localDate.getClass();
                DateClampFunction dateClampFunction = new DateClampFunction(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth(), editorViewModel);
                editorViewModel.storage.c(Boolean.FALSE, "editor_date_picker");
                Draft draft2 = (Draft) editorViewModel.draft.getValue();
                if (draft2 != null) {
                    editorViewModel.saveDraft((Draft) dateClampFunction.invoke(draft2));
                }
                return Unit.INSTANCE;
        }
    }
}
