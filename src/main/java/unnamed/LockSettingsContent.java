/*
 * Renders either the lock settings chain or the Patterns tag section, chosen by variant, through
 * one Function3 that is called with a scope, a composer and changed flags. Variant 2 puts a
 * variant 0 lambda in a padded row, and variant 0 puts a variant 1 lambda in a card above an info
 * line. Each level passes its three objects and its flag on unchanged. The default draws either an
 * empty illustration or a tag cloud with a tip row, followed by an optional stats row. Callbacks
 * are kept in composer slots, so the slot order must match between compositions.
 */
package unnamed;

// LockSettingsContent, as much of the merged class as the app uses: variants 0 to 2, the
// passcode settings; the default variant, the Patterns tab's tags (cloud, tip, stats row).

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LockSettingsContent implements Function3 {
    // Selects which composable body invoke() renders.
    public final byte variant;
    /**
     * Holds the PasscodeState in variants 0 to 2 and the PatternsStats in the default.
     */
    public final Object first;
    /**
     * Holds the NavigationStack in variants 0 to 2; in the default it is a Function1 that receives
     * a tag's name when that tag's chip is clicked.
     */
    public final Object second;
    /**
     * Holds the AppComponent in variants 0 to 2; in the default it is the TagPressHandler, which
     * may be null.
     */
    public final Object third;
    /**
     * In variants 0 to 2 it is passed down the chain and gates the biometrics item; in the
     * default, false adds the pro badge to the tip row.
     */
    public final boolean flag;

    public LockSettingsContent(byte variant, Object first, Object second, Object third, boolean flag) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        EmptySlot empty = SlotMarkers.EMPTY;
        boolean flag = this.flag;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The casts happen only inside the chosen case, so a variant paired with fields of other
        // types fails there with a ClassCastException.
        switch (variant) {
            case 0: {
                PasscodeState state = (PasscodeState) first;
                NavigationStack navigationStack = (NavigationStack) second;
                AppComponent appComponent = (AppComponent) third;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The scope argument is not read in this case, so only the 0x11 bits decide. When
                // changed & 0x11 equals 16 the second argument is false, and if shouldExecute then
                // returns false the whole card is skipped through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The card's body is a new variant 1 lambda over the same state, stack,
                    // component and flag, wrapped by composableLambda under a fixed key.
                    CardLayouts.card(null, null, ComposableLambdas.composableLambda(-452996569,
                            new LockSettingsContent((byte) 1, state, navigationStack, appComponent, flag), composer),
                            composer, 384, 3);
                    // The info line is lock_delay_info formatted with the single argument 1. It is
                    // drawn full width with padding, in the theme's body style and subtle text
                    // colour.
                    String info = StringResources.formattedStringResource(
                            com.torsavio.dreamcatcher.R.string.lock_delay_info, new Object[]{1}, composer);
                    TypeStyle style = ((ThemeTypography) composer.consume(ThemeTypographyKt.localTypography)).bodyStyle;
                    long color = ((ThemeColors) composer.consume(ThemeColorsKt.localColors)).subtleText;
                    Texts.text(info, TestingUtils.testTag(Paddings.padding(SizeModifiers.fillMaxWidth, 8.0F, 0.0F, 2),
                            "passcode-info"), color, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style,
                            composer, 48, 0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PasscodeState state = (PasscodeState) first;
                NavigationStack navigationStack = (NavigationStack) second;
                AppComponent appComponent = (AppComponent) third;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String enableLabel = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.enable_lock,
                            composer);
                    IconPainter lockIcon = IconResources.getPainter(com.torsavio.dreamcatcher.R.drawable.icon_lock,
                            composer);
                    // getExists sets both the enable switch's checked value and whether the
                    // change-passcode item appears.
                    boolean passcodeEnabled = state.getExists();
                    UiModifier enableModifier = TestingUtils.testTag(modifier, "passcode-enable");
                    Boolean enableChecked = passcodeEnabled;
                    // The non-short-circuit OR makes both changedInstance calls run every time.
                    // The toggle is rebuilt when either instance changes, or on first composition
                    // while the slot still holds the EMPTY marker.
                    boolean enableInvalid = composer.changedInstance(navigationStack)
                            | composer.changedInstance(appComponent);
                    Object onEnableToggle = composer.rememberedValue();
                    if (enableInvalid || onEnableToggle == empty) {
                        onEnableToggle = new DispatchingLambda(navigationStack, appComponent, (byte) 10);
                        composer.updateRememberedValue(onEnableToggle);
                    }
                    ContextProvider.settingItem(enableLabel, enableModifier, lockIcon, null, false, enableChecked,
                            (Function1) onEnableToggle, false, null, null, composer, 560, 920);
                    if (passcodeEnabled) {
                        // The two branches open replace groups with different keys. The slot for
                        // the change item's callback therefore exists only while a passcode is
                        // set, and it does not shift the biometrics slot that is read below.
                        composer.startReplaceGroup(-432807260);
                        String changeLabel = StringResources.stringResource(
                                com.torsavio.dreamcatcher.R.string.change_passcode, composer);
                        IconPainter changeIcon = IconResources.getPainter(
                                com.torsavio.dreamcatcher.R.drawable.icon_lock, composer);
                        UiModifier changeModifier = TestingUtils.testTag(modifier, "passcode-change");
                        // The cached action is tied to one NavigationStack instance; a different
                        // stack replaces it.
                        boolean changeInvalid = composer.changedInstance(navigationStack);
                        Object onChange = composer.rememberedValue();
                        if (changeInvalid || onChange == empty) {
                            onChange = new NavigationPopAction(navigationStack, (byte) 12);
                            composer.updateRememberedValue(onChange);
                        }
                        ContextProvider.settingItem(changeLabel, changeModifier, changeIcon, null, false, null, null,
                                false, (Function0) onChange, null, composer, 560, 760);
                        composer.end(false);
                    } else {
                        // This empty group keeps the group structure balanced when no passcode is
                        // set.
                        composer.startReplaceGroup(-432459781);
                        composer.end(false);
                    }
                    // Biometrics can only be used while a passcode is set.
                    boolean biometricsAvailable = passcodeEnabled && flag;
                    String biometricsLabel = StringResources.stringResource(
                            com.torsavio.dreamcatcher.R.string.use_biometrics, composer);
                    String biometricsDesc = StringResources.stringResource(
                            com.torsavio.dreamcatcher.R.string.use_biometrics_desc, composer);
                    IconPainter fingerprintIcon = IconResources.getPainter(
                            com.torsavio.dreamcatcher.R.drawable.icon_fingerprint, composer);
                    // Checked only when biometrics are available and the state has them enabled.
                    // For example, a passcode set with flag false gives false, whatever
                    // getBiometricEnabled returns.
                    boolean biometricsChecked = biometricsAvailable && state.getBiometricEnabled();
                    UiModifier biometricsModifier = TestingUtils.testTag(modifier, "passcode-biometrics");
                    Boolean biometricsValue = biometricsChecked;
                    // The toggle captures biometricsAvailable, so it is rebuilt when that boolean
                    // flips and also when the AppComponent changes; without this it would keep the
                    // old value.
                    boolean biometricsInvalid = composer.changedBoolean(biometricsAvailable)
                            | composer.changedInstance(appComponent);
                    Object onBiometricsToggle = composer.rememberedValue();
                    if (biometricsInvalid || onBiometricsToggle == empty) {
                        onBiometricsToggle = new BiometricToggle((byte) 2, appComponent, biometricsAvailable);
                        composer.updateRememberedValue(onBiometricsToggle);
                    }
                    // biometricsAvailable is also passed in the argument position where the other
                    // two items pass false.
                    ContextProvider.settingItem(biometricsLabel, biometricsModifier, fingerprintIcon, biometricsDesc,
                            false, biometricsValue, (Function1) onBiometricsToggle, biometricsAvailable, null, null,
                            composer, 560, 784);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PasscodeState state = (PasscodeState) first;
                NavigationStack navigationStack = (NavigationStack) second;
                AppComponent appComponent = (AppComponent) third;
                RowContentScope scope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // If the caller left the scope bits (mask 6) at zero, the composer supplies them:
                // 4 if the scope changed, 2 if not. With changed 16 and an unchanged scope, dirty
                // is 18 and dirty & 0x13 is 18, so the row can be skipped.
                int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // Passes on the scope's bits (dirty & 0xe) together with a constant 0x6000;
                    // the row's content is a variant 0 lambda over the same fields.
                    SharedComposables.paddedRow(scope, null, 0.0F, null, ComposableLambdas.composableLambda(1939983138,
                            new LockSettingsContent((byte) 0, state, navigationStack, appComponent, flag), composer),
                            composer, dirty & 0xe | 0x6000, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NodeSetter setModifier = ContextKey.setModifier;
                NodeSetter setMeasurePolicy = ContextKey.setMeasurePolicy;
                PatternsStats stats = (PatternsStats) first;
                Function1 onTagClick = (Function1) second;
                TagPressHandler pressHandler = (TagPressHandler) third;
                ColumnContentScope scope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // Uses the same scope check as variant 2: zero scope bits are filled with 4 or 2
                // from composer.changed.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The counters and the tag list are read once before any branching;
                    // numTagsPerDream is read only later, in the stats row.
                    Iterable cloudTags = stats.cloudTags;
                    int numIgnoredTagsPeriod = stats.numIgnoredTagsPeriod;
                    int numTagsPeriod = stats.numTagsPeriod;
                    ArrayList tags = new ArrayList<>();
                    // Keeps only tags whose count is above zero. For example, five tags of which
                    // three have count 0 leave two, which is fewer than three, so the empty state
                    // is shown.
                    for (Object tag : cloudTags) {
                        if (((RemoteItem) tag).getCount() > 0) {
                            tags.add(tag);
                        }
                    }
                    // A cloud needs at least three used tags.
                    if (tags.size() < 3) {
                        tags = null;
                    }
                    // A null list selects the empty-state illustration and message in place of the
                    // cloud.
                    if (tags == null) {
                        composer.startReplaceGroup(1402621813);
                        CoroutineUtils.Illustration(FeatureLayout.PATTERNS_EMPTY,
                                TestingUtils.testTag(modifier, "patterns-not-enough-tags"), composer, 0);
                        Texts.text(StringResources.stringResource(
                                        com.torsavio.dreamcatcher.R.string.patterns_not_enough_tags, composer),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1402861722);
                        // With no inputs, the saved value is never reset by a key change. The
                        // initializer is itself cached, so the same Function0 is passed on every
                        // composition, and expanded starts false.
                        Object[] inputs = new Object[0];
                        Object initializer = composer.rememberedValue();
                        if (initializer == empty) {
                            initializer = (Function0) () -> StateFactory.mutableStateOf(false);
                            composer.updateRememberedValue(initializer);
                        }
                        ObservableState expanded = (ObservableState) Saveables.rememberSaveable(inputs,
                                (Function0) initializer, composer, 48);
                        // The capacity comes from the filtered list; each RemoteItem then becomes
                        // a TagChipItem holding its count and name, in list order.
                        int capacity = CollectionsKt.collectionSizeOrDefault(tags, 10);
                        ArrayList chips = new ArrayList<>(capacity);
                        for (RemoteItem item : (ArrayList<RemoteItem>) tags) {
                            String name = item.getName();
                            Integer count = item.getCount();
                            chips.add(new TagChipItem(count, name));
                        }
                        // tagList is the same list object as tags and is used below for the
                        // view-all size check.
                        List tagList = tags;
                        // Collapsed cloud shows at most 20 tags.
                        Integer maxVisible = ((Boolean) expanded.getValue()).booleanValue() ? null : Integer.valueOf(20);
                        UiModifier cloudModifier = TestingUtils.testTag(modifier, "patterns-cloud");
                        // The click handler is rebuilt only when onTagClick changes.
                        boolean clickInvalid = composer.changed(onTagClick);
                        Object clickHandler = composer.rememberedValue();
                        if (clickInvalid || clickHandler == empty) {
                            // The chip's click hands its tag's name on (the forwarding class is not in the tree).
                            clickHandler = (Function1) chip -> onTagClick.invoke(((TagChipItem) chip).name);
                            composer.updateRememberedValue(clickHandler);
                        }
                        Function1 tagClick = (Function1) clickHandler;
                        boolean pressInvalid = composer.changed(pressHandler);
                        Object pressCallback = composer.rememberedValue();
                        // With no press handler the cached value is null. Null differs from the
                        // EMPTY marker, so it is kept until pressHandler itself changes.
                        if (pressInvalid || pressCallback == empty) {
                            // The chip's long press hands its tag's name to the press handler
                            // (TagPressLambda 18 is not in the tree).
                            pressCallback = pressHandler == null ? null : (Function1) chip -> {
                                pressHandler.press(((TagChipItem) chip).name);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(pressCallback);
                        }
                        // The chips, the cap and both callbacks go to TagChips.tagFlow; the press
                        // callback may be null here.
                        TagChips.tagFlow(chips, cloudModifier, maxVisible, false, true, false, tagClick,
                                (Function1) pressCallback, composer, 24624, 168);
                        // The toggle appears only when collapsing would hide tags. For example,
                        // with 25 used tags, 20 show while collapsed, and the button flips
                        // expanded, which lifts or restores the cap of 20.
                        if (tagList.size() > 20) {
                            composer.startReplaceGroup(1403300930);
                            boolean viewAllInvalid = composer.changed(expanded);
                            Object viewAll = composer.rememberedValue();
                            if (viewAllInvalid || viewAll == empty) {
                                // Flips the saved expanded state; this needs a writable state,
                                // hence the cast to MutableState.
                                viewAll = (Function0) () -> {
                                    ((MutableState) expanded).setValue(!((Boolean) expanded.getValue()));
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(viewAll);
                            }
                            Buttons.textButton((Function0) viewAll,
                                    TestingUtils.testTag(modifier, "patterns-cloud-view-all"),
                                    false, null, null, null,
                                    ComposableLambdas.composableLambda(704805254, (Function3) (row, c, ch) -> {
                                        // The label reads expanded each time it composes:
                                        // show_less while expanded, view_all otherwise.
                                        Texts.text(StringResources.stringResource(((Boolean) expanded.getValue())
                                                        ? com.torsavio.dreamcatcher.R.string.show_less
                                                        : com.torsavio.dreamcatcher.R.string.view_all, (Composer) c),
                                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131066);
                                        return Unit.INSTANCE;
                                    }, composer),
                                    composer, 805306368, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1403568088);
                            composer.end(false);
                        }
                        // The tip row uses start and top alignment; its measure policy and
                        // modifier are written into the node after it is created or reused.
                        RowPolicy policy = RowPolicies.rowPolicy(RowPolicies.start, RowPolicies.top, composer, 54);
                        // A node is created on first composition and reused afterwards.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, setMeasurePolicy);
                        NodeUpdater.set(composer, modifier, setModifier);
                        String tip = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.tap_a_tag_tip,
                                composer);
                        TypeStyle style = ((ThemeTypography) composer.consume(ThemeTypographyKt.localTypography)).bodyStyle;
                        Texts.text(tip, null, ((ThemeColors) composer.consume(ThemeColorsKt.localColors)).subtleText, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        // Without the flag, a pro badge follows the tip. Both branches open a
                        // replace group, so the single end below closes either one.
                        if (!flag) {
                            composer.startReplaceGroup(-611636819);
                            Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.pro_badge, composer),
                                    TestingUtils.testTag(modifier, "patterns-tags-pro-badge"), 0L, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1780815504);
                        }
                        // Closes, innermost first, the badge group, then the reusable node
                        // (end(true)), then the cloud branch group; dropping any of these
                        // unbalances the composer's groups.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    }
                    // The stats row is left out only when both period counts are zero or below.
                    // For example, 0 tags and 2 ignored still show the row, with 0 in its first
                    // cell; the average plays no part in this check.
                    if (numTagsPeriod <= 0 && numIgnoredTagsPeriod <= 0) {
                        composer.startReplaceGroup(1404714840);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1404089229);
                        RowPolicy policy = RowPolicies.rowPolicy(RowPolicies.start, RowPolicies.top, composer, 0);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, setMeasurePolicy);
                        // The row fills the width, and its three cells each carry the same weight
                        // of 1.0.
                        NodeUpdater.set(composer, SizeModifiers.fillMaxWidth, setModifier);
                        // The cells show, in order, the tags in the period, the average per dream
                        // and the ignored count, each with its own test tag.
                        ComposeHelpers.statCell(StringResources.stringResource(
                                com.torsavio.dreamcatcher.R.string.in_selected_period, composer),
                                new WeightModifier(1.0F, true), numTagsPeriod, null,
                                TestingUtils.testTag(modifier, "tags-in-period"), composer, 196608);
                        ComposeHelpers.statCell(StringResources.stringResource(
                                com.torsavio.dreamcatcher.R.string.average_per_dream, composer),
                                new WeightModifier(1.0F, true), stats.numTagsPerDream, null,
                                TestingUtils.testTag(modifier, "tags-average"), composer, 196608);
                        ComposeHelpers.statCell(StringResources.stringResource(
                                com.torsavio.dreamcatcher.R.string.ignored, composer),
                                new WeightModifier(1.0F, true), numIgnoredTagsPeriod, null,
                                TestingUtils.testTag(modifier, "tags-ignored"), composer, 196608);
                        // Closes the row's node first, then the stats group.
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    // Nothing relevant changed, so the composer skips this whole body, cloud and
                    // stats row alike.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
