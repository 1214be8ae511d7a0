package unnamed

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.PaywallMode

/**
 * The paywall: the onboarding's last page ([OnboardingDestination.Offer] while the offer is allowed,
 * else [OnboardingDestination.Onboarding]) and the screen of the `Offer` and `Paywall` keys. Its
 * state is [PaywallViewModel]'s (the container's paywall factory, one per source: [PaywallMode.Onboarding]
 * for the [OnboardingDestination.Onboarding] mode, where no plan is chosen at first, else none, where
 * the yearly plan is). It logs "paywall_opened" (ReceiverDispatcher 7) and shows the Pro header
 * ("pro-header"), while the limited-time offer is open its badge (MultiContentLambda 3: the offer's
 * illustration and its countdown, "offer-countdown"), the two
 * plans ("paywall-plan-YEARLY", "paywall-plan-MONTHLY", with their prices while billing has them; a
 * tap chooses one, [PaywallViewModel.persistPlan]), the free trial's switch while one is offered
 * ("paywall-trial", DispatchFunctionReference 12), "offer-line", its link and continue
 * ("offer-continue", ComposeSwitchLambda 2), which buy the chosen plan (DeferredActionRunner 4), the busy state while a purchase runs
 * ("paywall-purchasing"), a failed purchase ("paywall-purchase-failed", posted by FlowTransform 8).
 * Becoming Pro closes it (FlowTransform 9). The shield ("paywall-shield") opens its menu, whose
 * privacy item ("paywall-shield-privacy", DreamScreenLambda 14) closes it and opens the privacy
 * policy (DeferredActionRunner kind 5); close ("paywall-close") runs [onClose].
 */
object OfferScreens {
    @JvmStatic
    fun show(mode: OnboardingDestination, onClose: () -> Any?, composer: Composer, changed: Int) {
        val source = if (mode == OnboardingDestination.Onboarding) PaywallMode.Onboarding else null
        val context = composer.consume(AndroidLocals.localContext) as Context
        val requester = composer.consume(PinKeys.LOCAL_PROMPT_HOST) as InAppReviewRequester
        val component = requester.component
        val activity = requester.activity as ComponentActivity
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = Bundle().apply { putString("paywallSource", source?.name) }
        val viewModel = ViewModelProvider.create(activity.viewModelStore, component.paywallViewModelFactory, extras)["Paywall:$source", PaywallViewModel::class]
        val failed = composer.remembered { StateFactory.mutableStateOf(false) }
        val privacyMenu = composer.remembered { StateFactory.mutableStateOf(false) }
        val expiry = ComposeBridges.collectAsState(component.offerManager().state, composer)
        val config = ComposeBridges.collectAsState(viewModel.uiState, composer).value as PaywallConfig
        Effects.launchedEffect(composer, viewModel) {
            ReceiverDispatcher(1, component, AppComponent::class.java, "logPaywallOpened", "logPaywallOpened(Ljava/lang/String;)V", 0, 7).invoke(mode.name.lowercase())
            viewModel.eventFlow.collect { if (it == PurchaseFailed) failed.value = true else onClose() }
        }
        composer.onboardingNode(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "paywall")) {
            CoroutineUtils.Illustration(FeatureLayout.PRO_HEADER, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "pro-header"), this, 0)
            TextRenderer.renderString(StringResources.stringResource(R.string.paywall_title, this), ModifierRoot.INSTANCE, null, 0, true, 0, 1, null, this, 0, 0)
            val ends = expiry.value as Long?
            if (mode == OnboardingDestination.Offer && ends != null) {
                val left = maxOf(0L, ends - System.currentTimeMillis()) / 1000
                val countdown = String.format("%d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
                // The offer's badge (MultiContentLambda 3): its illustration and the countdown, in a box of the screen's width.
                MultiContentLambda(context.getString(R.string.paywall_offer_ends, countdown), 3.toByte())
                    .invoke(ConstrainedScope(context.resources.configuration.screenWidthDp.toFloat()), this, 0)
            }
            planRow(PaywallPlan.YEARLY, R.string.paywall_yearly, config.firstPrice, config.plan, viewModel)
            planRow(PaywallPlan.MONTHLY, R.string.paywall_monthly, config.secondPrice, config.plan, viewModel)
            if (config.trialOffered) {
                val onTrial = DispatchFunctionReference(1, viewModel, PaywallViewModel::class.java, "onTrialChanged", "onTrialChanged(Z)V", 0, 12)
                ContextProvider.settingItem(StringResources.stringResource(R.string.paywall_trial, this), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "paywall-trial"), null, null, false, config.withTrial, onTrial, true, null, null, this, 0, 0)
            }
            val buy = {
                failed.value = false
                DeferredActionRunner(viewModel, requester, 4).invoke()
            }
            // The offer line, its link and continue (ComposeSwitchLambda 2) all buy.
            ComposeSwitchLambda(buy, StyledText(context.getString(R.string.paywall_buy)), context.getString(R.string.paywall_link),
                context.getString(R.string.continue_on_boarding), 2.toByte()).invoke(ColumnContentScope.INSTANCE, this, 0)
            if (config.pending) {
                ProgressIndicators.circular(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "paywall-purchasing"), 0L, 0f, 0L, 0, 0f, this, 0, 0)
            }
            if (failed.value == true) {
                TextRenderer.renderString(StringResources.stringResource(R.string.paywall_purchase_failed, this), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "paywall-purchase-failed"), null, 0, true, 0, 1, null, this, 0, 0)
            }
            // The shield's menu ("paywall-shield") holds the privacy item (DreamScreenLambda 14).
            onboardingButton("paywall-shield", R.string.paywall_shield) { privacyMenu.value = true }
            if (privacyMenu.value == true) {
                DreamScreenLambda(privacyMenu, context, 14.toByte()).invoke(ColumnContentScope.INSTANCE, this, 0)
            }
            onboardingButton("paywall-close", R.string.paywall_close, onClose)
        }
    }

    /** A plan's row: its name, its price (and per month) while billing has it; selected while chosen. */
    private fun Composer.planRow(plan: PaywallPlan, label: Int, price: PlanPrice?, chosen: PaywallPlan?, viewModel: PaywallViewModel) {
        val modifier = CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "paywall-plan-" + plan.name)
            .then(ClickableModifier({ viewModel.persistPlan(plan) }, true)).then(SelectionModifier(chosen == plan))
        onboardingNode(modifier) {
            TextRenderer.renderString(StringResources.stringResource(label, this), ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
            listOfNotNull(price?.price, price?.perMonth).forEach {
                TextRenderer.renderString(it, ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
            }
        }
    }
}
