package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagsEditorContent implements Function2 {
    // selects which of the three composable bodies invoke runs
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    public TagsEditorContent(EditorConfigH editorConfigH, EditorViewModel editorViewModel, Function1 fieldCallback, ArrayList tags, Function1 onTagClick, boolean showAddFromDescription) {
        this.variant = 0;
        this.first = editorConfigH;
        this.second = editorViewModel;
        this.third = fieldCallback;
        this.fourth = tags;
        this.fifth = onTagClick;
        this.flag = showAddFromDescription;
    }

    public TagsEditorContent(Function0 onClick, Modifier2 modifier2, boolean flag, ColorSet colorSet, ShapeSpec shape, ContentSlot contentSlot, int i) {
        this.variant = 1;
        this.first = onClick;
        this.second = modifier2;
        this.flag = flag;
        this.third = colorSet;
        this.fifth = shape;
        this.fourth = contentSlot;
    }

    public TagsEditorContent(ChipPalette chipPalette, ContentSlot contentSlot, ChipSpec chipSpec, Modifier2 modifier2, boolean flag, ContentSlot trailingContent, int i) {
        this.variant = 2;
        this.first = chipPalette;
        this.second = contentSlot;
        this.third = chipSpec;
        this.fifth = modifier2;
        this.flag = flag;
        this.fourth = trailingContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EditorConfigH editorConfigH = (EditorConfigH) this.first;
                    EditorViewModel editorViewModel = (EditorViewModel) this.second;
                    String str = editorConfigH.tagText;
                    boolean viewModelChanged = composer.changedInstance(editorViewModel);
                    Object remembered = composer.rememberedValue();
                    EmptySentinel empty = ComposerDefaults.empty;
                    if (viewModelChanged || remembered == empty) {
                        remembered = new TagTextReference(1, editorViewModel, EditorViewModel.class, "setTagText", "setTagText(Ljava/lang/String;)V", 0, (byte) 25);
                        composer.updateRememberedValue(remembered);
                    }
                    TextHandler textHandler = (TextHandler) remembered;
                    TagMessage tagMessage = editorConfigH.tagMessage;
                    ContentSlot supportingContent;
                    boolean isError;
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
                    TextInputOptions textInputOptions = new TextInputOptions(0, 6, 119);
                    boolean viewModelChanged2 = composer.changedInstance(editorViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (viewModelChanged2 || remembered2 == empty) {
                        remembered2 = new EditorActionHandler(editorViewModel, (byte) 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    ForegroundColorElement foregroundColorElement = DefaultStyles.baseModifier;
                    boolean callbackChanged = composer.changed(this.third);
                    Object remembered3 = composer.rememberedValue();
                    if (callbackChanged || remembered3 == empty) {
                        remembered3 = new ForwardingHandler((Function1) this.third, (byte) 2);
                        composer.updateRememberedValue(remembered3);
                    }
                    ActionBinder.textField(str, (Function1) textHandler, CoroutineLauncher.testTag(ModelClassKotlin.withCallback(foregroundColorElement, (Function1) remembered3), "dream-tags-field"), false, null, null, EditorSlots.tagsFieldLabel, supportingContent, isError, null, textInputOptions, new TextFieldOptions((Function1) remembered2, null, 59), true, 0, 0, null, null, composer, 12582912, 12779520, 8146808);
                    if (!((ArrayList) this.fourth).isEmpty()) {
                        composer.startReplaceGroup(-448462267);
                        ArrayList arrayList = (ArrayList) this.fourth;
                        ArrayList arrayList2 = new ArrayList(CollectionHelpers.sizeOrDefault(arrayList, 10));
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(new TagChipItem(null, (String) it.next()));
                        }
                        boolean tagClickChanged = composer.changed(this.fifth);
                        Object remembered4 = composer.rememberedValue();
                        if (tagClickChanged || remembered4 == empty) {
                            remembered4 = new ForwardingHandler((Function1) this.fifth, (byte) 3);
                            composer.updateRememberedValue(remembered4);
                        }
                        PriceFormatter.render(arrayList2, null, null, false, false, false, (Function1) remembered4, null, composer, 0, 446);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-448362323);
                        composer.end(false);
                    }
                    String hint = StringResources.stringResource(((ArrayList) this.fourth).isEmpty() ? R.string.add_tags_help_note : R.string.tap_a_tag_to_remove, composer);
                    TypeStyle textStyle = ((Theme) composer.consume(LocalTheme.key)).smallStyle;
                    long color = ((Dimens) composer.consume(LocalDimens.key)).hintColor;
                    TextStyles textStyles = TextStyles.INSTANCE;
                    TextComposables.text(hint, CoroutineLauncher.testTag(textStyles, "dream-tags-hint"), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    if (this.flag) {
                        composer.startReplaceGroup(-447988091);
                        ForegroundColorElement foregroundColorElement2 = DefaultStyles.baseModifier;
                        RowPolicy measurePolicy = Layouts.rowMeasurePolicy(CoroutineLauncher.defaultArrangement, Alignments.defaultAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap locals = composer.currentCompositionLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, foregroundColorElement2);
                        Ui.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, measurePolicy, UiSetters.setMeasurePolicy);
                        Updaters.set(composer, locals, UiSetters.setLocals);
                        Updaters.set(composer, hashCode, UiSetters.setKeyHash);
                        Updaters.syncNode(composer);
                        Updaters.set(composer, materialized, UiSetters.setModifier);
                        boolean viewModelChanged3 = composer.changedInstance(editorViewModel);
                        Object remembered5 = composer.rememberedValue();
                        if (viewModelChanged3 || remembered5 == empty) {
                            remembered5 = new AddFromDescriptionReference(0, editorViewModel, EditorViewModel.class, "addFromDescription", "addFromDescription()V", 0, (byte) 21);
                            composer.updateRememberedValue(remembered5);
                        }
                        Buttons.textButton((Function0) ((TextHandler) remembered5), CoroutineLauncher.testTag(textStyles, "add-from-description"), false, null, null, null, EditorSlots.addFromDescriptionLabel, composer, 805306416, 508);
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
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ContinuationUtils.render((Function0) this.first, (Modifier2) this.second, this.flag, (ColorSet) this.third, (ShapeSpec) this.fifth, (ContentSlot) this.fourth, composer2, BitUtils.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                Chips.chip((ChipPalette) this.first, (ContentSlot) this.second, (ChipSpec) this.third, (Modifier2) this.fifth, this.flag, (ContentSlot) this.fourth, composer3, BitUtils.updateChangedFlags(100663345));
                return Unit.INSTANCE;
        }
    }
}
