/*
 * Renders one page of an onboarding pager. It is called with the pager scope, the page index, the
 * composer and change flags, and it emits the page for that index. Pages 0 and 1 are info pages
 * whose click handler acts on the current-page state. Page 2 is a setup page that shows the
 * morning reminder time and takes three callbacks. Higher indices show an offer or onboarding
 * screen, but only while the current page is 3. Each callback is cached in the composer and
 * rebuilt only when a state or object it captures changes.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class OnboardingPageContent implements Function4 {
    /**
     * Holds the pager's current page index. It is read to mark the selected page and to gate the
     * content of later pages.
     */
    public final MutableState currentPage;
    public final Context context;
    public final MutableState dialogVisible;
    public final AppComponent appComponent;
    public final MutableState sessionOptions;
    public final Function0 onFinished;
    public final PreferencesStore preferencesStore;
    public final MutableState userSettings;

    public OnboardingPageContent(MutableState mutableState, Context context, MutableState mutableState2, AppComponent appComponent, MutableState mutableState3, Function0 function0, PreferencesStore preferencesStore, MutableState mutableState4) {
        this.currentPage = mutableState;
        this.context = context;
        this.dialogVisible = mutableState2;
        this.appComponent = appComponent;
        this.sessionOptions = mutableState3;
        this.onFinished = function0;
        this.preferencesStore = preferencesStore;
        this.userSettings = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        pagerScope.getClass();
        // Bits 16 and 32 record whether the page index changed. When the caller left them unset,
        // the composer is asked: 32 means changed, 16 means the same as last time.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The body may be skipped only when the masked bits equal 144, meaning bits 16 and 128 are
        // set and bit 1 is clear. For example, an unchanged index (16) plus 128 from the caller
        // gives 144.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            MutableState mutableState = this.currentPage;
            // A page is selected when its index equals the current page.
            boolean selected = intValue == ((Number) mutableState.getValue()).intValue();
            SentinelObject sentinelObject = ComposerConstants.empty;
            if (intValue != 0) {
                if (intValue == 1) {
                    // Each branch opens a replace group with its own key and closes it with
                    // endGroup. The keys keep different pages' slots apart, and a start without a
                    // matching end would unbalance the composition.
                    composer.startReplaceGroup(553351459);
                    int i = com.torsavio.dreamcatcher.R.string.how_does_it_work;
                    int i2 = com.torsavio.dreamcatcher.R.string.get_started_tip_1;
                    FeatureLayout featureLayout = FeatureLayout.DREAMS_EMPTY;
                    boolean invalid = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    // Reuses the cached handler unless the state changed or nothing was cached
                    // yet, which the empty sentinel signals.
                    if (invalid || remembered == sentinelObject) {
                        remembered = new ClickHandler(mutableState, (byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    // Shifting right by 3 moves the index's change bits into the callee's
                    // first-parameter slot: 32 >> 3 = 4, masked by 14.
                    ActionBinder.onboardingPage(intValue, selected, featureLayout, i, i2, false, (Function0) remembered, composer, ((intValue2 >> 3) & 14) | 196992);
                    composer.endGroup(false);
                } else {
                    MutableState mutableState2 = this.sessionOptions;
                    Function0 function0 = this.onFinished;
                    AppComponent appComponent = this.appComponent;
                    if (intValue != 2) {
                        composer.startReplaceGroup(553396166);
                        // Tests the current page rather than this index, so pages past 2 draw
                        // content only while page 3 is current.
                        if (((Number) mutableState.getValue()).intValue() == 3) {
                            composer.startReplaceGroup(-24566894);
                            // Whether an offer is allowed depends on the pro flag in the session
                            // options.
                            boolean offerAllowed = appComponent.offerManager().allowsOffer(((SessionOptions) mutableState2.getValue()).isPro);
                            if (offerAllowed) {
                                composer.startReplaceGroup(553405446);
                                boolean invalid2 = composer.changedInstance(appComponent);
                                Object remembered2 = composer.rememberedValue();
                                if (invalid2 || remembered2 == sentinelObject) {
                                    remembered2 = new PermissionEffect(appComponent, null, (byte) 1);
                                    composer.updateRememberedValue(remembered2);
                                }
                                // The effect is keyed on the constant Unit.INSTANCE, so no
                                // changing input is tied to it.
                                LaunchEffects.launch(composer, Unit.INSTANCE, (Function2) remembered2);
                            } else {
                                // Both alternatives open exactly one group, which keeps the
                                // endGroup below balanced.
                                composer.startReplaceGroup(-24239813);
                            }
                            composer.endGroup(false);
                            // The same completion callback serves both destinations; only the
                            // screen mode differs.
                            OnboardingDestination screenMode = offerAllowed ? OnboardingDestination.Offer : OnboardingDestination.Onboarding;
                            // Uses bitwise | rather than || so that every changed call runs. Each
                            // call consumes a slot, and skipping one would misalign later checks.
                            boolean invalid3 = composer.changed(mutableState2) | composer.changed(function0) | composer.changedInstance(appComponent);
                            Object remembered3 = composer.rememberedValue();
                            if (invalid3 || remembered3 == sentinelObject) {
                                remembered3 = new OnboardingCompletion(function0, mutableState2, appComponent, (byte) 1);
                                composer.updateRememberedValue(remembered3);
                            }
                            OfferScreens.show(screenMode, (Function0) remembered3, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-23881701);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(553358547);
                        MutableState mutableState3 = this.userSettings;
                        // Builds the reminder label from the hour and minute of the stored morning
                        // reminder, then resolves it against the context.
                        ResourceText resourceText = new ResourceText(((UserSettings) mutableState3.getValue()).morningReminder.getTime().getHour(), ((UserSettings) mutableState3.getValue()).morningReminder.getTime().getMinute());
                        Context context = this.context;
                        String text = resourceText.resolve(context);
                        MutableState mutableState4 = this.dialogVisible;
                        boolean invalid4 = composer.changed(mutableState4);
                        Object remembered4 = composer.rememberedValue();
                        if (invalid4 || remembered4 == sentinelObject) {
                            remembered4 = new ClickHandler(mutableState4, (byte) 25);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function0 function02 = (Function0) remembered4;
                        // The task captures six values, and a change to any of them rebuilds it.
                        boolean invalid5 = composer.changedInstance(context) | composer.changedInstance(appComponent) | composer.changed(mutableState2) | composer.changed(function0) | composer.changed(mutableState) | composer.changedInstance(this.preferencesStore);
                        Object remembered5 = composer.rememberedValue();
                        if (invalid5 || remembered5 == sentinelObject) {
                            remembered5 = new PermissionOrSyncTask(context, this.preferencesStore, appComponent, mutableState2, function0, mutableState);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function0 function03 = (Function0) remembered5;
                        boolean invalid6 = composer.changedInstance(appComponent) | composer.changed(mutableState2) | composer.changed(function0) | composer.changed(mutableState);
                        Object remembered6 = composer.rememberedValue();
                        if (invalid6 || remembered6 == sentinelObject) {
                            remembered6 = new SyncCallback(appComponent, mutableState2, mutableState, function0);
                            composer.updateRememberedValue(remembered6);
                        }
                        // Hands the label, the dialog toggle, the permission-or-sync task and the
                        // sync callback to the setup page.
                        ActionBinder.setupPage(text, function02, function03, (Function0) remembered6, composer, 0);
                        composer.endGroup(false);
                    }
                }
            } else {
                composer.startReplaceGroup(553346195);
                int i3 = com.torsavio.dreamcatcher.R.string.welcome_title;
                int i4 = com.torsavio.dreamcatcher.R.string.get_started_tip_2;
                FeatureLayout featureLayout2 = FeatureLayout.STARGAZING;
                boolean invalid7 = composer.changed(mutableState);
                Object remembered7 = composer.rememberedValue();
                if (invalid7 || remembered7 == sentinelObject) {
                    remembered7 = new ClickHandler(mutableState, (byte) 23);
                    composer.updateRememberedValue(remembered7);
                }
                // Same as page 1 apart from the layout, the texts and the true flag.
                ActionBinder.onboardingPage(intValue, selected, featureLayout2, i3, i4, true, (Function0) remembered7, composer, ((intValue2 >> 3) & 14) | 196992);
                composer.endGroup(false);
            }
        } else {
            // Nothing relevant changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
