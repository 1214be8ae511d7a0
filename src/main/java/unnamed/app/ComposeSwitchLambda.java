/*
 * Runs one of three composable bodies chosen by kind, each getting a padding or column scope, a
 * composer and change flags as arguments. Kind 1 lays out a full-size padded box and, by the lock
 * mode, shows either the passcode-repeat screen or a biometric prompt. Kind 2 draws the offer
 * line, a width-limited link and a continue button, and all three call the same click handler.
 * Kind 6 writes a tag's usage totals, draws its frequency chart and adds a show-dreams button.
 * Each body skips when the composer allows it, and an unknown kind throws.
 */
package unnamed;

// The app's part of the merged ComposeSwitchLambda (the whole file, left out of the build, is
// unnamed/ComposeSwitchLambda.java): kind 1, the content of the passcode entry (PinLock); kind 6,
// a tag's usage on its patterns screen (TagUsage is TagPatternsUi), its frequency chart and the
// show-dreams button; kind 2, the paywall's offer line, its link and continue (AppColorScheme is
// ColorPalette, TypographySet TypographyScheme).

import com.torsavio.dreamcatcher.app.navigation.PinLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSwitchLambda implements Function3 {
    /**
     * Picks the case; the four captured values are cast to different types in each case.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, byte kind) {
        this.kind = kind;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object changed) {
        byte kind = this.kind;
        // Shared by all cases: the base modifier that sizes, click handlers and test tags build
        // on, and the sentinel for an empty remembered slot.
        Modifier2 modifier = BaseModifier.INSTANCE;
        EmptySlot empty = ComposerSlots.EMPTY;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;

        switch (kind) {
            case 1: {
                PinLock lockState = (PinLock) arg1;
                SettingsViewModel viewModel = (SettingsViewModel) arg2;
                ReviewPromptAction promptHost = (ReviewPromptAction) arg3;
                LockCallbacks callbacks = (LockCallbacks) arg4;
                ContentPadding padding = (ContentPadding) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) changed;

                // A null check on the padding argument.
                padding.getClass();
                // When the caller left the low flag bits at 0, the composer compares the padding
                // itself and sets 4 if it changed or 2 if not. For example, flags 0 with unchanged
                // padding become 2, and 2 & 19 is 2, not 18, so the body still runs.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The box fills the available size and then insets its content by the padding.
                    Modifier2 boxModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                    BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(RealmValueHelper.CONTENT_ALIGNMENT, false);
                    // The key hash, composition locals and materialized modifier are all read
                    // before the node is started, since they are written into it just after.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ComposeEffects.materializeModifier(composer, boxModifier);
                    UiNodeFactory.COMPANION.getClass();
                    // The node is created or reused first, then given its measure policy, locals
                    // and key hash, then updated, and the modifier is applied last.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ActionRunner2.update(composer, boxPolicy, ContextKey.SET_MEASURE_POLICY);
                    ActionRunner2.update(composer, locals, ContextKey.SET_LOCAL_MAP);
                    ActionRunner2.update(composer, keyHash, ContextKey.SET_KEY_HASH);
                    ActionRunner2.updateNode(composer);
                    ActionRunner2.update(composer, materialized, ContextKey.SET_MODIFIER);

                    // Modes with ordinal 0 or 1 show the passcode-repeat screen, ordinal 2 shows
                    // the biometric prompt, and any other ordinal is reported and returns null.
                    int ordinal = lockState.getMode().ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(97278658);
                            composer.end(false);
                            ErrorReporter.reportUnexpected();
                            return null;
                        }
                        // Each branch opens a replace group with its own key, so the remembered
                        // callbacks of one branch are never read back by the other.
                        composer.startReplaceGroup(97280286);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onResult = composer.rememberedValue();
                        if (viewModelChanged || onResult == empty) {
                            // The auth-result handler is rebuilt only when the view model instance
                            // changes.
                            onResult = new SettingsLambda(viewModel, (byte) 9);
                            composer.updateRememberedValue(onResult);
                        }
                        Function1 onAuthResult = (Function1) onResult;
                        // Reads the biometrics setting from the store's current value at
                        // composition time.
                        boolean biometricsEnabled = ((UserSettings) viewModel.getStore().flow.getValue()).passcode.getBiometricEnabled();
                        boolean callbacksChanged = composer.changedInstance(callbacks);
                        Object onCancel = composer.rememberedValue();
                        if (callbacksChanged || onCancel == empty) {
                            // The cancel handler is built from the lock callbacks and rebuilt only
                            // when they change.
                            onCancel = new CallbackLambda(callbacks, (byte) 11);
                            composer.updateRememberedValue(onCancel);
                        }
                        AppHelpersKt.BiometricsPrompt(onAuthResult, biometricsEnabled, promptHost, (Function0) onCancel, null, composer, 0, 16);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(97292997);
                        // The bars are non-short-circuit, so all three change checks run each
                        // time.
                        boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(lockState)
                                | composer.changedInstance(callbacks);
                        Object onPasscode = composer.rememberedValue();
                        if (inputsChanged || onPasscode == empty) {
                            // The passcode handler captures the view model, the callbacks and the
                            // lock state, matching the three checks above.
                            onPasscode = new CommandInvoker(viewModel, callbacks, lockState, (byte) 2);
                            composer.updateRememberedValue(onPasscode);
                        }
                        AppHelpersKt.PasscodeRepeatScreen((Function1) onPasscode, composer, 0);
                        composer.end(false);
                    }
                    // Closes the box node started before the mode switch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // The same onClick runs for the offer line, the link and the continue button.
                Function0 onClick = (Function0) arg1;
                StyledText offerText = (StyledText) arg2;
                String linkLabel = (String) arg3;
                String continueLabel = (String) arg4;
                ColumnContentScope column = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) changed;

                // Same null check and flag fill-in as in kind 1, applied to the column scope.
                column.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(column) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Body text style and primary text color come from the current typography and
                    // color locals.
                    TextStyleSpec style = ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                    long textColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).primaryText;
                    TextComponents.styledText(offerText,
                            CoroutineLauncher.testTag(ClickableModifiers.clickable(modifier, false, null, onClick, 15), "offer-line"),
                            textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 262136);
                    // The link is limited to between 0 and 280 units wide, then asked to fill the
                    // width, and is placed in the column by its horizontal alignment.
                    ActionInvoker.clickableText(linkLabel, ClickableModifiers.clickable(
                            column.align(SizeModifiers.widthIn(modifier, 0.0F, 280.0F, 1).then(SizeModifiers.FILL_MAX_WIDTH),
                                    RealmValueHelper.HORIZONTAL_ALIGNMENT),
                            false, null, onClick, 15), composer, 0);
                    // The continue button uses the same onClick as the offer line and the link.
                    BaseRecord.primaryButton(continueLabel, onClick, CoroutineLauncher.testTag(modifier, "offer-continue"), false, false,
                            composer, 384, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                TagPatternsUi usage = (TagPatternsUi) arg1;
                TagStats stats = (TagStats) arg2;
                String tagName = (String) arg3;
                Function0 onShowDreams = (Function0) arg4;
                ColumnContentScope column = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) changed;

                column.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(column) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The total line formats usedTotal through the num_times plural; a total of 3
                    // picks the plural form for 3 and places that text into the total template.
                    Object[] totalArgs = new Object[1];
                    Object[] totalCountArgs = new Object[1];
                    int total = usage.usedTotal;
                    totalCountArgs[0] = total;
                    totalArgs[0] = ResourceStrings.pluralString(com.torsavio.dreamcatcher.R.plurals.num_times, total, totalCountArgs, composer);
                    String details = ResourceStrings.formattedString(com.torsavio.dreamcatcher.R.string.tag_usage_details_total,
                            totalArgs, composer);
                    // A second line is added only when the period count differs from the total.
                    // With a total of 10 and 4 in the window, the 4 and the window's day count are
                    // formatted and appended after a newline.
                    if (stats.periodCount != usage.usedTotal) {
                        composer.startReplaceGroup(-1891524510);
                        Object[] periodArgs = new Object[2];
                        Object[] periodCountArgs = new Object[1];
                        int periodCount = stats.periodCount;
                        periodCountArgs[0] = periodCount;
                        periodArgs[0] = ResourceStrings.pluralString(com.torsavio.dreamcatcher.R.plurals.num_times, periodCount,
                                periodCountArgs, composer);
                        Object[] daysArgs = new Object[1];
                        int days = usage.daysInWindow;
                        daysArgs[0] = days;
                        periodArgs[1] = ResourceStrings.pluralString(com.torsavio.dreamcatcher.R.plurals.num_days, days, daysArgs, composer);
                        details = details + "\n" + ResourceStrings.formattedString(
                                com.torsavio.dreamcatcher.R.string.tag_usage_details_time_period, periodArgs, composer);
                        composer.end(false);
                    } else {
                        // An empty group with a different key keeps the group structure distinct
                        // when the period line is absent.
                        composer.startReplaceGroup(-338101560);
                        composer.end(false);
                    }
                    TextComposables.text(details, CoroutineLauncher.testTag(modifier, "tag-usage"), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 48, 0, 131064);
                    // The chart gets the usage frequency, the tag's name and the all-tags label,
                    // and carries its own test tag.
                    FlowUtils.frequencyChart(usage.frequency, tagName,
                            ResourceStrings.string(com.torsavio.dreamcatcher.R.string.all_tags, composer),
                            CoroutineLauncher.testTag(modifier, "tag-frequency"), 0.0F, 0.0F, composer, 3072);
                    // The button's content (DelayHelper.BUTTON_CONTENT) is its label.
                    Buttons.textButton(onShowDreams, CoroutineLauncher.testTag(modifier, "tag-show-dreams"),
                            true, null, null, null, (Function3) (row, c, ch) -> {
                                TextComposables.text(ComposeResources.stringResource(com.torsavio.dreamcatcher.R.string.show_dreams, (Composer) c),
                                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                                return Unit.INSTANCE;
                            }, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default:
                // Any kind other than 1, 2 or 6 throws with the kind in the message.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
