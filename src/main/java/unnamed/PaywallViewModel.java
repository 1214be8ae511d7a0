/*
 * Drives a paywall screen. It keeps the selected plan and trial flag in the saved-state handle and
 * combines them with in-memory flags, remote config and billing flows into a single uiState.
 * Events are pushed into an unbounded channel and read through eventFlow. The constructor builds
 * every flow and launches two collectors in the view-model scope, so all wiring is live as soon as
 * the object exists. persistPlan writes the stored plan.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.torsavio.dreamcatcher.app.navigation.PaywallMode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PaywallViewModel extends ViewModel {
    public final PaywallMode paywallSource;
    public final SavedStateHandle repository;
    /**
     * Bound to ProductLookup.price, which takes a billing SKU and returns a plan price.
     */
    public final DispatchFunctionReference priceLookup;
    public final boolean trialEligible;
    public final TrialHandler logEvent;
    public final LazyProviderFunction onOnboardingFinished;
    public final StateFlow planState;
    /**
     * Starts false, reusing the Boolean default of the stored trial flag, and feeds the first
     * combine stage.
     */
    public final MutableStateFlow isPurchasing;
    /**
     * Any change to this counter makes the combined flow run the transform again, even when no
     * other input changed.
     */
    public final MutableStateFlow eventCount;
    public final Channel events;
    public final Flow eventFlow;
    public final StateFlow uiState;

    public PaywallViewModel(AppComponent app,
                            SavedStateHandle repository,
                            PaywallMode kind,
                            boolean trialEligible) {
        super();

        // product handlers for the billing layer
        final ProductLookup lookup = new ProductLookup(app.billingManager());
        final Flow initialFlow = RemoteFlags.flow(RemoteConfigProvider.getInstance());
        final StateFlow sourceFlow = lookup.flows.sourceFlow;
        final SharedFlow purchaseFlow = lookup.flows.stateFlow;
        final DispatchFunctionReference priceLookup = new DispatchFunctionReference(1,
                lookup, ProductLookup.class, "price",
                "price(Lcom/torsavio/dreamcatcher/service/billing/BillingSku;)Lcom/torsavio/dreamcatcher/service/billing/PlanPrice;",
                0, (byte) 13
        );
        final TrialHandler trialHandler = new TrialHandler(app, (byte) 11);
        final LazyProviderFunction purchaseHandler = new LazyProviderFunction(app, (byte) 28);
        this.paywallSource = kind;
        this.repository = repository;
        this.priceLookup = priceLookup;
        this.trialEligible = trialEligible;
        this.logEvent = trialHandler;
        this.onOnboardingFinished = purchaseHandler;

        // persisted selections; onboarding starts without a stored plan default
        final StateFlow planState = repository.getStateFlow("paywall_plan",
                kind == PaywallMode.Onboarding ? null : "YEARLY");
        this.planState = planState;
        Boolean trialDefault = Boolean.FALSE;
        StateFlow trialFlow = repository.getStateFlow("paywall_trial", trialDefault);
        this.isPurchasing = StateFlowKt.MutableStateFlow(trialDefault);
        this.eventCount = StateFlowKt.MutableStateFlow(0);

        // With UNLIMITED capacity, a send does not wait for a receiver, and receiveAsFlow gives
        // each event to just one collector.
        final Channel flowState = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.events = flowState;
        this.eventFlow = FlowKt.receiveAsFlow(flowState);
        // The combine has two stages. The plan, the stored trial flag and isPurchasing collapse
        // through SelectionMapper. That selection then joins the remote flags, the billing source
        // state and eventCount in PaywallTransform.
        Flow selectionFlow = FlowKt.combine(planState, trialFlow, isPurchasing, new SelectionMapper());
        PaywallTransform transform = new PaywallTransform(this, null);
        Flow combinedFlow = FlowKt.combine(selectionFlow, initialFlow, sourceFlow, eventCount, transform);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        PaywallConfig initialState = new PaywallConfig(null, false, false, false,
                ProductTier.SKU_YEARLY_1, ProductTier.SKU_MONTHLY_1,
                null, null, true, false);
        // Eager sharing starts collecting at once in viewModelScope; until the first combination
        // arrives, uiState holds this default config.
        this.uiState = FlowKt.stateIn(combinedFlow, scope, SharingStarted.Companion.getEagerly(), initialState);

        // billing's events: a failure ends the purchase (FlowTransform 8)
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> purchaseFlow.collect(new FlowTransform(this, sourceFlow, (byte) 8), (Continuation) continuation));
        // the Pro state: becoming Pro finishes the onboarding and closes the paywall (FlowTransform 9)
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> sourceFlow.collect(new FlowTransform(new Ref.BooleanRef(), this, (byte) 9), (Continuation) continuation));
    }

    // stores the chosen plan; on onboarding, choosing the already stored plan clears it
    public final void persistPlan(PaywallPlan plan) {
        String value = (String) this.planState.getValue();
        // A stored string that is not a PaywallPlan constant makes valueOf throw
        // IllegalArgumentException.
        PaywallPlan resolvedPlan = value != null ? PaywallPlan.valueOf(value) : null;
        // For example, on onboarding with MONTHLY stored, picking MONTHLY again stores null and
        // picking YEARLY stores "YEARLY". Outside onboarding, the chosen plan's name is always
        // stored.
        String var3 = (this.paywallSource == PaywallMode.Onboarding && resolvedPlan == plan)
                ? null : plan.name(); // null: no plan chosen
        this.repository.set("paywall_plan", var3);
    }
}
