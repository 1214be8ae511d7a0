package unnamed

import com.torsavio.dreamcatcher.app.navigation.PinLock

/**
 * The screen of a [PinLock] key, the passcode entry: in a scaffold ("pin-lock"), its content
 * (ComposeSwitchLambda kind 1) asks for a new passcode twice (PinLockMode.Set, Change) and
 * stores it, or asks for the passcode or biometrics (Verify, through [promptHost]); done, it goes
 * [back].
 */
fun Composer.PinLockContent(key: PinLock, promptHost: ReviewPromptAction?, back: () -> Unit) {
    // This view model is built anew on every call, from the app component of this composition.
    val viewModel = SettingsViewModel(StringHelpers.appComponent(this))
    // The content is ComposeSwitchLambda kind 1, holding the key, the view model, the prompt host
    // and back wrapped in LockCallbacks. The scaffold's other slots stay empty or zero.
    ReviewPrompter.scaffold(
        ModifierTags.testTag(ModifierDefaults.DEFAULT, "pin-lock"), ComposerUtils.PIN_SCREEN_TOP_BAR, null, null, null, 0, 0L, 0L, null,
        ComposableLambdas.remember<Any>(-1306127512, ComposeSwitchLambda(key, viewModel, promptHost, LockCallbacks(back), 1), this),
        this, 805306422,
    )
}
