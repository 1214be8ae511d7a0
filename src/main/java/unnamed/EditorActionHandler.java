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
            case 0:
                ((ay3) p1).getClass();
                List list = StringDefaults.P0((String) ((StateCell) editorViewModel.tagText.a).getValue(), new char[]{});
                editorViewModel.storage.c("", "editor_tag_text");
                editorViewModel.updateTags(list);
                return Unit.INSTANCE;
        }
    }
}
