package unnamed;

public final class PaywallViewModel extends ViewModelInstance {
    public final PaywallEntry kind;
    public final PreferenceStoreI repository;
    public final DispatchFunctionReference priceLookup;
    public final boolean trialEligible;
    public final TrialHandler trialHandler;
    public final LazyProviderFunction purchaseHandler;
    public final FlowSource planState;
    public final StateCell trialFlag;
    public final StateCell retryCount;
    public final ResultSink flowState;
    public final StateFlowWrapper stateFlow;
    public final FlowSource uiState;

    public PaywallViewModel(AppComponent app,
                            PreferenceStoreI repository,
                            PaywallEntry kind,
                            boolean trialEligible) {
        super();

        // product handlers for the billing layer
        final FlowSource initialFlow = FlowDefaults.initialFlow;
        final FlowSource sourceFlow = (FlowSource) app.getCoreState().flows.sourceFlow;
        final StateFlowWrapper purchaseFlow = (StateFlowWrapper) app.getCoreState().flows.stateFlow;
        final DispatchFunctionReference priceLookup = new DispatchFunctionReference(1,
                app.getCoreState(), ProductLookup.class, "price",
                "price(Lcom/torsavio/dreamcatcher/service/billing/BillingSku;)Lcom/torsavio/dreamcatcher/service/billing/PlanPrice;",
                0, (byte) 13
        );
        final TrialHandler trialHandler = new TrialHandler(app, (byte) 11);
        final LazyProviderFunction purchaseHandler = new LazyProviderFunction(app, (byte) 28);
        initialFlow.getClass();
        sourceFlow.getClass();
        purchaseFlow.getClass();
        this.kind = kind;
        this.repository = repository;
        this.priceLookup = priceLookup;
        this.trialEligible = trialEligible;
        this.trialHandler = trialHandler;
        this.purchaseHandler = purchaseHandler;

        // persisted selections; onboarding starts without a stored plan default
        final FlowSource planState = repository.flowOf(
                kind == PaywallEntry.Onboarding ? null : "YEARLY", "paywall_plan");
        this.planState = planState;
        Boolean trialDefault = Boolean.FALSE;
        FlowSource trialFlow = repository.flowOf(trialDefault, "paywall_trial");
        this.trialFlag = ModifierFactory.stateOf(trialDefault);
        this.retryCount = ModifierFactory.stateOf(0);

        final ResultSink flowState = ResultSinks.create(4, 5, null);
        this.flowState = flowState;
        this.stateFlow = new StateFlowWrapper(flowState, null);
        ValueMapper selectionMapper = new ValueMapper(4, null);
        CombinedFlowImpl selectionFlow = new CombinedFlowImpl(
                new DataFlow[]{planState, trialFlow, trialFlag}, selectionMapper, (byte) 3);
        PaywallTransform transform = new PaywallTransform(this, null);
        CombinedFlowImpl combinedFlow = new CombinedFlowImpl(
                new DataFlow[]{selectionFlow, initialFlow, sourceFlow, retryCount}, transform, (byte) 4);
        ScopeHandle scope = ViewModelScopes.viewModelScope(this);
        PaywallConfig initialState = new PaywallConfig(null, false, false, false,
                ProductTier.SKU_YEARLY_1, ProductTier.SKU_MONTHLY_1,
                null, null, true, false);
        // Starts eagerly in the view model scope, so the combined flow runs even before any
        // collector and emits initialState first.
        this.uiState = ContinuationUtils.stateIn(combinedFlow, scope, SharingPolicy.EAGERLY, initialState);

        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, null,
                new SuspendBody(purchaseFlow, this, sourceFlow, null, (byte) 25), 3);
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, null,
                new ReviewPromptAction(sourceFlow, this, null, (byte) 20), 3);
    }

    // stores the chosen plan; on onboarding, choosing the already stored plan clears it
    public final void persistPlan(PaywallPlan plan) {
        String value = (String) ((StateCell) this.planState.state).getValue();
        PaywallPlan resolvedPlan = value != null ? PaywallPlan.valueOf(value) : null;
        // Only on onboarding does picking the stored plan again toggle it off; elsewhere the plan
        // is always written.
        String var3 = (this.kind == PaywallEntry.Onboarding && resolvedPlan == plan)
                ? null : plan.name(); // null removes the key
        this.repository.put(var3, "paywall_plan");
    }
}
