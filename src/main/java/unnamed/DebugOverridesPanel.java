/*
 * Renders a debug settings panel by composing setting rows from shared state and a view model,
 * using one Function3 class that nests its own instances. Each instance carries the same
 * component, view model, activity and three MutableState fields, and hands them unchanged to the
 * instance it builds for the next level. The rows read the current UserSettings and SyncStatus on
 * each run, so the toggle values and the test-data row follow those states. Clicks and toggles go
 * to handler objects kept in the composer's remembered slots, one rememberedValue and
 * updateRememberedValue pair per row in a fixed order.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 whose kind picks the body: kind 1 puts a kind 2 panel inside a column,
 * kind 2 (or any other value) puts a kind 0 panel inside a card, and kind 0
 * composes the rows themselves.
 */
public final class DebugOverridesPanel implements Function3 {
    /**
     * Selects the switch branch in invoke and is fixed at construction, so each nesting level is a
     * separate instance.
     */
    public final byte kind;
    public final AppComponent appComponent;
    public final DebugViewModel viewModel;
    /**
     * Given to the test data ClickHandler and checked with changed, so a different state object
     * rebuilds that handler.
     */
    public final MutableState testDataState;
    public final Activity activity;
    /**
     * Holds a UserSettings whose debugPro and debugFree flags are read on every run of the row
     * branch.
     */
    public final MutableState uiState;
    /**
     * Holds a SyncStatus that decides whether the standard test data row is drawn.
     */
    public final MutableState sessionState;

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
                // When shouldExecute returns false every row is skipped; Unit is returned
                // either way.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Read from the state value on each run rather than kept, so the switch shows
                    // the current setting.
                    boolean debugPro = ((UserSettings) this.uiState.getValue()).debugPro;
                    UiModifier modifier = UiModifier.EMPTY;
                    Modifier2 testTag = CoroutineLauncher.testTag(modifier, "debug-pro");
                    AppComponent appComponent = this.appComponent;
                    DebugViewModel viewModel = this.viewModel;
                    // The toggle handler is rebuilt only when changed is true or the slot still
                    // holds RememberSentinel.EMPTY; otherwise the remembered instance is handed back
                    // to the row.
                    boolean changed = composer.changedInstance(appComponent) | composer.changed(viewModel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == RememberSentinel.EMPTY) {
                        // Byte 0 gives the Pro handler; the Free row below uses the same class
                        // with byte 1, and both are handed to their rows as Function1.
                        cached = new ProToggleHandler(appComponent, viewModel, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    // Toggle rows pass the current Boolean and a Function1 handler and no
                    // Function0; the click rows below pass null for both and a Function0 instead.
                    ContextProvider.settingItem("Pro override", testTag, null, "Treat this device as Pro", false, Boolean.valueOf(debugPro), (Function1) cached, false, null, null, composer, 3126, 0x394);
                    boolean debugFree = ((UserSettings) this.uiState.getValue()).debugFree;
                    Modifier2 testTag2 = CoroutineLauncher.testTag(modifier, "debug-free");
                    boolean changed2 = composer.changedInstance(appComponent) | composer.changed(viewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == RememberSentinel.EMPTY) {
                        cached2 = new ProToggleHandler(appComponent, viewModel, (byte) 1);
                        composer.updateRememberedValue(cached2);
                    }
                    ContextProvider.settingItem("Free override", testTag2, null, "Treat this device as free, whatever it owns", false, Boolean.valueOf(debugFree), (Function1) cached2, false, null, null, composer, 3126, 0x394);

                    // Open paywall button
                    Modifier2 testTag3 = CoroutineLauncher.testTag(modifier, "debug-paywall");
                    // Only the view model is checked here, because PaywallClickHandler is built
                    // from the view model alone; the same holds for the onboarding and
                    // reality-check rows.
                    boolean changed3 = composer.changed(viewModel);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == RememberSentinel.EMPTY) {
                        // Bytes 0, 1 and 2 of PaywallClickHandler back the paywall, onboarding and
                        // reality-check rows.
                        cached3 = new PaywallClickHandler(viewModel, (byte) 0);
                        composer.updateRememberedValue(cached3);
                    }
                    ContextProvider.settingItem("Open the paywall", testTag3, null, null, false, null, null, false, (Function0) cached3, null, composer, 54, 764);

                    // Start/Stop offer buttons
                    Modifier2 testTag4 = CoroutineLauncher.testTag(modifier, "debug-offer-start");
                    boolean changed4 = composer.changedInstance(appComponent) | composer.changed(viewModel);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == RememberSentinel.EMPTY) {
                        // Start and stop share OfferClickHandler and are told apart by bytes 0 and
                        // 1.
                        cached4 = new OfferClickHandler(appComponent, viewModel, (byte) 0);
                        composer.updateRememberedValue(cached4);
                    }
                    ContextProvider.settingItem("Start the limited-time offer", testTag4, null, "Opens the offer screen (a window starts if none is open)", false, null, null, false, (Function0) cached4, null, composer, 3126, 756);
                    Modifier2 testTag5 = CoroutineLauncher.testTag(modifier, "debug-offer-stop");
                    boolean changed5 = composer.changedInstance(appComponent) | composer.changed(viewModel);
                    Object cached5 = composer.rememberedValue();
                    if (changed5 || cached5 == RememberSentinel.EMPTY) {
                        cached5 = new OfferClickHandler(appComponent, viewModel, (byte) 1);
                        composer.updateRememberedValue(cached5);
                    }
                    ContextProvider.settingItem("Stop the limited-time offer", testTag5, null, null, false, null, null, false, (Function0) cached5, null, composer, 54, 764);

