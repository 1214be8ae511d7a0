/*
 * Composes the dream editor's tags section: a text field bound to the tag text, the current tags
 * as clickable chips, a hint line and, when enabled, a row holding the add-from-description
 * button. State is read from the EditorConfigH snapshot in first, and actions go to the
 * EditorViewModel in second. Handlers that wrap the view model are kept in the composer's
 * remembered slots and rebuilt only when the view model instance changes, so recompositions reuse
 * the same callbacks. Each optional part opens and closes its own replace group in both branches,
 * which keeps the group structure aligned whether the part is shown or not.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's part of the merged TagsEditorContent (the whole file, left out of the build, is
 * unnamed/TagsEditorContent.java): variant 0, the editor's tags field with its message, the chips of
 * the draft's tags, the hint and the add-from-description button. Its Compose names are pointed at the
 * stand-in's. The field's focus callback (fieldCallback, through a modifier whose class is not in the
 * tree) and the field's label (its slot is not in the tree) are not passed on: the stand-in's text
 * field has neither focus nor label.
 */
public final class TagsEditorContent implements Function2 {
    // selects which of the three composable bodies invoke runs
    public final byte variant;
    /**
     * Editor state snapshot, read for the tag text and any tag message.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The tags shown as chips; whether the list is empty also picks the hint text.
     */
    public final Object fourth;
    /**
     * Called with a tag's name when its chip is clicked.
     */
    public final Object fifth;
    /**
     * When true, the row with the add-from-description button is composed.
     */
    public final boolean flag;

