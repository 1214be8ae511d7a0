package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's part of the merged ReceiverDispatcher (the whole file, left out of the build, is
 * unnamed/ReceiverDispatcher.java): the editor's title (17) and description (19) fields.
 */
public final class ReceiverDispatcher extends FunctionReferenceBase implements Function1 {
    public final byte $type;

    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 17: {
                final String str = (String) obj;
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                // Cases 17 to 24 each copy the current draft with one value replaced and save the
                // copy. If no draft is loaded, nothing is saved.
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, str, null, null, null, false, false, false, 0, 0, 32763));
                }
                return Unit.INSTANCE;
            }
            default: {
                final String str = (String) obj;
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, str, null, null, false, false, false, 0, 0, 32759));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