                    // Open onboarding
                    Modifier2 testTag6 = CoroutineLauncher.testTag(modifier, "debug-onboarding");
                    boolean changed6 = composer.changed(viewModel);
                    Object cached6 = composer.rememberedValue();
                    if (changed6 || cached6 == RememberSentinel.EMPTY) {
                        cached6 = new PaywallClickHandler(viewModel, (byte) 1);
                        composer.updateRememberedValue(cached6);
                    }
                    ContextProvider.settingItem("Open onboarding", testTag6, null, null, false, null, null, false, (Function0) cached6, null, composer, 54, 764);

                    // Open reality checks
                    Modifier2 testTag7 = CoroutineLauncher.testTag(modifier, "debug-reality-checks");
                    boolean changed7 = composer.changed(viewModel);
                    Object cached7 = composer.rememberedValue();
                    if (changed7 || cached7 == RememberSentinel.EMPTY) {
                        cached7 = new PaywallClickHandler(viewModel, (byte) 2);
                        composer.updateRememberedValue(cached7);
                    }
                    ContextProvider.settingItem("Open the reality checks screen", testTag7, null, null, false, null, null, false, (Function0) cached7, null, composer, 54, 764);

                    // Read after all the fixed rows, so the test data row, when drawn, always
                    // comes last.
                    SyncStatus session = (SyncStatus) this.sessionState.getValue();
                    MutableState mutableState = this.testDataState;
                    // Standard test data is offered only once the journal update is over. Each branch
                    // starts its own group and ends it, even the branch that draws nothing.
                    if (session == SyncStatus.DONE || session == SyncStatus.NOT_NEEDED) {
                        // The two branches use distinct group keys, so the drawn and empty forms
                        // of this row sit in separate groups.
                        composer.startReplaceGroup(1042451922);
                        Modifier2 testTag8 = CoroutineLauncher.testTag(modifier, "debug-standard-data");
                        boolean changed8 = composer.changed(mutableState);
                        Object cached8 = composer.rememberedValue();
                        if (changed8 || cached8 == RememberSentinel.EMPTY) {
                            // Built on the test data state with byte 12, and rebuilt when that
                            // state object changes.
                            cached8 = new ClickHandler(mutableState, (byte) 12);
                            composer.updateRememberedValue(cached8);
                        }
                        ContextProvider.settingItem("Load standard test data", testTag8, null, "Replaces every dream on this device", false, null, null, false, (Function0) cached8, null, composer, 3126, 0x2F4);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1042763844);
                        composer.endGroup(false);
                    }

                    // "Restart in test mode" (ClickHandler kind 13) and "Design gallery" (SimpleAction
                    // kind 10) stay out: their bodies are not in the tree.
                } else {
                    // No rows, handlers or groups are created in this pass.
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                // The scope keeps the name TextButton; it is only passed to changed to fill the
                // flag bits.
                ColumnContentScope TextButton = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // If bits 1 and 2 of the flags are both clear, they are set from changed on the scope: 4
                // when it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(TextButton) ? 4 : 2;
                }
                // Example: flags 0 become 2 when the scope is unchanged, and 2 & 0x13 is 2, not
                // 18, so the second argument is true. Flags 18 give 18 & 0x13 = 18, and so false.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Only the scope bits (intValue & 14) are passed on to the column, combined with
                    // the fixed 24576.
                    PriceFormatter.column(null, UiModifier.EMPTY, 0.0F, null, ComposableLambdas.rememberLambda(-409359527, new DebugOverridesPanel(this.appComponent, this.viewModel, this.testDataState, this.activity, this.uiState, this.sessionState, (byte) 2), composer), composer, intValue & 14 | 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            }
            default: {
                Composer composer0 = (Composer) obj2;
                int intValue0 = (Integer) obj3;
                // Same check as kind 0: flags 16 give 16 & 0x11 = 16 and so false, while flags 17
                // give 17 and true.
                if (composer0.shouldExecute(intValue0 & 1, (intValue0 & 0x11) != 16)) {
                    // A new kind 0 instance carrying the same fields is wrapped under key
                    // 1924848030 and given to card with flags 384 and 3.
                    CardLayouts.card(null, null, ComposableLambdas.rememberLambda(1924848030, new DebugOverridesPanel(this.appComponent, this.viewModel, this.testDataState, this.activity, this.uiState, this.sessionState, (byte) 0), composer0), composer0, 384, 3);
                } else {
                    composer0.skipToGroupEnd();
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            }
        }
    }
}
