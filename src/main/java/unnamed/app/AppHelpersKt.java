/*
 * Composable functions for the app shell and its lock screens, plus two account dialogs and a
 * network check. PaywallScreen waits until the sync status is ready, then PaywallContent builds
 * the shared NavigationStack from two remembered back stacks. It provides that stack, with
 * callbacks, the snackbar holder and padding, as the NavigationHolder that screens below read
 * through NavigationKeys.LOCAL_NAVIGATION. BiometricsPrompt and PasscodeRepeatScreen keep the
 * typed digits in saveable state and both draw through PasscodeField. Each composable follows one
 * restart pattern: work out change bits, skip when nothing changed, and register a block that
 * calls it again with the same arguments.
 */
package unnamed;

// The app's part of the merged AppHelpersKt (the whole file, left out of the build, is
// unnamed/AppHelpersKt.java): the app shell, PaywallScreen -> PaywallContent -> BottomNavigation,
// the add-dream button (AddDreamSection), the PIN screen of the locked cover, its passcode prompt
// and field, the passcode settings screen and the passcode entry that asks for a new passcode
// twice; the account's sign-out and delete dialogs and the network check. The Compose library calls are pointed at the stand-in's names (stubs/unnamed), the view
// model's R8 names at its members.

import android.content.Context;
import android.view.View;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.lifecycle.Lifecycle;
import com.torsavio.dreamcatcher.R;
import com.torsavio.dreamcatcher.app.navigation.AppKey;
import com.torsavio.dreamcatcher.app.navigation.Dreams;
import com.torsavio.dreamcatcher.app.navigation.Patterns;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.torsavio.dreamcatcher.ApplicationClass;

