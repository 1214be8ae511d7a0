package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The app's part of the merged ReceiverDispatcher (the whole file, left out of the build, is
 * unnamed/ReceiverDispatcher.java): the Dreams tab's search query (15, its receiver DreamsViewModel);
 * the editor's title (17) and description (19) fields, and its
 * tags field (25; the saved state's set takes the key first, Kotlin's split and list helpers by
 * their names); the interpretation setting's switch (26, its receiver the SettingsLoader, the
 * preference written through AppStorage's preferences).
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
            case 15: {
                String str = (String) obj;
                DreamsViewModel search = (DreamsViewModel) this.receiver;
                // Stores the query under the dreams_query key.
                search.store.set("dreams_query", str);
                return Unit.INSTANCE;
            }
            case 25: {
                String str = (String) obj;
                EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                SavedStateHandle preferenceStoreI = editorViewModel.getStorage();
                // Splits the text on commas, periods and line breaks.
                List tags = StringsKt.split(str, new char[]{',', '.', '\n', '\r'}, false, 0);
                // When the split yields more than one piece, the last piece is stored as the tag
                // text and the others go to updateTags. Otherwise the raw text is stored.
                if (tags.size() > 1) {
                    preferenceStoreI.set("editor_tag_text", CollectionsKt.last(tags));
                    editorViewModel.updateTags(CollectionsKt.dropLast(tags, 1));
                } else {
                    // The tag message is cleared only for non-empty text that differs from the
                    // current tag text.
                    if (str.length() > 0 && !str.equals(editorViewModel.getTagText().getValue())) {
                        editorViewModel.setTagMessage(null);
                    }
                    preferenceStoreI.set("editor_tag_text", str);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsLoader settingsLoader = (SettingsLoader) this.receiver;
                AppStorage provider = settingsLoader.provider;
                provider.prefs.edit().putBoolean("pref_dream_interpretation_enabled", enabled).apply();
                Unit unit = Unit.INSTANCE;
                // The preference is written before refresh(), so the loader can read the new
                // value.
                settingsLoader.refresh();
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
