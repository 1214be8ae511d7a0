package unnamed;

import android.content.Context;

import com.torsavio.dreamcatcher.app.navigation.TagPatterns;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's part of the merged DispatchingFunction (the whole file, left out of the build, is
 * unnamed/DispatchingFunction.java): a tag tapped on a dream's detail (18) and an ignored tag
 * taken back from the IgnoredTags screen (23); a tag removed in the editor, whose message offers
 * to ignore it (20: its view model is EditorViewModel, its environment the shell's Snackbars, its
 * TagRemover TaskAction 13, its filter mode the editor's TagMessage). The router is the shell's NavigationStack, the
 * upsell (the environment's) opens the offer for a source, the premium state is BillingManager's
 * state (PremiumState.unlocked is SessionOptions.isPro); the ignored tags' model is
 * IgnoredTagsModel, an IgnoredTag a TagChipItem, and the snackbar the shell's Snackbars.
 */
public final class DispatchingFunction implements Function1 {
    /**
     * Values 18 and 20 have their own cases. Every other tag takes the default branch, whose casts
     * fit only the captures of 23.
     */
    public final byte tag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Generic constructor: kind selects which case in invoke runs.
     */
    public DispatchingFunction(Object first, Object second, Object third, byte kind) {
        tag = kind;
        arg1 = first;
        arg2 = second;
        arg3 = third;
    }

    @Override
    public final Object invoke(Object o) {
        Object first = arg1;
        Object second = arg2;
        Object third = arg3;
        switch (tag) {
            case 18:
                {
                    NavigationStack router = (NavigationStack) first;
                    Function1 upsell = (Function1) second;
                    StateFlow premiumState = (StateFlow) third;
                    String tagName = (String) o;
                    // A null tag name throws NullPointerException here, before the premium state
                    // is read.
                    tagName.getClass();
                    // Tag patterns open only when premium is unlocked; otherwise the upsell
                    // opens with this source name.
                    if (((SessionOptions) premiumState.getValue()).isPro) {
                        router.navigate(new TagPatterns(tagName));
                    } else {
                        upsell.invoke("tag_patterns_dream_detail");
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    EditorViewModel dreamViewModel = (EditorViewModel) first;
                    Snackbars environment = (Snackbars) second;
                    Context context = (Context) third;
                    String tagName = (String) o;
                    tagName.getClass();
                    // Built for this tag name only; it is applied to the current draft below.
                    TaskAction remover = new TaskAction(tagName, (byte) 13);
                    kotlinx.coroutines.flow.MutableStateFlow _tagPatterns = dreamViewModel.draft;
                    Draft draft = (Draft) _tagPatterns.getValue();
                    // The draft is read twice because saveDraft replaces it; the second read sees
                    // the tag already removed.
                    if (draft != null) {
                        // With no draft, nothing is saved, but the snackbar is still shown.
                        dreamViewModel.saveDraft((Draft) remover.invoke(draft));
                    }
                    Draft draft2 = (Draft) _tagPatterns.getValue();
                    // The limit message goes once the draft has no tag left.
                    if (draft2 != null && dreamViewModel.getTagMessage().getValue() == TagMessage.LIMIT
                            && draft2.tags.isEmpty()) {
                        dreamViewModel.setTagMessage(null);
                    }
                    String string = context.getString(com.torsavio.dreamcatcher.R.string.tag_removed, tagName);
                    string.getClass();
                    // The message comes from tag_removed with the tag name, and the action label
                    // comes from tag_blacklist. UndoLambda receives the same view model, tag name,
                    // snackbars and context.
                    Snackbars.show(environment, string, context.getString(com.torsavio.dreamcatcher.R.string.tag_blacklist),
                            new UndoLambda(dreamViewModel, tagName, environment, context, (byte) 2), 24);
                    return Unit.INSTANCE;
                }
            // A tag other than 18 or 20 lands here, and the casts throw ClassCastException if its
            // captures are of other types.
            default: // 23
                {
                    IgnoredTagsModel model = (IgnoredTagsModel) first;
                    Context context = (Context) third;
                    // The single format argument is the tag's name, filled in before
                    // tag_ignored_removed is read.
                    Object[] formatArgs = new Object[1];
                    TagChipItem ignored = (TagChipItem) o;
                    // The tag is taken back in the background while the snackbar offers an undo
                    // that ignores it again.
                    ignored.getClass();
                    String name = ignored.name;
                    formatArgs[0] = name;
                    name.getClass();
                    // The launch is not awaited, so the snackbar shows before unignore has
                    // finished.
                    CoroutineLauncher.launch(model.scope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> model.unignore(name, (kotlin.coroutines.Continuation) continuation), 3);
                    String string = context.getString(com.torsavio.dreamcatcher.R.string.tag_ignored_removed, formatArgs);
                    string.getClass();
                    Snackbars.show((Snackbars) second, string, context.getString(com.torsavio.dreamcatcher.R.string.undo),
                            new LambdaDispatcher2(model, ignored, (byte) 17), 24);
                    return Unit.INSTANCE;
                }
        }
    }
}
