package unnamed

import androidx.activity.ComponentActivity
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.InterpretationInfo

/**
 * The interpretation settings (the InterpretationSettings key); the tree holds only its pieces, so
 * the screen is written plainly from them: one switch row for pref_dream_interpretation_enabled
 * ("interpretation-enabled", its callback ReceiverDispatcher case 26 on the SettingsLoader) and the
 * "How does it work?" button ("interpretation-how", its label DialogActionsLambda 24), which opens
 * the InterpretationInfo key.
 */
fun Composer.InterpretationSettingsScreen(navigation: NavigationStack) {
    val activity = consume(AndroidLocals.localContext) as ComponentActivity
    val loader = (activity.application as ApplicationClass).appComponent.onboardingManager()
    // The switch shows the loader's current settings; flow must hold a UserSettings, or the cast
    // throws.
    val settings = ComposeBridges.collectAsState(loader.flow, this).value as UserSettings
    // This is remembered so the same callback object reaches settingItem on every recomposition.
    val onChange = remembered {
        ReceiverDispatcher(1, loader, SettingsLoader::class.java, "setInterpretationEnabled", "setInterpretationEnabled(Z)V", 0, 26)
    }
    ContextProvider.settingItem(StringResources.stringResource(R.string.interpretation_setting, this), CoroutineLauncher.testTag(UiModifier.EMPTY, "interpretation-enabled"),
        null, StringResources.stringResource(R.string.interpretation_setting_desc, this), false, settings.interpretationEnabled, onChange, true, null, null, this, 0, 0)
    Buttons.textButton({ navigation.navigate(InterpretationInfo) }, CoroutineLauncher.testTag(UiModifier.EMPTY, "interpretation-how"), true, null, null, null,
        DialogActionsLambda(24), this, 0, 0)
}