public final class AppHelpersKt {
    /**
     * Shows the unlock keypad of the locked cover. The prompt text says whether biometrics can be
     * used, digits go to a remembered DispatchLambda holding onPasscode and onUnlocked, and when
     * biometrics are both enabled and available, a launched effect is handed the system prompt
     * action. Bit 16 of defaults means the modifier was omitted.
     */
    public static final void BiometricsPrompt(Function1 onPasscode, boolean biometricsEnabled, ReviewPromptAction promptAction, Function0 onUnlocked, Modifier2 modifier, Composer composer, int changed, int defaults) {
        onPasscode.getClass();
        promptAction.getClass();
        onUnlocked.getClass();
        composer.startRestartGroup(-602491203);
        // Each parameter gets a slot of three bits in dirty, starting at bit 1 and moving up by a
        // factor of 8 per parameter. The lower value (2, 16, 128, 1024, 8192) means unchanged and
        // the higher one (4, 32, 256, 2048, 16384) means changed, so onPasscode's slot is 4 when
        // the composer saw a new instance and 2 otherwise.
        int baseDirty = changed | (composer.changedInstance(onPasscode)? 4: 2) | (composer.changed(biometricsEnabled)? 32 : 16) | (composer.changed(promptAction)? 256 : 128) | (composer.changedInstance(onUnlocked)? 2048 : 1024) ;
        int modifierDefault = defaults & 16;
        int dirty;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 24576 (8192 + 16384); the skip mask below
            // keeps only its 8192 bit, so an omitted modifier reads as unchanged and never forces
            // the body to run on its own.
            dirty = baseDirty | 24576;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = baseDirty | (composer.changed(modifier)? 16384 :8192);
        }
        // The body runs unless bit 0 is clear and every slot reads unchanged. 9363 keeps bit 0
        // plus the unchanged bit of each of the five slots, and 9362 is that sum without bit 0.
        // Example: if only biometricsEnabled changed, its slot holds 32, the 16 bit is missing,
        // the masked value is 9346, and the keypad recomposes.
        if (composer.shouldExecute(dirty & 1,  (dirty & 9363) != 9362)){
            actualModifier = modifierDefault != 0? ModifierDefaults.DEFAULT : actualModifier;
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Remembered values are matched by call order, so each rememberedValue here pairs with
            // the value stored at the same position in the previous composition; adding, removing
            // or reordering one shifts every later slot and hands the wrong objects to the casts
            // below.
            Object scopeValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            StateHolderRef scope = (StateHolderRef) scopeValue;
            boolean useBiometrics = false;
            // Biometrics are offered only when the caller enables them and canAuthenticate returns
            // 0. Any other result leaves useBiometrics false, which picks the passcode-only prompt
            // text and passes no biometrics action to the keypad.
            if (biometricsEnabled){
                context.getClass();
                boolean available;
                if (new BiometricAuthChecker(new BiometricManagerImpl(context)).canAuthenticate() == 0) available = true;
                else available = false;
                useBiometrics = available;
            }
            Object[] enteredKeys = new Object[0];
            Object enteredInit = composer.rememberedValue();
            if (enteredInit == empty) {
                enteredInit = new ActionRunnerHolder((byte) 7);
                composer.updateRememberedValue(enteredInit);
            }
            // The typed digits, read as a String whose length is the number of filled dots. They
            // are saveable state with no keys, so the value is created once from
            // ActionRunnerHolder 7 and then kept.
            ObservableState entered = (ObservableState) ReflectionUtils.rememberSaveable(enteredKeys, (Function0) enteredInit, composer, 48);
            Object[] counterKeys = new Object[0];
            Object counterInit = composer.rememberedValue();
            if (counterInit == empty) {
                counterInit = new ActionRunnerHolder((byte) 8);
                composer.updateRememberedValue(counterInit);
            }
            // A saveable integer given to both the keypad, as its counter, and the digit handler;
            // its first value comes from ActionRunnerHolder 8.
            ObservableState2 counter = (ObservableState2) ReflectionUtils.rememberSaveable(counterKeys, (Function0) counterInit, composer, 48);
            Object[] promptKeys = new Object[0];
            Object promptInit = composer.rememberedValue();
            if (promptInit == empty) {
                promptInit = new ActionRunnerHolder((byte) 9);
                composer.updateRememberedValue(promptInit);
            }
            // Whether the system prompt has already been shown. It starts from ActionRunnerHolder
            // 9 and is only handed to the auto-prompt effect, which reads and sets it.
            ObservableState promptShown = (ObservableState) ReflectionUtils.rememberSaveable(promptKeys, (Function0) promptInit, composer, 48);
            String title = ComposeResources.stringResource(R.string.use_biometrics, composer);
            String cancelLabel = ComposeResources.stringResource(R.string.cancel, composer);
            // The prompt action is rebuilt when the scope, the prompt host, either label or
            // onUnlocked changes. (dirty & 896) == 256 reads the prompt host's slot as changed,
            // and unlockedBits == 2048 does the same for onUnlocked.
            boolean promptInputsChanged = composer.changedInstance(scope) | ((dirty & 896) == 256)
                    |composer.changed(title) | composer.changed(cancelLabel);
            int unlockedBits = dirty & 7168;
            boolean promptChanged = promptInputsChanged | (unlockedBits == 2048);
            Object showPromptValue = composer.rememberedValue();
            if (promptChanged || showPromptValue == empty){
                showPromptValue = new BiometricAction(scope, promptAction, title, cancelLabel, onUnlocked);
                composer.updateRememberedValue(showPromptValue);
            }
            Function0 showPrompt = (Function0) showPromptValue;
            // The effect is keyed on useBiometrics alone, so it restarts only when availability
            // flips. A BiometricAutoPrompt rebuilt for another reason, such as a new showPrompt,
            // replaces the remembered one, but a running effect keeps its old block until the key
            // changes.
            Boolean effectKey = useBiometrics;
            boolean autoPromptChanged = composer.changed(useBiometrics) | composer.changed(promptShown) | composer.changed(showPrompt);
            Object autoPromptValue = composer.rememberedValue();
            if (autoPromptChanged || autoPromptValue == empty) {
                autoPromptValue = new BiometricAutoPrompt(useBiometrics, showPrompt, promptShown, null);
                composer.updateRememberedValue(autoPromptValue);
            }
            Effects.launchedEffect(composer, effectKey, (Function2) autoPromptValue);
            // The prompt text follows the same availability as the keypad: passcode_or_biometrics
            // when biometrics are usable, passcode_enter otherwise.
            String prompt = ComposeResources.stringResource(useBiometrics? R.string.passcode_or_biometrics : R.string.passcode_enter, composer);
            int length = ((String) entered.getValue()).length();
            int count = counter.intValue();
            // The digit handler is rebuilt when the entered state changes, when onPasscode's slot
            // reads changed ((dirty & 14) == 4), when onUnlocked's slot reads changed, or when the
            // counter state changes.
            boolean digitChanged = composer.changed(entered) | (dirty & 14) == 4 | (unlockedBits == 2048) | composer.changed(counter);
            Object digitValue = composer.rememberedValue();
            if (digitChanged || digitValue == empty){
                digitValue = new DispatchLambda(onPasscode, onUnlocked, entered, counter);
                composer.updateRememberedValue(digitValue);
            }
            Function1 onDigit = (Function1) digitValue;
            boolean enteredChanged = composer.changed(entered);
            Object deleteValue = composer.rememberedValue();
            if (enteredChanged || deleteValue == empty) {
                // PinBinder kind 26 over the entered state is the keypad's delete action; it is
                // rebuilt only when that state object changes.
                deleteValue = new PinBinder(entered, (byte) 26);
                composer.updateRememberedValue(deleteValue);
            }
            // When biometrics are unusable the keypad gets a null action, and PasscodeField then
            // loads no fingerprint icon. dirty << 6 & 3670016 moves the modifier's slot (8192 or
            // 16384) up to PasscodeField's seventh slot (524288 or 1048576).
            PasscodeField(prompt, length, count, onDigit, (Function0) deleteValue, !useBiometrics? null : showPrompt // 不能当做常量，可能为null
                    , actualModifier, composer, dirty << 6 & 3670016, 0);
        } else composer.skipToGroupEnd();
        // When the group can restart, its block calls BiometricsPrompt again with the same
        // arguments, the original changed flags and defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new BiometricsUpdate(onPasscode, biometricsEnabled, promptAction, onUnlocked, actualModifier, changed, defaults);
    }
    /**
     * Lays out the passcode screen as a column centred horizontally, with 32 between children:
     * first the title, tagged "pin-text", in the theme's title style and text colour, then the
     * PinKeyboard with digit count, counter, handlers and optional biometrics. Bit 32 of defaults
     * drops onBiometrics and bit 64 drops the modifier. A slot whose bits the caller already set
     * in changed is not compared again.
     */
    public static final void PasscodeField(String title, int length, int counter, Function1 onDigit, Function0 onDelete, Function0 onBiometrics, Modifier2 modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2082889524);
        int dirty;
        // (changed & 6) == 0 means the caller gave no verdict for the title, so the composer
        // compares it. Each later parameter repeats this test with its own slot mask: 48, 384,
        // 3072, 24576, 196608 and 1572864.
        if ((changed & 6) == 0)  dirty = (composer.changed(title)? 4 : 2) | changed;
        else dirty = changed;
        if ((changed & 48) == 0) dirty |= composer.changed(length)? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changed(counter)? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changedInstance(onDigit)? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changedInstance(onDelete) ? 16384 : 8192;
        int biometricsDefault = defaults & 32;
        Function0 biometrics;
        if (biometricsDefault != 0){
            // An omitted onBiometrics fills its slot with 196608 (65536 + 131072), so the skip
            // test reads it as unchanged.
            dirty |= 196608;
            biometrics = onBiometrics;
        } else if ((changed & 196608) == 0) {
            biometrics = onBiometrics;
            dirty |= composer.changedInstance(onBiometrics)? 131072 : 65536;
        } else biometrics = onBiometrics;

        int modifierDefault = defaults & 64;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 1572864;
            actualModifier = modifier;
        } else if ((changed & 1572864) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier)? 1048576 : 524288;
        } else actualModifier = modifier;

        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the unchanged value of all seven
        // slots. 599187 adds bit 0, so the body is skipped only when bit 0 is clear and every
        // parameter reads unchanged.
        if (composer.shouldExecute(dirty & 1,  (dirty & 599187) != 599186)) {
            IconPainter icon = null;
            // Defaults replace the arguments only inside the running body, after the skip
            // decision. A skipped call therefore never touches biometrics or the modifier.
            if (biometricsDefault != 0) biometrics = null;
            ModifierDefaults base = ModifierDefaults.DEFAULT;
            if (modifierDefault != 0) actualModifier = base;
            HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
            // Example of the layout: with the 32 spacing, the title and keypad sit 32 apart, both
            // centred horizontally in the column.
            ColumnPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(32.0f, true, new SpacingAlignment()), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScopeLocals locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, actualModifier);
            Layouts.bp.getClass();
            composer.startReusableNode();
            // On first insertion a node is created; on recomposition the existing node is reused.
            // The measure policy, local map and key hash are set before commit, the materialized
            // modifier after it, and endGroup(true) closes the node at the end.
            if (composer.inserting) composer.createNode(NodeFactories.CONSTRUCTOR);
            else composer.useNode();
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY);
            NodeUpdater.commit(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            ModifierNode style = ((ThemeHolder) composer.consume(ThemeKeys2.LOCAL_TYPOGRAPHY)).titleStyle;
            long textColor = ((ThemeContext) composer.consume(ThemeTokens.LOCAL_COLORS)).textColor;
            TextKt.b(title, CoroutineLauncher.testTag(base, "pin-text"), textColor
                    , 0L, null, 0L, new FontFamilyStub(3), 0L, 0, false, 0, 0
                    , style, composer, (dirty & 14) | 48, 0, 130040);
            String deleteLabel = ComposeResources.stringResource(R.string.delete_digit, composer);
            // The fingerprint icon is loaded only when a biometrics action exists. The two
            // branches open replace groups with different keys so their slots never mix, and the
            // shared endGroup(false) closes whichever one was opened.
            if (biometrics != null){
                composer.startReplaceGroup(445920810);
                icon = ResourceHelpers.painterResource(R.drawable.icon_fingerprint, composer);
            } else composer.startReplaceGroup(938691583);
            composer.endGroup(false);
            String biometricsLabel = ComposeResources.stringResource(R.string.use_biometrics, composer);
            // The keypad always gets the biometrics label, but with a null action the icon stays
            // null as well.
            UiHelpers.PinKeyboard(length, onDigit, onDelete, deleteLabel, null, 0, counter, biometrics, icon, biometricsLabel, composer
                            , ( (dirty >> 3) & 14) | ( (dirty >> 6) & 112) | ( (dirty >> 6) & 896) | ((dirty << 12)  & 3670016)
                            | ((dirty << 6) & 29360128)| 134217728
                    );
            composer.endGroup(true);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart block carries biometrics and actualModifier as they stand after defaults
        // were applied, together with the original changed and defaults.
        if (scopeUpdate != null) scopeUpdate.block = new PasscodeFieldUpdate(title, length, counter, onDigit, onDelete, biometrics, actualModifier, changed, defaults);
    }
    /**
     * Shows the locked cover's PIN screen: a scaffold tagged "pin-screen" with the PIN top bar.
     * Its content, ActionHolder kind 1, gets the cover's view model, the app component, the prompt
     * host and the shell's navigation.
     */
    public static final void PinScreen(ReminderCoverViewModel state, Composer composer, int changed) {
        composer.startRestartGroup(1797665134);
        int dirty = changed | (composer.changed(state)? 4 : 2);
        // (dirty & 3) != 2 is true when bit 0 is set or the state's slot does not read 2, so an
        // unchanged state with no forcing bit skips the body.
        if (composer.shouldExecute(dirty & 1,  (dirty & 3) != 2)) {
            AppComponent component = StringHelpers.appComponent(composer);
            NavigationStack navigation = ((NavigationHolder) composer.consume(NavigationKeys.LOCAL_NAVIGATION)).navigation;
            ReviewPromptAction promptAction = (ReviewPromptAction) composer.consume(PinKeys.LOCAL_PROMPT_HOST);
            Unit unit = Unit.INSTANCE;
            boolean componentChanged = composer.changedInstance(component);
            Object effectValue = composer.rememberedValue();
            if (componentChanged || effectValue == RememberSentinel.EMPTY) {
                effectValue = new PinEffect(component, (byte) 8);
                composer.updateRememberedValue(effectValue);
            }
            // Keyed on Unit, the disposable effect starts when PinScreen enters the composition
            // and is disposed when it leaves. A PinEffect rebuilt for a new component replaces the
            // remembered one without restarting the effect.
            EffectsKt.disposableEffect(unit, (Function1) effectValue, composer);
            ReviewPrompter.scaffold(CoroutineLauncher.testTag(ModifierDefaults.DEFAULT, "pin-screen"),
                    ComposerUtils.PIN_SCREEN_TOP_BAR, null, null, null, 0, 0L, 0L, null
                    , ComposableLambdas.remember(-576965889, new ActionHolder(state, component, promptAction, navigation, (byte) 1), composer),
                    composer, 805306422);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new ComposeLambda2(state, changed, (byte) 7);
    }
    /**
     * Shows the passcode settings in a scaffold tagged "passcode-settings". It collects the user
     * settings from the onboarding manager's flow, takes their passcode state, and checks
     * biometrics availability, then passes both with navigation and component to
     * LockSettingsContent kind 2.
     */
    public static final void PasscodeSettingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(1203089111);
        if (composer.shouldExecute(changed & 1,  changed != 0)){
            AppComponent component = StringHelpers.appComponent(composer);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            NavigationStack navigation = ((NavigationHolder) composer.consume(NavigationKeys.LOCAL_NAVIGATION)).navigation;
            PasscodeState settings = ((UserSettings) ComposeBridges.collectAsState(component.onboardingManager().flow, composer).getValue()).passcode;
            context.getClass();
            // The same availability test BiometricsPrompt uses, run on each execution of this body
            // and independent of any stored setting.
            boolean biometricsAvailable = new BiometricAuthChecker(new BiometricManagerImpl(context)).canAuthenticate() == 0;
            ReviewPrompter.scaffold(CoroutineLauncher.testTag(ModifierDefaults.DEFAULT, "passcode-settings")
                    , ComposerUtils.PASSCODE_SETTINGS_TOP_BAR
                    , null, null, null, 0, 0L, 0L, null
                    , ComposableLambdas.remember(-189689816, new LockSettingsContent((byte) 2, settings, navigation, component, biometricsAvailable), composer)
                    , composer, 805306422);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null ) scopeUpdate.block = new PasscodeSettingsUpdate(changed, (byte) 17);
    }
    /**
     * Asks for a new passcode twice on the same keypad as the lock screen, without biometrics. The
     * digit handler, DispatchFunction4 kind 6, receives onPasscodeSet and all four saveable
     * states: the first entry, the mismatch flag, the typed digits and the counter.
     */
    public static final void PasscodeRepeatScreen(Function1 onPasscodeSet, Composer composer, int changed) {
        composer.startRestartGroup(495916725);
        int dirty = changed | (composer.changedInstance(onPasscodeSet)?  4 : 2);
        boolean callbackSame = true;
        if (composer.shouldExecute(dirty & 1,  (dirty & 3) != 2)){
            Object[] firstKeys = new Object[0];
            Object firstInit = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (firstInit == empty) {
                firstInit = new ActionRunnerHolder((byte) 10);
                composer.updateRememberedValue(firstInit);
            }
            // The first entry; the title below treats a non-null value as a first passcode already
            // typed.
            ReadableState firstEntry = (ObservableState) ReflectionUtils.rememberSaveable(firstKeys, (Function0) firstInit, composer, 48);
            Object[] mismatchKeys = new Object[0];
            Object mismatchInit = composer.rememberedValue();
            if (mismatchInit == empty) {
                mismatchInit = new ActionRunnerHolder((byte) 11);
                composer.updateRememberedValue(mismatchInit);
            }
            // Read as a Boolean by the title: true picks the no-match text while no first entry is
            // stored.
            ReadableState mismatch = (ObservableState) ReflectionUtils.rememberSaveable(mismatchKeys, (Function0) mismatchInit, composer, 48);
            Object[] enteredKeys = new Object[0];
            Object enteredInit = composer.rememberedValue();
            if (enteredInit == empty) {
                enteredInit = new ActionRunnerHolder((byte) 12);
                composer.updateRememberedValue(enteredInit);
            }
            ObservableState entered = (ObservableState) ReflectionUtils.rememberSaveable(enteredKeys, (Function0) enteredInit, composer, 48);
            Object[] counterKeys = new Object[0];
            Object counterInit = composer.rememberedValue();
            if (counterInit == empty) {
                counterInit = new ActionRunnerHolder((byte) 13);
                composer.updateRememberedValue(counterInit);
            }
            ObservableState2 counter = (ObservableState2) ReflectionUtils.rememberSaveable(counterKeys, (Function0) counterInit, composer, 48);
            // The title is chosen in a fixed order. A stored first entry shows passcode_repeat;
            // otherwise a true mismatch flag shows passcode_no_match; otherwise passcode_new.
            // Example: with no first entry and the flag true, the user sees the no-match text,
            // whatever the digits are.
            String title = ComposeResources.stringResource(((String) firstEntry.getValue()) != null? R.string.passcode_repeat:((Boolean) mismatch.getValue()).booleanValue()? R.string.passcode_no_match : R.string.passcode_new, composer);
            int length = ((String) entered.getValue()).length();
            int count = counter.intValue();
            // callbackSame is always true, so the last term only checks whether onPasscodeSet's
            // slot reads changed (4).
            boolean digitChanged = composer.changed(entered) |
                    composer.changed(firstEntry) | composer.changed(mismatch) |
                    composer.changed(counter) |
                    ((dirty & 14) != 4? false : callbackSame);
            Object digitValue = composer.rememberedValue();
            ObservableState enteredState;
            if (digitChanged || digitValue == empty) {
                enteredState = entered;
                digitValue = new DispatchFunction4(onPasscodeSet, enteredState, firstEntry, mismatch, counter, (byte) 6);
                composer.updateRememberedValue(digitValue);
            } else enteredState = entered;
            Function1 onDigit = (Function1) digitValue;
            boolean enteredChanged = composer.changed(enteredState);
            Object deleteValue = composer.rememberedValue();
            if (enteredChanged || deleteValue == empty) {
                deleteValue = new PinBinder(enteredState, (byte) 27);
                composer.updateRememberedValue(deleteValue);
            }
            // defaults 96 sets bits 32 and 64, so PasscodeField drops onBiometrics and uses the
            // default modifier. changed 0 leaves every other comparison to PasscodeField itself.
            PasscodeField(title, length, count, onDigit, (Function0) deleteValue, null, null, composer, 0, 96);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new ComposeLambda2(onPasscodeSet, changed, (byte) 8);
    }
    /**
     * Shows the add-dream content (DreamSectionContent with expanded, onAdd, enabled and the
     * add_dream label) inside animatedVisibility, which visible drives. The (dirty & 1171) != 1170
     * test covers the four slots plus bit 0.
     */
    public static final void AddDreamSection(boolean visible, boolean enabled, boolean expanded, Function0 onAdd, Composer composer, int changed) {
        composer.startRestartGroup(1094099724);
        int dirty = changed | (composer.changed(visible)? 4 : 2) | (composer.changed(enabled)? 32 : 16) | (composer.changed(expanded)? 256 : 128) | (composer.changedInstance(onAdd)? 2048 : 1024) ;
        if (composer.shouldExecute(dirty & 1,  (dirty & 1171) != 1170)){
            String label = ComposeResources.stringResource(R.string.add_dream, composer);
            // The enter and exit transitions are not passed: nothing is animated headless.
            Surfaces.animatedVisibility(visible, null, null, null, null
                    , ComposableLambdas.remember(-1151185948, new DreamSectionContent(expanded, onAdd, enabled, label), composer)
                    , composer, dirty & 14 | 200064, 18);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new DreamSectionUpdate(visible, enabled, expanded, onAdd, changed);
    }
    /**
     * Composes the messages' host for clipHolder through SnackbarPopup. The restart block passes
     * changed | 1, and with bit 0 set, (dirty & 19) != 18 holds, so the restarted call always runs
     * its body.
     */
    public static final void SnackbarMessage(ClipHolder clipHolder, boolean flag, Composer composer, int changed) {
        composer.startRestartGroup(1875059152);
        int dirty = changed | (composer.changed(clipHolder)? 4 : 2 ) | (composer.changed(flag)? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)){
            // The popup over the shell's dialogs (AndroidAlerts.d with SnackbarLambda 1) has no window
            // here: its content, the messages' host, is composed in place.
            SnackbarPopup(clipHolder, composer, 0);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = (Function2) (c, i) -> {
            SnackbarMessage(clipHolder, flag, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }
    /**
     * Wraps the snackbar host in one layout node. The host is tagged "snackbar-top" and shows the
     * messages of clipHolder.hostState with the default snackbar content.
     */
    public static final void SnackbarPopup(ClipHolder clipHolder, Composer composer, int changed) {
        composer.startRestartGroup(-1404940783);
        int dirty = changed | (composer.changed(clipHolder)? 4 : 2 );
        if (composer.shouldExecute(dirty & 1 ,  (dirty & 3) != 2)) {
            // The box filling the screen, its policy and the top alignment and insets of the host are
            // left out: nothing is laid out.
            ModifierDefaults fillModifier = ModifierDefaults.DEFAULT;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScopeLocals locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(NodeFactories.CONSTRUCTOR);
            else  composer.useNode();
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY);
            NodeUpdater.commit(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            ComposeCallback callback = clipHolder.hostState;
            Modifier2 aligned = ModifierDefaults.DEFAULT;
            ModelClassKotlin.snackbarHost(callback, CoroutineLauncher.testTag(aligned, "snackbar-top"), ReflectionUtils.DEFAULT_SNACKBAR, composer, 384);
            composer.endGroup(true);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // As in SnackbarMessage, the restart passes changed | 1 so the body runs again.
        if (scopeUpdate != null) scopeUpdate.block = (Function2) (c, i) -> {
            SnackbarPopup(clipHolder, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }
    /**
     * Shows the sync status content while the component's sync state is not ready, then one layout
     * node holding PaywallContent once it is. The two outcomes register different restart blocks:
     * PaywallUpdate kind 0 for the early return, kind 2 for the normal end.
     */
    public static final void PaywallScreen(ReminderCoverViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.startRestartGroup(-234276589);
        int dirty = changed | (composer.changedInstance(viewModel)? 4 : 2);
        ScopeUpdate scopeUpdate;
        PaywallUpdate update;
        if (composer.shouldExecute(dirty & 1,  (dirty & 3) != 2)){
            ValueState syncState = ComposeBridges.collectAsState(viewModel.getComponent().getStateFlowCollector(), composer);
            // The early branch must still close its replace group and end the restart group before
            // returning; leaving either open would leave the composer's groups unbalanced for
            // everything composed after it.
            if (!((SyncStatus) syncState.getValue()).isReady()){
                composer.startReplaceGroup(-11873349);
                ArgumentChecks.syncStatusContent((SyncStatus) syncState.getValue(), composer, 0);
                composer.endGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    update = new PaywallUpdate(viewModel, changed, (byte) 0);
                    scopeUpdate.block = update;
                }
                return;
            } else {
                composer.startReplaceGroup(-11761873);
                composer.endGroup(false);
                Modifier2 fillModifier = UiModifier.EMPTY;
                fillModifier.getClass();
                Modifier2 modifier = fillModifier;
                Object policy = null;
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentCompositionLocalMap();
                MaterializedModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(NodeConstructors.LAYOUT_NODE);
                else composer.useNode();
                NodeUpdater.set(composer, policy, NodeSetters.MEASURE_POLICY);
                NodeUpdater.set(composer, locals, NodeSetters.LOCAL_MAP);
                NodeUpdater.set(composer, hashCode, NodeSetters.KEY_HASH);
                NodeUpdater.commit(composer);
                NodeUpdater.set(composer, materialized, NodeSetters.MODIFIER);
                List staticList = ReminderCoverViewModel.extraKeys;
                // Passes the view model's slot from dirty on to PaywallContent, with bit 3 set as
                // well.
                PaywallContent(viewModel, composer, 8 | dirty & 14);
                composer.endGroup(true);
            }
        } else composer.skipToGroupEnd();
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) return;
        update = new PaywallUpdate(viewModel, changed, (byte) 2);
        scopeUpdate.block = update;
    }
    /**
     * Builds the shell's shared state and provides it. That state is a NavigationStack over the
     * Dreams and Patterns back stacks with a saveable tab selection, PaywallCallbacks bound to the
     * view model and navigation, a ClipHolder on a remembered coroutine scope, and padding scaled
     * by the display. All of it is bundled into a NavigationHolder that PaywallBody and the
     * screens below read. It also collects the view model's three flows and starts the cover's
     * launched and lifecycle effects.
     */
    public static final void PaywallContent(ReminderCoverViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-872487507);
        int dirty = changed | (composer.changedInstance(viewModel)?  4 : 2);
        if (composer.shouldExecute(dirty & 1,  (dirty & 3) != 2)) {
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (scopeValue == empty) {
                // The coroutine scope is created once and remembered; ClipHolder and
                // ScopedLauncher both launch on it.
                scopeValue = CoroutineScopes.create(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object promptAction = composer.consume(PinKeys.LOCAL_PROMPT_HOST);
            // Each tab keeps its own back stack, one rooted at Dreams and one at Patterns.
            ViewModelStoreList dreamEntries = BackStacks.rememberBackStack(null, new AppKey[]{Dreams.INSTANCE}, composer);
            ViewModelStoreList patternEntries = BackStacks.rememberBackStack(null, new AppKey[]{Patterns.INSTANCE}, composer);
            Object[] selectionKeys = new Object[0];
            Object selectionInit = composer.rememberedValue();
            if (selectionInit == empty) {
                selectionInit = new ActionKey((byte) 24);
                composer.updateRememberedValue(selectionInit);
            }
            MutableState selection = (MutableState) Saveables.rememberSaveable(selectionKeys, (Function0) selectionInit, composer, 48);
            // The NavigationStack is rebuilt only when either back stack changes. It maps each
            // NavigationTab to its stack and reads the current tab from the saveable selection.
            boolean entriesChanged = composer.changed(dreamEntries) | composer.changed(patternEntries);
            Object navigationValue = composer.rememberedValue();
            if (entriesChanged || navigationValue == empty) {
                Pair[] pairs = new Pair[2];
                NavigationTab dreams = NavigationTab.Dreams;
                pairs[0] = new Pair(dreams, dreamEntries);
                NavigationTab patterns = NavigationTab.Patterns;
                pairs[1] = new Pair(patterns, patternEntries);
                Map map = MapsKt.mapOf(pairs);
                navigationValue = new NavigationStack(map, selection);
                composer.updateRememberedValue(navigationValue);
            }
            NavigationStack navigation = (NavigationStack) navigationValue;
            boolean navigationChanged = composer.changed(navigation);
            Object callbacksValue = composer.rememberedValue();
            // Callbacks are rebuilt only with the navigation. offerShown (FunctionRef kind 3) and
            // logPaywallOpened (UnaryFunctionRef kind 7) are bound to the view model, and navigate
            // (kind 8) to this NavigationStack.
            if (navigationChanged || callbacksValue == empty) {
                FunctionRef offerShown = new FunctionRef(0, viewModel, ReminderCoverViewModel.class, "offerShown", "offerShown()Z", 0, (byte) 3);
                UnaryFunctionRef logPaywallOpened = new UnaryFunctionRef(1, viewModel, ReminderCoverViewModel.class, "logPaywallOpened", "logPaywallOpened(Ljava/lang/String;)V", 0, (byte) 7);
                UnaryFunctionRef navigate = new UnaryFunctionRef(1, navigation, NavigationStack.class, "navigate", "navigate(Lcom/example/dreamcatcher/app/navigation/AppKey;)V", 0, (byte) 8);
                PaywallCallbacks created = new PaywallCallbacks(offerShown, logPaywallOpened, navigate);
                composer.updateRememberedValue(created);
                callbacksValue = created;
            }
            PaywallCallbacks callbacks = (PaywallCallbacks) callbacksValue;
            boolean scopeChanged = composer.changed(scope);
            Object clipValue = composer.rememberedValue();
            if (scopeChanged || clipValue == empty) {
                clipValue = new ClipHolder(scope);
                composer.updateRememberedValue(clipValue);
            }
            ClipHolder clipHolder = (ClipHolder) clipValue;
            boolean infoChanged = composer.changed(context);
            Object paddingValue = composer.rememberedValue();
            if (infoChanged || paddingValue == empty) {
                // 30 is scaled by the display density, for example 60 at density 2.0, and the
                // value is computed again only when the context changes.
                float converted = 30.0f * context.getResources().getDisplayMetrics().density;
                paddingValue = new PaddingHolder(converted);
                composer.updateRememberedValue(paddingValue);
            }
            PaddingHolder padding = (PaddingHolder) paddingValue;
            LayoutContext layout = LayoutContextHolder.rememberLayoutContext(composer);
            ValueState primaryState = ComposeBridges.collectAsState(viewModel.getReminderUi(), composer);
            ValueState secondaryState = ComposeBridges.collectAsState(viewModel.getDreamCount(), composer);
            ValueState sheetState = ComposeBridges.collectAsState(viewModel.getUiState(), composer);
            boolean derivedChanged = composer.changed(navigation);
            Object derivedValue = composer.rememberedValue();
            if (derivedChanged || derivedValue == empty) {
                // derivedStateOf over PaywallState kind 3 caches its value and recomputes only
                // when the states it reads change; the derived state is remade with the
                // navigation.
                derivedValue = StateFactory.derivedStateOf(new PaywallState(navigation, (byte) 3));
                composer.updateRememberedValue(derivedValue);
            }
            ReadableState derived = (ReadableState) derivedValue;
            boolean holderChanged = composer.changed(navigation) | composer.changed(callbacks) | composer.changed(clipHolder)  | composer.changed(padding);
            Object holderValue = composer.rememberedValue();
            if (holderChanged || holderValue == empty) {
                // The holder is rebuilt when navigation, callbacks, clip holder or padding change.
                // A fresh ScopedLauncher kind 1 on the scope and layout, and a PinBinder kind 5
                // over the reminder state, are made with it.
                ScopedLauncher launcher = new ScopedLauncher(scope, layout, (byte) 1);
                PinBinder binder = new PinBinder(primaryState, (byte) 5);
                holderValue = new NavigationHolder(navigation, callbacks, clipHolder, padding, launcher, binder);
                composer.updateRememberedValue(holderValue);
            }
            NavigationHolder navigationHolder = (NavigationHolder) holderValue;
            int modelBits = dirty & 14;
            // modelBits == 4 means the caller reported the view model as changed; otherwise
            // changedInstance compares it here.
            boolean firstEffectChanged = (modelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(clipHolder) | composer.changedInstance(context);
            Object firstEffectValue = composer.rememberedValue();
            if (firstEffectChanged || firstEffectValue == empty){
                PaywallEffect2 effect = new PaywallEffect2(viewModel, clipHolder, context, null, (byte) 0);
                composer.updateRememberedValue(effect);
                firstEffectValue = effect;
            }
            Function2 firstEffect = (Function2) firstEffectValue;
            List staticList = ReminderCoverViewModel.extraKeys;
            // The three PaywallEffect blocks are keyed on viewModel and clipHolder only. A block
            // rebuilt for a new context or prompt host replaces the remembered one, but a running
            // effect keeps its old block until one of the two keys changes.
            Effects.launchedEffect(composer, Arrays.asList(viewModel, clipHolder), firstEffect);
            boolean secondEffectChanged = (modelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(clipHolder) | composer.changedInstance(context);
            Object secondEffectValue = composer.rememberedValue();
            if (secondEffectChanged || secondEffectValue == empty){
                PaywallEffect2 effect = new PaywallEffect2(viewModel, clipHolder, context, null, (byte) 1);
                composer.updateRememberedValue(effect);
                secondEffectValue = effect;
            }
            Effects.launchedEffect(composer, Arrays.asList(viewModel, clipHolder), (Function2) secondEffectValue);
            boolean thirdEffectChanged = (modelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(clipHolder) | composer.changedInstance(context) | composer.changedInstance(promptAction);
            Object thirdEffectValue = composer.rememberedValue();
            if (thirdEffectChanged || thirdEffectValue == empty){
                PaywallEffect3 effect = new PaywallEffect3(viewModel, clipHolder, context, promptAction, null, (byte) 3);
                composer.updateRememberedValue(effect);
                thirdEffectValue = effect;
            }
            Effects.launchedEffect(composer, Arrays.asList(viewModel, clipHolder), (Function2) thirdEffectValue);
            boolean navigationEffectChanged = composer.changedInstance(navigation) | (modelBits == 4 || composer.changedInstance(viewModel));
            Object navigationEffectValue = composer.rememberedValue();
            if (navigationEffectChanged || navigationEffectValue == empty){
                navigationEffectValue = new ReviewPrompter2(viewModel, navigation, null, (byte) 10);
                composer.updateRememberedValue(navigationEffectValue);
            }
            // Restarts only when the NavigationStack instance changes, for example after a back
            // stack is rebuilt.
            Effects.launchedEffect(composer, navigation, (Function2) navigationEffectValue);
            boolean paddingEffectChanged = composer.changedInstance(navigation) | composer.changed(padding);
            Object paddingEffectValue = composer.rememberedValue();
            if (paddingEffectChanged || paddingEffectValue == empty){
                paddingEffectValue = new ReviewPrompter2(navigation, padding, null, (byte) 11);
                composer.updateRememberedValue(paddingEffectValue);
            }
            // Keyed on navigation and padding together, so a new padding holder alone restarts it.
            Effects.launchedEffect(composer, Arrays.asList(navigation, padding), (Function2) paddingEffectValue);
            CoverUi value = (CoverUi) sheetState.getValue();
            boolean sheetEffectChanged = composer.changed(sheetState) | composer.changed(layout) | composer.changedInstance(navigation) | (modelBits == 4 || composer.changedInstance(viewModel));
            Object sheetEffectValue = composer.rememberedValue();
            if (sheetEffectChanged || sheetEffectValue == empty) {
                CoroutineStateMachine2 effect = new CoroutineStateMachine2(layout, navigation, viewModel, sheetState, null);
                composer.updateRememberedValue(effect);
                sheetEffectValue = effect;
            }
            // Keyed on the current CoverUi value: each ui state that differs by equality cancels
            // the running sheet effect and launches the new block.
            Effects.launchedEffect(composer, value, (Function2) sheetEffectValue);
            Lifecycle.Event event = Lifecycle.Event.ON_START;
            boolean paddingChanged = composer.changed(padding);
            Object startValue = composer.rememberedValue();
            if (paddingChanged || startValue == empty) {
                startValue = new PaddingAction(padding, (byte) 8);
                composer.updateRememberedValue(startValue);
            }
            // PaddingAction kind 8 runs on each ON_START of the lifecycle, so also when the app
            // comes back to the foreground, not only on first start.
            LifecycleEffects.onEvent(event, null, (Function0) startValue, composer, 6);
            Object[] firstFlagKeys = new Object[0];
            Object firstFlagInit = composer.rememberedValue();
            if (firstFlagInit == empty) {
                firstFlagInit = new ActionKey((byte) 26);
                composer.updateRememberedValue(firstFlagInit);
            }
            // Two saveable flags from ActionKey 26 and 27, read and written only by PaywallBody.
            MutableState firstFlag = (MutableState) Saveables.rememberSaveable(firstFlagKeys, (Function0) firstFlagInit, composer, 48);
            Object[] secondFlagKeys = new Object[0];
            Object secondFlagInit = composer.rememberedValue();
            if (secondFlagInit == empty){
                secondFlagInit = new ActionKey((byte) 27);
                composer.updateRememberedValue(secondFlagInit);
            }
            MutableState secondFlag = (MutableState) Saveables.rememberSaveable(secondFlagKeys, (Function0) secondFlagInit, composer, 48);
            // One list of view model holders per tab, built from that tab's back stack entries and
            // handed to PaywallBody.
            ArrayList dreamViewModels = NavEntryDecorators.rememberViewModels(dreamEntries, composer);
            ArrayList patternViewModels = NavEntryDecorators.rememberViewModels(patternEntries, composer);
            // Everything composed inside this call reads navigationHolder from
            // NavigationKeys.LOCAL_NAVIGATION; PaywallBody also receives the other pieces
            // directly.
            LocalProviders.provide(NavigationKeys.LOCAL_NAVIGATION.provides(navigationHolder),
                    ComposableLambdas.remember(-1676535571,
                            new PaywallBody(
                                    layout, scope, firstFlag, viewModel, secondFlag, promptAction, clipHolder, derived, sheetState, primaryState, callbacks
                                    , navigation, secondaryState, padding, dreamViewModels, patternViewModels
                            ),
                            composer), composer,  8 | 48);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new PaywallUpdate(viewModel, changed, (byte) 1);
    }
    /**
     * Picks a navigation bar or a rail from the window size, then draws the navigation suite
     * scaffold tagged "navigation" with the layout type, its items (NavBarItems) and content
     * (NavBarContent). An effect keyed on visible acts on the remembered NavBarState.
     */
    public static final void BottomNavigation(NavigationStack navigation, PaddingHolder padding, boolean visible, ArrayList items, ArrayList extraItems, boolean flag, Composer composer, int changed) {
        composer.startRestartGroup(-1126558575);
        int dirty = changed | (composer.changed(navigation)? 4: 2) | (composer.changed(padding)? 32 : 16) | (composer.changed(visible)? 256 : 128) | (composer.changed(items)? 2048 : 1024) | (composer.changed(extraItems)? 16384 : 8192) | (composer.changed(flag)? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1 ,  (dirty & 74899) != 74898)) {
            WindowSizeHolder windowInfo = WindowSizeHolder.current(1, composer);
            WindowSizeClass sizeClass = windowInfo.sizeClass;
            WindowSize size = windowInfo.size;
            // A rail is used only when the window size is known on both axes
            String layoutType;
            // Example: a non-compact window of 840 by 600 gets "NavigationRail". A compact window,
            // or one whose height or width is still 0, gets "NavigationBar".
            if (!sizeClass.compact){
                float height = size.height;
                if (!(height == 0.0f) && !(size.width == 0.0f)) layoutType = "NavigationRail";
                else layoutType = "NavigationBar";
            } else layoutType = "NavigationBar";
            boolean isRail = layoutType.equals("NavigationRail");
            NavBarState navState = NavBarStates.rememberNavBarState(composer);
            Boolean visibleKey = visible;
            // The effect block is rebuilt when visible's slot reads changed (256) or the nav bar
            // state changes; only a change of visible restarts it.
            boolean effectChanged = (((dirty & 896) == 256) | composer.changed(navState));
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == RememberSentinel.EMPTY) {
                effectValue = new NavBarEffect(visible, navState, null);
                composer.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composer, visibleKey, (Function2) effectValue);
            Modifier2 modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "navigation");
            NavBarStates.navigationSuiteScaffold(ComposableLambdas.remember(1322619840, new ComposeLambdaDispatcher(navigation, false, layoutType, (byte) 5), composer)
                    , modifier, layoutType, null, 0L, 0L, navState, null
                    , ComposableLambdas.remember(-937232200, new NavBarContent(visible, padding, isRail, navigation), composer)
                    , null, ComposableLambdas.remember(-512344631, new NavBarItems(navigation, flag, items, extraItems), composer)
                    , composer, 100663350);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new BottomNavUpdate(navigation, padding, visible, items, extraItems, flag, changed);
    }
    /**
     * Returns true only when the connectivity service exists, there is an active network, its
     * capabilities can be read, and they report at least one of the four listed transports. A
     * missing step at any point gives false.
     */
    public static final boolean isNetworkAvailable(ApplicationClass app) {
        ConnectivityManager systemService = (ConnectivityManager) app.getSystemService("connectivity");
        if (systemService != null) {
            Network activeNetwork = systemService.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null){
                    Iterable transports = (Iterable) CollectionsKt.listOf(new Integer[]{1, 0, 3, 2});
                    if (!(transports instanceof Collection) || !((Collection) transports).isEmpty()) {
                        Iterator iterator = transports.iterator();
                        // The loop stops at the first listed transport the network has, checking
                        // in list order.
                        do  {
                            if (!iterator.hasNext()) break;
                            if (networkCapabilities.hasTransport(((Number) iterator.next()).intValue())) return true;
                        } while (true);
                    }
                }
            }
        }
        return false;
    }
    /**
     * Shows the sign-out alert. The confirm button (ClickAction kind 1) runs onConfirm; the
     * dismiss button (ClickAction kind 2) and a dismiss request both run onDismiss.
     * DialogContentLambda 2 and 3 fill the remaining content slots.
     */
    public static final void SignOutDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(624860019);
        // The three resource ids fill the first three slots, so onConfirm and onDismiss sit in the
        // fourth and fifth (1024/2048 and 8192/16384).
        int dirty = changed | (composer.changed(R.string.sign_out_title)? 4 : 2) | (composer.changed(R.string.sign_out_confirm)? 32 : 16) | (composer.changed(R.string.sign_out)? 256 : 128) | (composer.changedInstance(onConfirm)? 2048 :1024)  | (composer.changedInstance(onDismiss)? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1,  (dirty & 9363) != 9362)) {
            // dirty >> 12 & 14 moves onDismiss's slot (8192 or 16384) down to the first slot (2 or
            // 4), since onDismiss is alertDialog's first argument.
            Material.alertDialog(onDismiss
                    , ComposableLambdas.remember(1678697915, new ClickAction(onConfirm, (byte) 1), composer)
                    , null, ComposableLambdas.remember(2042164413, new ClickAction(onDismiss, (byte) 2), composer)
                    , null, ComposableLambdas.remember(-1889336385, new DialogContentLambda((byte) 2), composer)
                    , ComposableLambdas.remember(-1707603136, new DialogContentLambda((byte) 3), composer)
                    , null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 12 & 14 | 1772592, 0, 16276);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new DialogUpdate(onConfirm, onDismiss, changed, (byte) 2);
    }
    /**
     * Asks the user to type a confirmation word before deleting. The typed text lives in saveable
     * state from ActionKey 25, the field (ComposeLambdaDispatcher kind 0) gets the word and that
     * state, and the confirm button (ContentLambda4 kind 1) gets onConfirm and whether the text
     * matches.
     */
    public static final void DeleteAccountDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1274299462);
        int dirty = changed | (composer.changedInstance(onConfirm)? 4 : 2) | (composer.changedInstance(onDismiss)? 32 : 16) ;
        if (composer.shouldExecute(dirty & 1,  (dirty & 19) != 18)) {
            String confirmWord = StringResources.stringResource(R.string.delete_account_confirm_word, composer);
            Object[] keys = new Object[0];
            Object initValue = composer.rememberedValue();
            if (initValue == RememberSentinel.EMPTY) {
                initValue = new ActionKey((byte) 25);
                composer.updateRememberedValue(initValue);
            }
            ReadableState input = (ObservableState) ReflectionUtils.rememberSaveable(keys, (Function0) initValue, composer, 48);
            String value = (String) input.getValue();
            Locale locale = Locale.getDefault();
            locale.getClass();
            value.getClass();
            confirmWord.getClass();
            // The typed text has to match the confirmation word, ignoring case and surrounding spaces
            boolean matches;
            // A blank confirmation word never matches, so the flag stays false whatever is typed.
            // Otherwise both sides are trimmed and upper-cased in the same default locale: "
            // delete " typed against "Delete" gives "DELETE" on both sides and matches.
            if (!StringsKt.isBlank(confirmWord)) {
                String typed = StringsKt.trim((CharSequence) value).toString().toUpperCase(locale);
                typed.getClass();
                String expected = StringsKt.trim((CharSequence) confirmWord).toString().toUpperCase(locale);
                expected.getClass();
                if (typed.equals(expected)) matches = true;
                else matches = false;
            } else matches = false;
            // dirty >> 3 & 14 moves onDismiss's slot (16 or 32) to the first slot (2 or 4),
            // matching onDismiss as alertDialog's first argument. The title is the shared
            // deleteAccountTitle lambda.
            Material.alertDialog(onDismiss
                    , ComposableLambdas.remember(1045650434, new ContentLambda4(onConfirm, matches, (byte) 1), composer)
                    , null, ComposableLambdas.remember(611144836, new ClickAction(onDismiss, (byte) 0) , composer)
                    , null, ComposeHelpers.deleteAccountTitle
                    , ComposableLambdas.remember(2106870087, new ComposeLambdaDispatcher(confirmWord, input, (byte) 0), composer)
                    , null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 3 & 14 | 1772592, 0, 16276);
        } else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new DialogUpdate(onConfirm, onDismiss, changed, (byte) 1);
    }
}
