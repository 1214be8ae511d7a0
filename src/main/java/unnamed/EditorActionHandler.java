package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * EditorActionHandler: kind 0, the tags field's keyboard action, which adds the field's
 * text as tags and empties it; kind 1, the picked day (DateClampFunction: the draft's time kept, not
 * after now), which closes the date picker. Its names are pointed at the view model's
 * (the saved state's set, the tag text's flow) and at Kotlin's split.
 */
public final class EditorActionHandler implements Function1 {
    public final byte kind;
    public final EditorViewModel viewModel;

    public EditorActionHandler(EditorViewModel editorViewModel, byte b) {
        this.kind = b;
        this.viewModel = editorViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        EditorViewModel editorViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                p1.getClass();
                List list = StringsKt.split((String) editorViewModel.getTagText().getValue(), new char[]{}, false, 0);
                editorViewModel.getStorage().set("editor_tag_text", "");
                editorViewModel.updateTags(list);
                return Unit.INSTANCE;
            default:
                LocalDate localDate = (LocalDate) p1;
                localDate.getClass();
                DateClampFunction dateClampFunction = new DateClampFunction(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth(), editorViewModel);
                editorViewModel.getStorage().set("editor_date_picker", Boolean.FALSE);
                Draft draft2 = (Draft) editorViewModel.draft.getValue();
                if (draft2 != null) {
                    editorViewModel.saveDraft((Draft) dateClampFunction.invoke(draft2));
                }
                return Unit.INSTANCE;
        }
    }
}
