package unnamed;

// The app's part of the merged LockSettingsContent (the whole file, left out of the build, is
// unnamed/LockSettingsContent.java): variants 0 to 2, the passcode settings.

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serves several composable bodies; variant picks the body, and first/second/third
 * are cast to different types per variant, so a new instance must pass objects matching the
 * variant it names.
 */
public final class LockSettingsContent implements Function3 {
    // Selects which composable body invoke() renders.
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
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
        switch (variant) {
            case 0: {
                PasscodeState state = (PasscodeState) first;
                NavigationStack navigationStack = (NavigationStack) second;
                AppComponent appComponent = (AppComponent) third;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // Bit 0 of changed forces execution; when bits 0x11 equal exactly 16 the
                // parameters are unchanged and the group may be skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Nests variant 1 as the card's content, passing the same state, stack,
                    // component and flag through unchanged.
                    CardLayouts.card(null, null, ComposableLambdas.composableLambda(-452996569,
                            new LockSettingsContent((byte) 1, state, navigationStack, appComponent, flag), composer),
                            composer, 384, 3);
                    // The info text is formatted with the number 1 as its single argument.
                    String info = StringResources.formattedStringResource(
                            com.torsavio.dreamcatcher.R.string.lock_delay_info, new Object[]{1}, composer);
                    TypeStyle style = ((ThemeTypography) composer.consume(ThemeTypographyKt.localTypography)).bodyStyle;
                    long color = ((ThemeColors) composer.consume(ThemeColorsKt.localColors)).subtleText;
                    Texts.text(info, TestingUtils.testTag(Paddings.padding(SizeModifiers.fillMaxWidth, 8.0F, 0.0F, 2),
                            "passcode-info"), color, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style,
                            composer, 48, 0, 130040);
                } else {
                    // Skipping keeps the previous output for this group; no state is read on this
                    // path.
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
                    boolean passcodeEnabled = state.getExists();
                    UiModifier enableModifier = TestingUtils.testTag(modifier, "passcode-enable");
                    Boolean enableChecked = passcodeEnabled;
                    // The toggle handler captures both the stack and the component, so it is
                    // rebuilt when either instance changes; otherwise the remembered one is
                    // reused.
                    boolean enableInvalid = composer.changedInstance(navigationStack)
                            | composer.changedInstance(appComponent);
                    Object onEnableToggle = composer.rememberedValue();
                    if (enableInvalid || onEnableToggle == empty) {
                        onEnableToggle = new DispatchingLambda(navigationStack, appComponent, (byte) 10);
                        composer.updateRememberedValue(onEnableToggle);
                    }
                    ContextProvider.settingItem(enableLabel, enableModifier, lockIcon, null, false, enableChecked,
                            (Function1) onEnableToggle, false, null, null, composer, 560, 920);
                    // Both branches open a replace group with its own key so the slot table stays
                    // aligned whether or not the change row is shown.
                    if (passcodeEnabled) {
                        composer.startReplaceGroup(-432807260);
                        String changeLabel = StringResources.stringResource(
                                com.torsavio.dreamcatcher.R.string.change_passcode, composer);
                        IconPainter changeIcon = IconResources.getPainter(
                                com.torsavio.dreamcatcher.R.drawable.icon_lock, composer);
                        UiModifier changeModifier = TestingUtils.testTag(modifier, "passcode-change");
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
                    boolean biometricsChecked = biometricsAvailable && state.getBiometricEnabled();
                    UiModifier biometricsModifier = TestingUtils.testTag(modifier, "passcode-biometrics");
                    Boolean biometricsValue = biometricsChecked;
                    // The biometrics handler captures biometricsAvailable, so a change in that
                    // boolean must rebuild it, not only a change of component.
                    boolean biometricsInvalid = composer.changedBoolean(biometricsAvailable)
                            | composer.changedInstance(appComponent);
                    Object onBiometricsToggle = composer.rememberedValue();
                    if (biometricsInvalid || onBiometricsToggle == empty) {
                        // If the scope was not marked in bits 6, record whether it changed: 4
                        // means changed, 2 means unchanged.
                        onBiometricsToggle = new BiometricToggle((byte) 2, appComponent, biometricsAvailable);
                        composer.updateRememberedValue(onBiometricsToggle);
                    }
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
                // If the scope was not marked in bits 6, record whether it changed: 4 means
                // changed, 2 means unchanged.
                int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
                // Here three bits matter (0x13) because the scope parameter adds bit 2 to the skip
                // check; 18 means nothing changed.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // Passes dirty & 0xe so the row sees the scope's change bits, ORed with 0x6000
                    // for the content lambda; the nested body is variant 0.
                    SharedComposables.paddedRow(scope, null, 0.0F, null, ComposableLambdas.composableLambda(1939983138,
                            new LockSettingsContent((byte) 0, state, navigationStack, appComponent, flag), composer),
                            composer, dirty & 0xe | 0x6000, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }
}
