package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 whose kind picks the body: kind 1 puts a kind 2 panel inside DebugPrefs.section,
 * kind 2 (or any other value) puts a kind 0 panel inside PanelContainer.render, and kind 0
 * composes the rows themselves.
 */
public final class DebugOverridesPanel implements Function3 {
    public final byte kind;
    public final AppComponent appComponent;
    public final DebugViewModel viewModel;
    public final MutableState testDataState;
    public final Activity activity;
    public final MutableState uiState;
    public final MutableState sessionState;

    /**
     * The six captured values are passed unchanged to the nested panels built in kinds 1 and 2, so
     * a new field has to be threaded through both constructor calls as well.
     */
    public DebugOverridesPanel(AppComponent appComponent, DebugViewModel viewModel, MutableState testDataState, Activity activity, MutableState uiState, MutableState sessionState, byte kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.viewModel = viewModel;
        this.testDataState = testDataState;
        this.activity = activity;
        this.uiState = uiState;
        this.sessionState = sessionState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When Q returns false every row is skipped and only T is called; Unit is returned
                // either way.
                if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean debugPro = ((AppUiState) this.uiState.getValue()).debugPro;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    TaggedModifier testTag = CoroutineLauncher.testTag(modifier, "debug-pro");
                    AppComponent appComponent = this.appComponent;
                    DebugViewModel viewModel = this.viewModel;
                    // The toggle handler is rebuilt only when changed is true or the slot still
                    // holds RememberSentinel.EMPTY; otherwise the instance from L is handed back
                    // to the row.
                    boolean changed = composer.h(appComponent) | composer.f(viewModel);
                    Object cached = composer.L();
                    if (changed || cached == RememberSentinel.EMPTY) {
                        // Both toggles use the same handler class; only the byte differs, 0 here
                        // and 1 for the free row.
                        cached = new ProToggleHandler(appComponent, viewModel, (byte) 0);
                        composer.i0(cached);
                    }
                    ContextProvider.preferenceRow("Pro override", testTag, null, "Treat this device as Pro", false, Boolean.valueOf(debugPro), (Function1) cached, false, null, null, composer, 3126, 0x394);
                    boolean debugFree = ((AppUiState) this.uiState.getValue()).debugFree;
                    TaggedModifier testTag2 = CoroutineLauncher.testTag(modifier, "debug-free");
                    boolean changed2 = composer.h(appComponent) | composer.f(viewModel);
                    Object cached2 = composer.L();
                    if (changed2 || cached2 == RememberSentinel.EMPTY) {
                        cached2 = new ProToggleHandler(appComponent, viewModel, (byte) 1);
                        composer.i0(cached2);
                    }
                    ContextProvider.preferenceRow("Free override", testTag2, null, "Treat this device as free, whatever it owns", false, Boolean.valueOf(debugFree), (Function1) cached2, false, null, null, composer, 3126, 0x394);

                    // Open paywall button
                    TaggedModifier testTag3 = CoroutineLauncher.testTag(modifier, "debug-paywall");
                    // Only viewModel is checked here, as PaywallClickHandler captures nothing
                    // else; the onboarding and reality-check rows follow the same pattern with
                    // bytes 1 and 2.
                    boolean changed3 = composer.f(viewModel);
                    Object cached3 = composer.L();
                    if (changed3 || cached3 == RememberSentinel.EMPTY) {
                        cached3 = new PaywallClickHandler(viewModel, (byte) 0);
                        composer.i0(cached3);
                    }
                    ContextProvider.preferenceRow("Open the paywall", testTag3, null, null, false, null, null, false, (Function0) cached3, null, composer, 54, 764);

                    // Start/Stop offer buttons
                    TaggedModifier testTag4 = CoroutineLauncher.testTag(modifier, "debug-offer-start");
                    // Start and stop share OfferClickHandler with bytes 0 and 1, and both are
                    // keyed on appComponent and viewModel.
                    boolean changed4 = composer.h(appComponent) | composer.f(viewModel);
                    Object cached4 = composer.L();
                    if (changed4 || cached4 == RememberSentinel.EMPTY) {
                        cached4 = new OfferClickHandler(appComponent, viewModel, (byte) 0);
                        composer.i0(cached4);
                    }
                    ContextProvider.preferenceRow("Start the limited-time offer", testTag4, null, "Opens the offer screen (a window starts if none is open)", false, null, null, false, (Function0) cached4, null, composer, 3126, 756);
                    TaggedModifier testTag5 = CoroutineLauncher.testTag(modifier, "debug-offer-stop");
                    boolean changed5 = composer.h(appComponent) | composer.f(viewModel);
                    Object cached5 = composer.L();
                    if (changed5 || cached5 == RememberSentinel.EMPTY) {
                        cached5 = new OfferClickHandler(appComponent, viewModel, (byte) 1);
                        composer.i0(cached5);
                    }
                    ContextProvider.preferenceRow("Stop the limited-time offer", testTag5, null, null, false, null, null, false, (Function0) cached5, null, composer, 54, 764);

                    // Open onboarding
                    TaggedModifier testTag6 = CoroutineLauncher.testTag(modifier, "debug-onboarding");
                    boolean changed6 = composer.f(viewModel);
                    Object cached6 = composer.L();
                    if (changed6 || cached6 == RememberSentinel.EMPTY) {
                        cached6 = new PaywallClickHandler(viewModel, (byte) 1);
                        composer.i0(cached6);
                    }
                    ContextProvider.preferenceRow("Open onboarding", testTag6, null, null, false, null, null, false, (Function0) cached6, null, composer, 54, 764);

                    // Open reality checks
                    TaggedModifier testTag7 = CoroutineLauncher.testTag(modifier, "debug-reality-checks");
                    boolean changed7 = composer.f(viewModel);
                    Object cached7 = composer.L();
                    if (changed7 || cached7 == RememberSentinel.EMPTY) {
                        cached7 = new PaywallClickHandler(viewModel, (byte) 2);
                        composer.i0(cached7);
                    }
                    ContextProvider.preferenceRow("Open the reality checks screen", testTag7, null, null, false, null, null, false, (Function0) cached7, null, composer, 54, 764);

                    SessionState session = (SessionState) this.sessionState.getValue();
                    MutableState mutableState = this.testDataState;
                    // Standard test data is offered only for a ReadySession. Each branch calls Z
                    // with its own key and ends with q(false), even the branch that draws nothing.
                    if (session instanceof ReadySession) {
                        composer.Z(1042451922);
                        TaggedModifier testTag8 = CoroutineLauncher.testTag(modifier, "debug-standard-data");
                        boolean changed8 = composer.f(mutableState);
                        Object cached8 = composer.L();
                        if (changed8 || cached8 == RememberSentinel.EMPTY) {
                            cached8 = new ClickHandler(mutableState, (byte) 12);
                            composer.i0(cached8);
                        }
                        ContextProvider.preferenceRow("Load standard test data", testTag8, null, "Replaces every dream on this device", false, null, null, false, (Function0) cached8, null, composer, 3126, 0x2F4);
                        composer.q(false);
                    } else {
                        composer.Z(1042763844);
                        composer.q(false);
                    }

                    TaggedModifier testTag9 = CoroutineLauncher.testTag(modifier, "debug-test-mode");
                    // The load and restart rows both capture testDataState through ClickHandler,
                    // bytes 12 and 13, and are keyed on it alone.
                    boolean changed9 = composer.f(mutableState);
                    Object cached9 = composer.L();
                    if (changed9 || cached9 == RememberSentinel.EMPTY) {
                        cached9 = new ClickHandler(mutableState, (byte) 13);
                        composer.i0(cached9);
                    }
                    ContextProvider.preferenceRow("Restart in test mode", testTag9, null, "Standard data in memory; this device's data stays untouched", false, null, null, false, (Function0) cached9, null, composer, 3126, 0x2F4);
                    TaggedModifier testTag10 = CoroutineLauncher.testTag(modifier, "debug-gallery");
                    // Keyed on the activity even though SimpleAction takes no arguments, so a
                    // different activity still builds a new action.
                    boolean changed10 = composer.h(this.activity);
                    Object cached10 = composer.L();
                    if (changed10 || cached10 == RememberSentinel.EMPTY) {
                        cached10 = new SimpleAction((byte) 10);
                        composer.i0(cached10);
                    }
                    ContextProvider.preferenceRow("Design gallery", testTag10, null, null, false, null, null, false, (Function0) cached10, null, composer, 54, 0x2FC);
                } else {
                    composer.T();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                ColumnScope TextButton = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // If bits 1 and 2 of the flags are both clear, they are set from f on the scope: 4
                // when it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(TextButton) ? 4 : 2;
                }
                // Unlike kind 0, the mask 0x13 also takes in the scope bits set above.
                if (composer.Q(intValue & 1, (intValue & 0x13) != 18)) {
                    // Only the scope bits (intValue & 14) are passed on to section, combined with
                    // the fixed 24576.
                    DebugPrefs.section(TextButton, null, 0.0F, null, ComposableLambdas.rememberLambda(-409359527, new DebugOverridesPanel(this.appComponent, this.viewModel, this.testDataState, this.activity, this.uiState, this.sessionState, (byte) 2), composer), composer, intValue & 14 | 24576, 14);
                } else {
                    composer.T();
                }
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            }
            default: {
                Composer composer0 = (Composer) obj2;
                int intValue0 = (Integer) obj3;
                if (composer0.Q(intValue0 & 1, (intValue0 & 0x11) != 16)) {
                    PanelContainer.render(null, null, ComposableLambdas.rememberLambda(1924848030, new DebugOverridesPanel(this.appComponent, this.viewModel, this.testDataState, this.activity, this.uiState, this.sessionState, (byte) 0), composer0), composer0, 384, 3);
                } else {
                    composer0.T();
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            }
        }
    }
}
