// The app's part of the merged ComposeLambdaDispatcher (the whole file, left out of the build, is
// unnamed/ComposeLambdaDispatcher.java): case 5, the shell's tab items; case 22, the editor's mood
// (its DreamViewModel is EditorViewModel, the mood's pick ReceiverDispatcher 20); case 0, the
// delete-account dialog's text and its type-to-confirm field; case 2, the export dialog's cancel.
package unnamed;

import java.util.Locale;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* One class for many small two-argument lambdas; the tag picks the body that runs. */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the case in invoke; each case casts first and second to its own types.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Stores obj in first and obj2 in second.
     */
    public ComposeLambdaDispatcher(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * This form swaps the order: obj goes into second and obj2 into first, and z is not stored, so
     * callers must pass values in the order the case's casts expect.
     */
    public ComposeLambdaDispatcher(Object obj, boolean z, Object obj2, byte b) {
        this.tag = b;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Tags 22, 0, 2 and 5 have bodies; every other tag throws. Each body skips when the
        // composer allows it.
        switch (this.tag) {
            case 22: {
                Draft draft = (Draft) this.first;
                EditorViewModel dreamViewModel = (EditorViewModel) this.second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    DreamMood dreamMoodQ = null;
                    Number number = draft.emoLevel;
                    // With no level set, the selector gets a null mood. Otherwise the level is cut
                    // to an int before becoming a float, so 3.7 becomes 3.0F before fromFloat.
                    if (number != null) {
                        float level = number.intValue();
                        dreamMoodQ = DreamMood.Companion.fromFloat(level);
                    }
                    // The pickEmotion reference is remembered and rebuilt only when the view model
                    // instance changes or the slot is empty, so the selector keeps one callback
                    // between recompositions.
                    boolean zChanged5 = composer.changedInstance(dreamViewModel);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChanged5 || objRememberedValue6 == RememberSentinel.EMPTY) {
                        // Wraps a one-argument call to the view model's pickEmotion, naming the
                        // owner class, method name and signature alongside the receiver.
                        ReceiverDispatcher pickEmotion = new ReceiverDispatcher(1, dreamViewModel, EditorViewModel.class, "pickEmotion",
                                "pickEmotion(Lcom/example/dreamcatcher/model/data/enums/EmoLevel;)V", 0,
                                (byte) 20);
                        composer.updateRememberedValue(pickEmotion);
                        objRememberedValue6 = pickEmotion;
                    }
                    EmotionComposables.EmotionSelector(dreamMoodQ, (Function1) objRememberedValue6, null, 0.0F, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // first holds the word the user must type, and second holds the state with what
                // they have typed so far.
                String confirmText = (String) this.first;
                ObservableState confirmInput = (ObservableState) this.second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A column with 16 units between its children, aligned to the start.
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(16.0F, true, new SpacingAlignment()), Alignments.startHorizontal, composer, 6);
                    // Node setup order matters: the node must be created or reused before the
                    // measure policy is applied, and the modifier is set after it.
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on later ones the node
                    // already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, ModifierRoot.INSTANCE, NodeSetters.SET_MODIFIER);
                    // The account description comes first, then the prompt with confirmText
                    // formatted into it.
                    TextComposables.text(StringResources.stringResource(R.string.delete_account_desc, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    TextComposables.text(StringResources.formattedStringResource(R.string.delete_account_type_to_confirm, new Object[]{confirmText}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The field shows the state's current value, and each keystroke writes the new
                    // text back through the remembered callback, which recomposes the field with
                    // it.
                    String strValue = (String) confirmInput.getValue();
                    Modifier2 modifierT = CoroutineLauncher.testTag(SizeModifiers.fillMaxWidth, "delete-account-confirm-field");
                    boolean zChanged = composer.changed(confirmInput);
                    Object objRememberedValue = composer.rememberedValue();
                    // The setter is rebuilt only when the state object changes, not on each
                    // keystroke.
                    if (zChanged || objRememberedValue == RememberSentinel.EMPTY) {
                        objRememberedValue = (Function1) typed -> {
                            confirmInput.setValue(typed);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The placeholder shows the confirmation word (the stand-in shows no placeholder).
                    Function2 placeholder = ComposableLambdas.composableLambda(978569334, (Function2) (c, f) -> {
                        TextComposables.text(confirmText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, composer);
                    ActionBinder.textField(strValue, (Function1) objRememberedValue, modifierT, false, null, null, placeholder, null, false, null, null, null, true, 0, 0, null, null, composer, 12583296, 12779520, 8224632);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ObservableState exportMessage = (ObservableState) this.second;
                AppComponent component = (AppComponent) this.first;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The single bar makes both change checks run every time, so neither is
                    // skipped when the first already reports a change.
                    boolean zChangedInstance = composer.changed(exportMessage) | composer.changedInstance(component);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == RememberSentinel.EMPTY) {
                        // The cancel action captures both the message state and the component,
                        // which is why either changing rebuilds it.
                        objRememberedValue2 = new ExportCancelLambda(exportMessage, component, (byte) 0);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    // The button calls the remembered action, carries the export-cancel test tag
                    // and takes its label from ExportLambdas.cancelLabel.
                    Buttons.textButton((Function0) objRememberedValue2, CoroutineLauncher.testTag(EmptyModifier.INSTANCE, "export-cancel"), false, null, null, null, ExportLambdas.cancelLabel, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationStack navigation = (NavigationStack) this.second;
                String highlight = (String) this.first;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // One navigation item per tab entry, in declaration order; the test tag is
                    // "tab-" plus the lowercased enum name, for example "tab-dreams" for Dreams.
                    for (NavigationTab tabKind : (Iterable<NavigationTab>) NavigationTab.entries) {
                        // An item is drawn selected when the stack's selected tab is this entry.
                        boolean zD = navigation.getSelectedTab() == tabKind;
                        String lowerCase = tabKind.name();
                        // These getClass calls act as null checks on the name and its lowercased
                        // form.
                        lowerCase.getClass();
                        String lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
                        lowerCase2.getClass();
                        Modifier2 modifierT3 = CoroutineLauncher.testTag(EmptyModifier.INSTANCE, "tab-".concat(lowerCase2));
                        // Each tab's click callback is keyed on the stack instance and that tab's
                        // ordinal, so it is rebuilt when either changes.
                        boolean zChanged2 = composer.changedInstance(navigation) | composer.changedInt(tabKind.ordinal());
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == RememberSentinel.EMPTY) {
                            objRememberedValue3 = new TabCallback(navigation, tabKind, (byte) 7);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        // TabLabel with kind 0 and kind 1 supplies the two composable slots for
                        // the tab; highlight is passed through unchanged.
                        TabBar.navigationItem(zD, (Function0) objRememberedValue3, ComposableLambdas.composableLambda(-46656136, new TabLabel(tabKind, (byte) 0), composer),
                                ComposableLambdas.composableLambda(2092183737, new TabLabel(tabKind, (byte) 1), composer), modifierT3, highlight, false, composer, 3456);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other tag, such as 1, throws with that tag in the message.
                throw new IllegalStateException("tag " + this.tag + " is not in the build");
        }
    }
}
