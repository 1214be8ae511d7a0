package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the content of the PIN screen, the passcode prompt. A passcode is right when it is the
 * one stored; the right passcode, or biometrics where the lock allows them, unlock the cover.
 */
public final class ActionHolder implements Function3 {
    public final ReminderCoverViewModel state;
    public final AppComponent component;
    public final ReviewPromptAction promptAction;
    public final NavigationStack navigation;
    /**
     * invoke never reads kind, so every instance shows the passcode prompt.
     */
    public final byte kind;

    public ActionHolder(ReminderCoverViewModel state, AppComponent component, ReviewPromptAction promptAction, NavigationStack navigation, byte kind) {
        this.state = state;
        this.component = component;
        this.promptAction = promptAction;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        PasscodeSettings settings = component.preferences().settings();
        // settings is read once per invoke, and an attempt must match its code exactly.
        Function1 onPasscode = code -> code.equals(settings.code);
        Function0 onUnlocked = () -> {
            // Unlocked before persisting, so the saved cover state is the unlocked one.
            state.getCoverState().setLocked(false);
            state.persistState();
            return Unit.INSTANCE;
        };
        // Biometrics are offered only when the stored settings enable them.
        AppHelpersKt.BiometricsPrompt(onPasscode, settings.biometricEnabled, promptAction, onUnlocked, null, (Composer) composer, 0, 16);
        return Unit.INSTANCE;
    }
}
