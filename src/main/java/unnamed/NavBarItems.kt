/*
 * Renders the screen for the key on top of the selected tab's back stack. invoke takes the current
 * stack's last key, opens a replace group keyed by the hash of the key's class name, and
 * dispatches on the key to a screen composable with navigation callbacks such as navigate, pop or
 * removal of that key. Several branches reach the app component through the activity from the
 * local context to build view models or read billing state. A key with no branch renders an empty
 * group.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.About
import com.torsavio.dreamcatcher.app.navigation.Debug
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.CloudSync
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
import com.torsavio.dreamcatcher.app.navigation.Dreams
import com.torsavio.dreamcatcher.app.navigation.DrillDown
import com.torsavio.dreamcatcher.app.navigation.EditDream
import com.torsavio.dreamcatcher.app.navigation.IgnoredTags
import com.torsavio.dreamcatcher.app.navigation.Interpretation
import com.torsavio.dreamcatcher.app.navigation.InterpretationInfo
import com.torsavio.dreamcatcher.app.navigation.InterpretationSettings
import com.torsavio.dreamcatcher.app.navigation.NewDream
import com.torsavio.dreamcatcher.app.navigation.Notifications
import com.torsavio.dreamcatcher.app.navigation.Offer
import com.torsavio.dreamcatcher.app.navigation.Onboarding
import com.torsavio.dreamcatcher.app.navigation.PasscodeSettings
import com.torsavio.dreamcatcher.app.navigation.Paywall
import com.torsavio.dreamcatcher.app.navigation.PinLock
import com.torsavio.dreamcatcher.app.navigation.Patterns
import com.torsavio.dreamcatcher.app.navigation.RealityChecks
import com.torsavio.dreamcatcher.app.navigation.TagPatterns
import com.torsavio.dreamcatcher.ui.activity.MainActivity

/**
 * The shell's body: the screen of the key on top of the selected tab's back stack. Each key's
 * screen is joined here; a key whose screen is not in the build shows nothing.
 */
class NavBarItems(
    val navigation: NavigationStack,
    val flag: Boolean,
    val items: java.util.ArrayList<*>,
    val extraItems: java.util.ArrayList<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // The current stack must be non-empty and end in an AppKey; otherwise last() or the cast
        // throws.
        val key = navigation.currentStack().last() as AppKey
        // One group per kind of key, so a screen's remembered values stay with it.
        composer.startReplaceGroup(key.javaClass.name.hashCode())
        // A bare object name matches by equality and an is-branch by type; is-branches whose
        // screen needs the key's data pass key on.
        when (key) {
            Dreams -> {
                val activity = composer.consume(AndroidLocals.localContext) as ComponentActivity
                val component = (activity.application as ApplicationClass).appComponent
                // The provider is scoped to the activity, so recompositions and later returns to
                // this tab get the same DreamsViewModel built once by the component's factory.
                val viewModel = ViewModelProvider(activity, component.dreamsViewModelFactory)[DreamsViewModel::class.java]
                composer.DreamsScreen(viewModel, navigation::navigate)
            }
            Patterns -> {
                val activity = composer.consume(AndroidLocals.localContext) as ComponentActivity
                val component = (activity.application as ApplicationClass).appComponent
                // isPro is read from the billing state's current value during this composition
                // rather than collected as state.
                composer.PatternsScreen(ViewModelProvider(activity, component.statsViewModelFactory)[StatsViewModel::class.java], navigation::navigate, component.billingManager().state.value.isPro)
            }
            Notifications -> NotificationsScreen(0, composer)
            RealityChecks -> RealityChecksScreen(0, composer)
            // Offer and Paywall share OfferScreens.show and differ only in the destination passed;
            // closing either pops the top key.
            Offer -> OfferScreens.show(OnboardingDestination.Offer, { navigation.pop() }, composer, 0)
            is Paywall -> OfferScreens.show(OnboardingDestination.Onboarding, { navigation.pop() }, composer, 0)
            About -> composer.AboutScreenRoot(navigation)
            Onboarding -> composer.OnboardingScreen((composer.consume(AndroidLocals.localContext) as MainActivity).viewModel) { navigation.pop() }
            PasscodeSettings -> AppHelpersKt.PasscodeSettingsScreen(0, composer)
            is PinLock -> composer.PinLockContent(key, composer.consume(PinKeys.LOCAL_PROMPT_HOST) as ReviewPromptAction?) { navigation.pop() }
            is DreamDetail -> composer.DreamDetailScreen(key, navigation)
            is Interpretation -> composer.InterpretationScreen(key)
            InterpretationSettings -> composer.InterpretationSettingsScreen(navigation)
            InterpretationInfo -> LambdaDispatcher(navigation, 0).invoke(composer, 0)
            Debug -> DebugScreen(0, composer)
            CloudSync -> composer.CloudSyncScreen()
            is DrillDown -> composer.DrillDownScreen(key, navigation::navigate)
            is EditDream, is NewDream -> {
                val activity = composer.consume(AndroidLocals.localContext) as ComponentActivity
                // The safe cast gives null when the prompt-host local is not an
                // InAppReviewRequester, and that null reaches promptAfterSave.
                val actions = composer.consume(PinKeys.LOCAL_PROMPT_HOST) as? InAppReviewRequester
                // Closing removes the last occurrence of this editor's key rather than whatever is
                // on top; the save callback hands its argument to promptAfterSave with the
                // activity and requester.
                composer.EditorScreen(key, { navigation.removeLastOccurrence(key) }) { promptAfterSave(activity, actions, it) }
            }
            is TagPatterns -> composer.TagPatternsScreen(key, navigation)
            IgnoredTags -> composer.IgnoredTagsScreen()
            else -> {}
        }
        // Every branch, the empty else included, reaches this close, keeping the group opened
        // above balanced.
        composer.endReplaceGroup()
        return Unit
    }
}
