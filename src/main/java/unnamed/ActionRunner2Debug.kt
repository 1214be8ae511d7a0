// The app's part of the merged ActionRunner2 (the whole file, left out of the build, is
// unnamed/ActionRunner2.kt): the debug ("God mode") screen, DebugScreen, its names pointed at the
// stand-in's. The R8 lambda classes whose bodies are not in the tree stand as Kotlin lambdas, each
// named where it stands.
@file:JvmMultifileClass
@file:JvmName("ActionRunner2")

package unnamed

import androidx.activity.ComponentActivity
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import kotlinx.coroutines.launch

fun DebugScreen(changed: Int, composer: Composer) {
    composer.startRestartGroup(1663533646)
    // AppUi.appContainer, ActivityLocals.activity and NavigatorLocals.navigator: the activity the
    // stand-in provides, its container and the shell's back stack.
    val activity = composer.consume(AndroidLocals.localContext) as ComponentActivity
    val app = (activity.application as ApplicationClass).appComponent
    val navigator = (composer.consume(NavigationKeys.LOCAL_NAVIGATION) as NavigationHolder).navigation
    val settingsState = ComposeBridges.collectAsState(app.onboardingManager().flow, composer)
    // The journal update's state: the standard data is offered once it is over.
    val billingState = ComposeBridges.collectAsState(app.stateFlowCollector, composer)
    val empty = RememberSentinel.EMPTY
    // NullStateInit kind 11: rememberSaveable keeps the message; null means no dialog.
    val dialogMessage = Saveables.rememberSaveable(arrayOf<Any?>(), { StateFactory.mutableStateOf(null) }, composer, 48) as MutableState
    // The sentinel marks the first composition. After it, the same view model is reused.
    var viewModel = composer.rememberedValue()
    if (viewModel === empty) {
        // The view model gets the dialog's state, so it can open the dialog by setting a message.
        viewModel = DebugViewModel(navigator, dialogMessage)
        composer.updateRememberedValue(viewModel)
    }
    // DebugContent kind 1: the overrides' panel (DebugOverridesPanel kind 2, which holds kind 0's rows).
    ReviewPrompter.scaffold(
        CoroutineLauncher.testTag(UiModifier.EMPTY, "debug-screen"), WidgetsKt.topBar, null, null, null, 0, 0L, 0L, null,
        @JvmSerializableLambda { _: Any?, c: Any?, _: Any? ->
            DebugOverridesPanel(app, viewModel as DebugViewModel, dialogMessage, activity, settingsState as MutableState, billingState as MutableState, 2).invoke(null, c, 0)
        },
        composer, 805306422
    )
    val message = dialogMessage.value as String?
    if (message == null) {
        // Distinct group keys for the two branches keep their remembered slots apart when the
        // dialog opens or closes.
        composer.startReplaceGroup(-1291808777)
        composer.endGroup(false)
    } else {
        composer.startReplaceGroup(-1291808776)
        // ClearValueLambda kind 10: dismiss clears the message, so the dialog is gone on the next composition.
        val dismiss = { dialogMessage.value = null }
        Material.alertDialog(
            dismiss,
            // DebugConfirmButton: the standard data's confirmation seeds the journal; any message closes.
            @JvmSerializableLambda { c: Any?, _: Any? ->
                debugButton("debug-dialog-confirm", R.string.ok, c as Composer) {
                    // Only the standard-data message seeds. The launch is in the app-wide scope,
                    // so seeding is not tied to this screen's composition.
                    if (message == DebugViewModel.STANDARD_DATA) app.globalCoroutineScope.launch { FixtureSeeder(app, 4).run() }
                    // Every message closes the dialog, whether or not it seeded.
                    dismiss()
                }
            },
            CoroutineLauncher.testTag(UiModifier.EMPTY, "debug-dialog"),
            // DebugDismissButton kind 2.
            @JvmSerializableLambda { c: Any?, _: Any? -> debugButton("debug-dialog-dismiss", R.string.cancel, c as Composer, dismiss) },
            null, null,
            // TextContent kind 3.
            @JvmSerializableLambda { c: Any?, _: Any? -> Texts.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142) },
            null, 0L, 0L, 0L, 0L, null, composer, 199728, 0, 16340
        )
        composer.endGroup(false)
    }
    composer.endRestartGroup()
}

private fun debugButton(tag: String, label: Int, composer: Composer, onClick: () -> Unit) {
    // Each dialog button is always enabled and carries a test tag.
    Buttons.textButton(onClick, CoroutineLauncher.testTag(UiModifier.EMPTY, tag), true, null, null, null,
        { _: Any?, c: Any?, _: Any? -> Texts.text(StringResources.stringResource(label, c as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142) }, composer, 0, 0)
}

/** The debug screen's message dialog shows [message]. */
fun showMessage(host: DebugViewModel, message: String) {
    host.message.value = message
}
