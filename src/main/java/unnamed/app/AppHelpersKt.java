package unnamed;

// The app's part of the merged AppHelpersKt (the whole file, left out of the build, is
// unnamed/AppHelpersKt.java): the PIN screen of the locked cover, its passcode prompt and field;
// the passcode settings screen and the passcode entry that asks for a new passcode twice.

import android.content.Context;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppHelpersKt {
    public static final void BiometricsPrompt(Function1 onPasscode, boolean biometricsEnabled, ReviewPromptAction promptAction, Function0 onUnlocked, Modifier2 modifier, Composer composer, int changed, int defaults) {
        onPasscode.getClass();
        promptAction.getClass();
        onUnlocked.getClass();
        composer.a0(-602491203);
        int baseDirty = changed | (composer.h(onPasscode)? 4: 2) | (composer.g(biometricsEnabled)? 32 : 16) | (composer.f(promptAction)? 256 : 128) | (composer.h(onUnlocked)? 2048 : 1024) ;
        // Bit 16 of the defaults means no modifier was passed, so the default modifier is used and
        // the slot is marked static.
        int modifierDefault = defaults & 16;
        int dirty;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty = baseDirty | 24576;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = baseDirty | (composer.f(modifier)? 16384 :8192);
        }
        if (composer.Q(dirty & 1,  (dirty & 9363) != 9362)){
            actualModifier = modifierDefault != 0? ModifierDefaults.b : actualModifier;
            Context context = (Context) composer.j(ViewKeys.b);
            Object scopeValue = composer.L();
            Object empty = StateHolderKt.a;
            if (scopeValue == empty) {
                scopeValue = EffectsKt.z(composer);
                composer.i0(scopeValue);
            }
            StateHolderRef scope = (StateHolderRef) scopeValue;
            boolean useBiometrics = false;
            if (biometricsEnabled){
                context.getClass();
                boolean available;
                // Biometrics are used only when enabled in settings and when the device reports
                // them as usable.
                if (new BiometricAuthChecker(new BiometricManagerImpl(context)).a() == 0) available = true;
                else available = false;
                useBiometrics = available;
            }
            Object[] enteredKeys = new Object[0];
            Object enteredInit = composer.L();
            if (enteredInit == empty) {
                enteredInit = new ActionRunnerHolder((byte) 7);
                composer.i0(enteredInit);
            }
            ObservableState entered = (ObservableState) ReflectionUtils.I(enteredKeys, (Function0) enteredInit, composer, 48);
            Object[] counterKeys = new Object[0];
            Object counterInit = composer.L();
            if (counterInit == empty) {
                counterInit = new ActionRunnerHolder((byte) 8);
                composer.i0(counterInit);
            }
            ObservableState2 counter = (ObservableState2) ReflectionUtils.I(counterKeys, (Function0) counterInit, composer, 48);
            Object[] promptKeys = new Object[0];
            Object promptInit = composer.L();
            if (promptInit == empty) {
                promptInit = new ActionRunnerHolder((byte) 9);
                composer.i0(promptInit);
            }
            ObservableState promptShown = (ObservableState) ReflectionUtils.I(promptKeys, (Function0) promptInit, composer, 48);
            String title = StringHelpers.A(R.string.use_biometrics, composer);
            String cancelLabel = StringHelpers.A(R.string.cancel, composer);
            boolean promptInputsChanged = composer.h(scope) | ((dirty & 896) == 256)
                    |composer.f(title) | composer.f(cancelLabel);
            int unlockedBits = dirty & 7168;
            boolean promptChanged = promptInputsChanged | (unlockedBits == 2048);
            Object showPromptValue = composer.L();
            if (promptChanged || showPromptValue == empty){
                showPromptValue = new BiometricAction(scope, promptAction, title, cancelLabel, onUnlocked);
                composer.i0(showPromptValue);
            }
            Function0 showPrompt = (Function0) showPromptValue;
            Boolean effectKey = useBiometrics;
            boolean autoPromptChanged = composer.g(useBiometrics) | composer.f(promptShown) | composer.f(showPrompt);
            Object autoPromptValue = composer.L();
            if (autoPromptChanged || autoPromptValue == empty) {
                autoPromptValue = new BiometricAutoPrompt(useBiometrics, showPrompt, promptShown, null);
                composer.i0(autoPromptValue);
            }
            EffectsKt.k(composer, effectKey, (Function2) autoPromptValue);
            String prompt = StringHelpers.A(useBiometrics? R.string.passcode_or_biometrics : R.string.passcode_enter, composer);
            int length = ((String) entered.getValue()).length();
            int count = counter.g();
            boolean digitChanged = composer.f(entered) | (dirty & 14) == 4 | (unlockedBits == 2048) | composer.f(counter);
            Object digitValue = composer.L();
            if (digitChanged || digitValue == empty){
                digitValue = new DispatchLambda(onPasscode, onUnlocked, entered, counter);
                composer.i0(digitValue);
            }
            Function1 onDigit = (Function1) digitValue;
            boolean enteredChanged = composer.f(entered);
            Object deleteValue = composer.L();
            if (enteredChanged || deleteValue == empty) {
                deleteValue = new PinBinder(entered, (byte) 26);
                composer.i0(deleteValue);
            }
            // The biometrics callback is passed only when biometrics are in use. Otherwise it is
            // null and the field shows no fingerprint button.
            PasscodeField(prompt, length, count, onDigit, (Function0) deleteValue, !useBiometrics? null : showPrompt // 不能当做常量，可能为null
                    , actualModifier, composer, dirty << 6 & 3670016, 0);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new BiometricsUpdate(onPasscode, biometricsEnabled, promptAction, onUnlocked, actualModifier, changed, defaults);
    }
    public static final void PasscodeField(String title, int length, int counter, Function1 onDigit, Function0 onDelete, Function0 onBiometrics, Modifier2 modifier, Composer composer, int changed, int defaults) {
        composer.a0(2082889524);
        int dirty;
        if ((changed & 6) == 0)  dirty = (composer.f(title)? 4 : 2) | changed;
        else dirty = changed;
        if ((changed & 48) == 0) dirty |= composer.d(length)? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.d(counter)? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.h(onDigit)? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.h(onDelete) ? 16384 : 8192;
        int biometricsDefault = defaults & 32;
        Function0 biometrics;
        // Default bit 32 drops the biometrics callback to null. Default bit 64 swaps in the base
        // modifier.
        if (biometricsDefault != 0){
            dirty |= 196608;
            biometrics = onBiometrics;
        } else if ((changed & 196608) == 0) {
            biometrics = onBiometrics;
            dirty |= composer.h(onBiometrics)? 131072 : 65536;
        } else biometrics = onBiometrics;

        int modifierDefault = defaults & 64;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 1572864;
            actualModifier = modifier;
        } else if ((changed & 1572864) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier)? 1048576 : 524288;
        } else actualModifier = modifier;

        if (composer.Q(dirty & 1,  (dirty & 599187) != 599186)) {
            IconPainter icon = null;
            if (biometricsDefault != 0) biometrics = null;
            ModifierDefaults base = ModifierDefaults.b;
            if (modifierDefault != 0) actualModifier = base;
            HorizontalAlignment alignment = SharedConstants.p;
            ColumnPolicy policy = ColumnPolicies.a(new SpacedArrangement(32.0f, true, new SpacingAlignment()), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ScopeLocals locals = composer.l();
            Modifier2 materialized = EffectsKt.I(composer, actualModifier);
            Layouts.bp.getClass();
            composer.c0();
            if (composer.S) composer.k(LayoutNodes.P);
            else composer.l0();
            ComposerUtils.Z(composer, policy, LayoutPolicies.i);
            ComposerUtils.Z(composer, locals, LayoutPolicies.h);
            ComposerUtils.Z(composer, hashCode, LayoutPolicies.j);
            ComposerUtils.T(composer);
            ComposerUtils.Z(composer, materialized, LayoutPolicies.g);
            ModifierNode style = ((ThemeHolder) composer.j(ThemeKeys2.a)).g;
            long textColor = ((ThemeContext) composer.j(ThemeTokens.a)).q;
            TextKt.b(title, ModifierTags.T(base, "pin-text"), textColor
                    , 0L, null, 0L, new FontFamilyStub(3), 0L, 0, false, 0, 0
                    , style, composer, (dirty & 14) | 48, 0, 130040);
            String deleteLabel = StringHelpers.A(R.string.delete_digit, composer);
            // The group keys differ by branch so the fingerprint icon can appear and vanish
            // without shifting later slots.
            if (biometrics != null){
                composer.Z(445920810);
                icon = ResourceHelpers.I(R.drawable.icon_fingerprint, composer);
            } else composer.Z(938691583);
            composer.q(false);
            String biometricsLabel = StringHelpers.A(R.string.use_biometrics, composer);
            UiHelpers.e(length, onDigit, onDelete, deleteLabel, null, 0, counter, biometrics, icon, biometricsLabel, composer
                            , ( (dirty >> 3) & 14) | ( (dirty >> 6) & 112) | ( (dirty >> 6) & 896) | ((dirty << 12)  & 3670016)
                            | ((dirty << 6) & 29360128)| 134217728
                    );
            composer.q(true);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new PasscodeFieldUpdate(title, length, counter, onDigit, onDelete, biometrics, actualModifier, changed, defaults);
    }
    public static final void PinScreen(ReminderCoverViewModel state, Composer composer, int changed) {
        composer.a0(1797665134);
        int dirty = changed | (composer.f(state)? 4 : 2);
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)) {
            AppComponent component = StringHelpers.c(composer);
            NavigationStack navigation = ((NavigationHolder) composer.j(NavigationKeys.a)).a;
            ReviewPromptAction promptAction = (ReviewPromptAction) composer.j(PinKeys.a);
            Unit unit = Unit.INSTANCE;
            boolean componentChanged = composer.h(component);
            Object effectValue = composer.L();
            if (componentChanged || effectValue == StateHolderKt.a) {
                effectValue = new PinEffect(component, (byte) 8);
                composer.i0(effectValue);
            }
            EffectsKt.f(unit, (Function1) effectValue, composer);
            ReviewPrompter.h(ModifierTags.T(ModifierDefaults.b, "pin-screen"),
                    ComposerUtils.o, null, null, null, 0, 0L, 0L, null
                    , ComposableLambdas.W(-576965889, new ActionHolder(state, component, promptAction, navigation, (byte) 1), composer),
                    composer, 805306422);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new ComposeLambda2(state, changed, (byte) 7);
    }
    public static final void PasscodeSettingsScreen(int changed, Composer composer) {
        composer.a0(1203089111);
        if (composer.Q(changed & 1,  changed != 0)){
            AppComponent component = StringHelpers.c(composer);
            Context context = (Context) composer.j(ViewKeys.b);
            NavigationStack navigation = ((NavigationHolder) composer.j(NavigationKeys.a)).a;
            PasscodeState settings = ((UserSettings) Surfaces.o(component.onboardingManager().flow, composer).getValue()).passcode;
            context.getClass();
            // A result of 0 from the checker means biometrics can be used.
            boolean biometricsAvailable = new BiometricAuthChecker(new BiometricManagerImpl(context)).a() == 0;
            ReviewPrompter.h(ModifierTags.T(ModifierDefaults.b, "passcode-settings")
                    , ComposerUtils.l
                    , null, null, null, 0, 0L, 0L, null
                    , ComposableLambdas.W(-189689816, new LockSettingsContent((byte) 2, settings, navigation, component, biometricsAvailable), composer)
                    , composer, 805306422);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null ) scopeUpdate.d = new PasscodeSettingsUpdate(changed, (byte) 17);
    }
    public static final void PasscodeRepeatScreen(Function1 onPasscodeSet, Composer composer, int changed) {
        composer.a0(495916725);
        int dirty = changed | (composer.h(onPasscodeSet)?  4 : 2);
        boolean callbackSame = true;
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)){
            Object[] firstKeys = new Object[0];
            Object firstInit = composer.L();
            Object empty = StateHolderKt.a;
            if (firstInit == empty) {
                firstInit = new ActionRunnerHolder((byte) 10);
                composer.i0(firstInit);
            }
            ReadableState firstEntry = (ObservableState) ReflectionUtils.I(firstKeys, (Function0) firstInit, composer, 48);
            Object[] mismatchKeys = new Object[0];
            Object mismatchInit = composer.L();
            if (mismatchInit == empty) {
                mismatchInit = new ActionRunnerHolder((byte) 11);
                composer.i0(mismatchInit);
            }
            ReadableState mismatch = (ObservableState) ReflectionUtils.I(mismatchKeys, (Function0) mismatchInit, composer, 48);
            Object[] enteredKeys = new Object[0];
            Object enteredInit = composer.L();
            if (enteredInit == empty) {
                enteredInit = new ActionRunnerHolder((byte) 12);
                composer.i0(enteredInit);
            }
            ObservableState entered = (ObservableState) ReflectionUtils.I(enteredKeys, (Function0) enteredInit, composer, 48);
            Object[] counterKeys = new Object[0];
            Object counterInit = composer.L();
            if (counterInit == empty) {
                counterInit = new ActionRunnerHolder((byte) 13);
                composer.i0(counterInit);
            }
            ObservableState2 counter = (ObservableState2) ReflectionUtils.I(counterKeys, (Function0) counterInit, composer, 48);
            // Title order: "repeat" once a first entry exists, then "no match" after a mismatch,
            // else the new-passcode prompt.
            String title = StringHelpers.A(((String) firstEntry.getValue()) != null? R.string.passcode_repeat:((Boolean) mismatch.getValue()).booleanValue()? R.string.passcode_no_match : R.string.passcode_new, composer);
            int length = ((String) entered.getValue()).length();
            int count = counter.g();
            boolean digitChanged = composer.f(entered) |
                    composer.f(firstEntry) | composer.f(mismatch) |
                    composer.f(counter) |
                    ((dirty & 14) != 4? false : callbackSame);
            Object digitValue = composer.L();
            ObservableState enteredState;
            if (digitChanged || digitValue == empty) {
                enteredState = entered;
                digitValue = new DispatchFunction4(onPasscodeSet, enteredState, firstEntry, mismatch, counter, (byte) 6);
                composer.i0(digitValue);
            } else enteredState = entered;
            Function1 onDigit = (Function1) digitValue;
            boolean enteredChanged = composer.f(enteredState);
            Object deleteValue = composer.L();
            if (enteredChanged || deleteValue == empty) {
                deleteValue = new PinBinder(enteredState, (byte) 27);
                composer.i0(deleteValue);
            }
            PasscodeField(title, length, count, onDigit, (Function0) deleteValue, null, null, composer, 0, 96);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new ComposeLambda2(onPasscodeSet, changed, (byte) 8);
    }
}