    /**
     * Always sets variant 0. The six arguments fill the generic slots first to fifth, plus flag.
     */
    public TagsEditorContent(EditorConfigH editorConfigH, EditorViewModel editorViewModel, Function1 fieldCallback, ArrayList tags, Function1 onTagClick, boolean showAddFromDescription) {
        this.variant = 0;
        this.first = editorConfigH;
        this.second = editorViewModel;
        this.third = fieldCallback;
        this.fourth = tags;
        this.fifth = onTagClick;
        this.flag = showAddFromDescription;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // The body runs only when shouldExecute permits. Otherwise skipToGroupEnd keeps the output
        // already composed for this group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EditorConfigH editorConfigH = (EditorConfigH) this.first;
            EditorViewModel editorViewModel = (EditorViewModel) this.second;
            String str = editorConfigH.tagText;
            boolean viewModelChanged = composer.changedInstance(editorViewModel);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // A handler is built on first composition, when the slot still holds the empty marker,
            // or when a different view model instance arrives. ReceiverDispatcher type 25 then
            // turns typed text into tags.
            if (viewModelChanged || remembered == empty) {
                remembered = new ReceiverDispatcher(1, editorViewModel, EditorViewModel.class, "setTagText", "setTagText(Ljava/lang/String;)V", 0, (byte) 25);
                composer.updateRememberedValue(remembered);
            }
            ReceiverDispatcher textHandler = (ReceiverDispatcher) remembered;
            TagMessage tagMessage = editorConfigH.tagMessage;
            Function2 supportingContent;
            boolean isError;
            // A present message both fills the field's supporting content and puts the field in
            // its error state. Without a message, both are off.
            if (tagMessage != null) {
                composer.startReplaceGroup(-449145600);
                supportingContent = ComposableLambdas.composableLambda(-2064063374, new LambdaDispatcher(tagMessage, (byte) 21), composer);
                composer.end(false);
                isError = true;
            } else {
                composer.startReplaceGroup(-449145601);
                composer.end(false);
                supportingContent = null;
                isError = false;
            }
            boolean viewModelChanged2 = composer.changedInstance(editorViewModel);
            Object remembered2 = composer.rememberedValue();
            if (viewModelChanged2 || remembered2 == empty) {
                // Passed to the field through TextFieldOptions. It is rebuilt under the same
                // view-model rule as the text handler.
                remembered2 = new EditorActionHandler(editorViewModel, (byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            Modifier2 foregroundColorElement = ModifierRoot.INSTANCE;
            // The field shows the current tag text and sends each edit to the remembered handler,
            // so the text changes only through the view model.
            ActionBinder.textField(str, (Function1) textHandler, CoroutineLauncher.testTag(foregroundColorElement, "dream-tags-field"), false, null, null, null, supportingContent, isError, null, null, new TextFieldOptions((Function1) remembered2, null, 59), true, 0, 0, null, null, composer, 12582912, 12779520, 8146808);
            if (!((ArrayList) this.fourth).isEmpty()) {
                composer.startReplaceGroup(-448462267);
                ArrayList arrayList = (ArrayList) this.fourth;
                // Each tag string becomes a TagChipItem whose name is that string, in list order.
                // The new list is sized to the tag count.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new TagChipItem(null, (String) it.next()));
                }
                // The click lambda is rebuilt only when the callback in fifth changes, so the
                // chips keep one stable handler across recompositions.
                boolean tagClickChanged = composer.changed(this.fifth);
                Object remembered4 = composer.rememberedValue();
                if (tagClickChanged || remembered4 == empty) {
                    // The chip's click hands its tag's name on (the forwarding class is not in the tree).
                    Function1 onTagClick = (Function1) this.fifth;
                    remembered4 = (Function1) chip -> onTagClick.invoke(((TagChipItem) chip).name);
                    composer.updateRememberedValue(remembered4);
                }
                TagChips.tagFlow(arrayList2, null, null, false, false, false, (Function1) remembered4, null, composer, 0, 446);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-448362323);
                composer.end(false);
            }
            // Picks the hint's string resource by whether the tag list is empty: an empty list
            // gives add_tags_help_note, and one or more tags give tap_a_tag_to_remove.
            String hint = StringResources.stringResource(((ArrayList) this.fourth).isEmpty() ? R.string.add_tags_help_note : R.string.tap_a_tag_to_remove, composer);
            // Uses the theme's caption style and secondary text colour, both read from composition
            // locals here.
            TextStyleSpec textStyle = ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
            long color = ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText;
            UiModifier textStyles = UiModifier.EMPTY;
            TextComposables.text(hint, CoroutineLauncher.testTag(textStyles, "dream-tags-hint"), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
            if (this.flag) {
                composer.startReplaceGroup(-447988091);
                Modifier2 foregroundColorElement2 = ModifierRoot.INSTANCE;
                RowPolicy measurePolicy = RowPolicies.rowPolicy(RowPolicies.start, RowPolicies.top, composer, 6);
                // The key hash, the current locals and the materialized modifier are gathered
                // before the row's node is opened, then set on it below.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentCompositionLocalMap();
                MaterializedModifier materialized = ModifierMaterializer.materialize(composer, foregroundColorElement2);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused instead.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(composer, locals, NodeSetters.setLocals);
                NodeUpdater.set(composer, hashCode, NodeSetters.setKeyHash);
                NodeUpdater.commit(composer);
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                boolean viewModelChanged3 = composer.changedInstance(editorViewModel);
                Object remembered5 = composer.rememberedValue();
                if (viewModelChanged3 || remembered5 == empty) {
                    // Remembered like the other handlers. Calling it invokes the view model's
                    // addFromDescription with no arguments.
                    remembered5 = new BoundReceiverFunction(0, editorViewModel, EditorViewModel.class, "addFromDescription", "addFromDescription()V", 0, (byte) 21);
                    composer.updateRememberedValue(remembered5);
                }
                Buttons.textButton((Function0) remembered5, CoroutineLauncher.testTag(textStyles, "add-from-description"), false, null, null, null, new DialogActionsLambda((byte) 20), composer, 805306416, 508);
                // end(true) closes the row's node and end(false) closes its replace group,
                // mirroring the order in which they were opened.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-447672883);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
