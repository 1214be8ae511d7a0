package unnamed

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.torsavio.dreamcatcher.R

/**
 * The first start's onboarding, the cover while it is not completed (DisabledCover): the pager
 * of OnboardingPageContent (welcome, how it works, the morning reminder's setup, the offer). The
 * pager shows its current page only; nothing is laid out. The setup page's continue asks for the
 * notification permission where it is needed (the answer is logged, and the onboarding goes on
 * either way); its morning time opens the time dialog. Finishing runs [onFinished] (the view model's BoundReceiverFunction 2, which stores
 * the onboarding as completed; the about screen's introduction, the Onboarding key, closes instead).
 */
fun Composer.OnboardingScreen(viewModel: ReminderCoverViewModel, onClose: (() -> Any?)? = null) {
    val context = consume(AndroidLocals.localContext) as Context
    val component = viewModel.component
    // The pager starts on index 0, the welcome page, and renders only the index held here.
    val currentPage = remembered { StateFactory.mutableStateOf(0) }
    val dialogVisible = remembered { StateFactory.mutableStateOf(false) }
    val sessionOptions = ComposeBridges.collectAsState(component.billingManager().state, this) as MutableState
    val userSettings = ComposeBridges.collectAsState(component.onboardingManager().flow, this) as MutableState
    // Created only on first composition, so an onClose given on a later recomposition is not
    // picked up; a null onClose falls back to completeOnboarding.
    val onFinished = remembered {
        onClose ?: BoundReceiverFunction(0, viewModel, ReminderCoverViewModel::class.java, "completeOnboarding", "completeOnboarding()V", 0, 2.toByte())
    }
    val launcher = remembered {
        // The cast requires the context to be a ComponentActivity, or it throws
        // ClassCastException; being remembered, the launcher is registered once per composition.
        PreferencesStore((context as ComponentActivity).activityResultRegistry.register("onboarding-notifications", ActivityResultContracts.RequestPermission()) { granted ->
            component.analytics().logEvent("onboarding_notification_permission", Bundle().apply { putString("result", if (granted) "granted" else "denied") })
            // Granted or denied, the flow proceeds the same way, so the permission's answer never
            // holds the onboarding on the setup page.
            ActionBinder.proceed(component, sessionOptions, currentPage, onFinished)
        })
    }
    // CoroutineTask 9: "onboarding_started" is logged once (rememberSaveable: remembered, nothing saved).
    val started = Saveables.rememberSaveable(arrayOf<Any?>(), { StateFactory.mutableStateOf(false) }, this, 0) as MutableState
    LaunchEffects.launch(this, Unit, remembered { CoroutineTask(started, component, null, 9) })
    val page = currentPage.value as Int
    // The page index is the group key, so moving to another page replaces the group and drops the
    // old page's remembered state.
    startReplaceGroup(page)
    OnboardingPageContent(currentPage, context, dialogVisible, component, sessionOptions, onFinished, launcher, userSettings)
        .invoke(object : PagerScope {}, page, this, 0)
    endReplaceGroup()
    if (dialogVisible.value == true) {
        // The morning time's dialog (ClickHandler 25 opens it): the picked time is the morning
        // reminder's, and the reminders are armed again.
        startReplaceGroup(1)
        // Read at composition time, so the dialog opens on the morning time the settings flow
        // holds now.
        val time = (userSettings.value as UserSettings).morningReminder.time
        TimePickerDialog(time.hour, time.minute, { hour: Int, minute: Int ->
            component.preferences().morningTime = TimeOfDay(hour, minute)
            // The picked time is stored first, before the refresh and the rescheduling that follow
            // it.
            component.onboardingManager().refresh()
            rescheduleAll(context)
            // The dialog closes only after the time is stored and the reminders are armed again;
            // cancel closes without storing anything.
            dialogVisible.value = false
        }, { dialogVisible.value = false }, this, 0)
        endReplaceGroup()
    } else {
        // An empty group keeps the no-dialog branch in a group of its own, so showing or hiding
        // the dialog swaps groups instead of shifting later slots.
        startReplaceGroup(0)
        endReplaceGroup()
    }
}

/** A value remembered on first composition (the screens' plain `remember`). */
internal fun <T> Composer.remembered(create: () -> T): T {
    // EMPTY marks a slot never written, so create runs once; a null it returns is kept as is,
    // because null is not EMPTY.
    var value = rememberedValue()
    if (value === RememberSentinel.EMPTY) {
        value = create()
        updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** An info page: its illustration, title and text, and continue ("onboarding-continue" on the current page). */
fun onboardingPage(page: Int, selected: Boolean, layout: FeatureLayout, title: Int, text: Int, onContinue: () -> Any?, composer: Composer) {
    composer.onboardingNode(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "onboarding-page-$page")) {
        CoroutineUtils.Illustration(layout, ModifierRoot.INSTANCE, this, 0)
        TextRenderer.renderString(StringResources.stringResource(title, this), ModifierRoot.INSTANCE, null, 0, true, 0, 1, null, this, 0, 0)
        TextRenderer.renderString(StringResources.stringResource(text, this), ModifierRoot.INSTANCE, null, 0, true, 0, 1, null, this, 0, 0)
        // Only the selected page tags its continue button, so "onboarding-continue" is never on
        // two pages at once.
        onboardingButton(if (selected) "onboarding-continue" else null, R.string.continue_on_boarding, onContinue)
    }
}

/** The morning reminder's setup: its time ("onboarding-morning-time", which opens the time dialog), continue and skip. */
fun setupPage(time: String, onEditTime: () -> Any?, onContinue: () -> Any?, onSkip: () -> Any?, composer: Composer) {
    // The tag is fixed at page 2, the setup page's index in the pager.
    composer.onboardingNode(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "onboarding-page-2")) {
        val row = CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "onboarding-morning-time").then(ClickableModifier(onEditTime, true))
        onboardingNode(row) {
            TextRenderer.renderString(StringResources.stringResource(R.string.morning_notification, this), ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
            TextRenderer.renderString(time, ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
        }
        onboardingButton("onboarding-continue", R.string.continue_on_boarding, onContinue)
        onboardingButton("onboarding-skip", R.string.onboarding_skip, onSkip)
    }
}

/** After the setup page: a Pro user is done; else the offer page (3) follows. */
fun proceed(component: AppComponent, sessionOptions: MutableState, currentPage: MutableState, onFinished: () -> Any?) {
    // isPro is read when continue is pressed, so a Pro user skips the offer page and finishes.
    if ((sessionOptions.value as SessionOptions).isPro) onFinished() else currentPage.value = 3
}

internal fun Composer.onboardingButton(tag: String?, label: Int, onClick: () -> Any?) {
    // With a null tag the button gets no test tag.
    val modifier = if (tag != null) CoroutineLauncher.testTag(ModifierRoot.INSTANCE, tag) else ModifierRoot.INSTANCE
    onboardingNode(modifier.then(ClickableModifier(onClick, true))) {
        TextRenderer.renderString(StringResources.stringResource(label, this), ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
    }
}

internal fun Composer.onboardingNode(modifier: Modifier2, content: Composer.() -> Unit) {
    startReusableNode()
    // A node is created only while inserting; on recomposition the existing node is reused.
    if (inserting) createNode(NodeFactories.CONSTRUCTOR) else useNode()
    // The modifier is set before the content, so the children compose inside the node that is
    // already configured.
    NodeUpdater.set(this, modifier, NodeSetters.SET_MODIFIER)
    content()
    // Ends the node opened by startReusableNode; each start needs exactly one end.
    end(true)
}
