// The app's part of the merged AppHelpersKt (the whole file, left out of the build, is
// unnamed/AppHelpersKt.java): the app shell, PaywallScreen -> PaywallContent -> BottomNavigation.
// The Compose library calls are pointed at the stand-in's names (stubs/unnamed), the view model's
// R8 names at its members.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.torsavio.dreamcatcher.app.navigation.AppKey;
import com.torsavio.dreamcatcher.app.navigation.Dreams;
import com.torsavio.dreamcatcher.app.navigation.Patterns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class AppHelpersKt {
    public static final void PaywallScreen(ReminderCoverViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.a0(-234276589);
        int dirty = changed | (composer.h(viewModel)? 4 : 2);
        ScopeUpdate scopeUpdate;
        PaywallUpdate update;
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)){
            ValueState syncState = ComposeBridges.collectAsState(viewModel.getComponent().getStateFlowCollector(), composer);
            // Until the sync status reports ready, only the status view is shown and the function
            // returns early with its own restart update.
            if (!((SyncStatus) syncState.getValue()).isReady()){
                composer.Z(-11873349);
                ArgumentChecks.syncStatusContent((SyncStatus) syncState.getValue(), composer, 0);
                composer.q(false);
                scopeUpdate = composer.s();
                if (scopeUpdate != null) {
                    update = new PaywallUpdate(viewModel, changed, (byte) 0);
                    scopeUpdate.d = update;
                }
                return;
            } else {
                composer.Z(-11761873);
                composer.q(false);
                Modifier2 fillModifier = UiModifier.EMPTY;
                fillModifier.getClass();
                Modifier2 modifier = fillModifier;
                Object policy = null;
                int hashCode = Long.hashCode(composer.T);
                LocalMap locals = composer.l();
                MaterializedModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodeFactory.COMPANION.getClass();
                composer.c0();
                if (composer.S) composer.k(NodeConstructors.LAYOUT_NODE);
                else composer.l0();
                NodeUpdater.set(composer, policy, NodeSetters.MEASURE_POLICY);
                NodeUpdater.set(composer, locals, NodeSetters.LOCAL_MAP);
                NodeUpdater.set(composer, hashCode, NodeSetters.KEY_HASH);
                NodeUpdater.commit(composer);
                NodeUpdater.set(composer, materialized, NodeSetters.MODIFIER);
                List staticList = ReminderCoverViewModel.extraKeys;
                PaywallContent(viewModel, composer, 8 | dirty & 14);
                composer.q(true);
            }
        } else composer.T();
        scopeUpdate = composer.s();
        if (scopeUpdate == null) return;
        update = new PaywallUpdate(viewModel, changed, (byte) 2);
        scopeUpdate.d = update;
    }
    public static final void PaywallContent(ReminderCoverViewModel viewModel, Composer composer, int changed) {
        composer.a0(-872487507);
        int dirty = changed | (composer.h(viewModel)?  4 : 2);
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)) {
            Object scopeValue = composer.L();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (scopeValue == empty) {
                scopeValue = CoroutineScopes.create(composer);
                composer.i0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Context context = (Context) composer.j(AndroidLocals.localContext);
            Object promptAction = composer.j(PinKeys.a);
            ViewModelStoreList dreamEntries = BackStacks.rememberBackStack(null, new AppKey[]{Dreams.INSTANCE}, composer);
            ViewModelStoreList patternEntries = BackStacks.rememberBackStack(null, new AppKey[]{Patterns.INSTANCE}, composer);
            Object[] selectionKeys = new Object[0];
            Object selectionInit = composer.L();
            if (selectionInit == empty) {
                selectionInit = new ActionKey((byte) 24);
                composer.i0(selectionInit);
            }
            MutableState selection = (MutableState) Saveables.rememberSaveable(selectionKeys, (Function0) selectionInit, composer, 48);
            boolean entriesChanged = composer.f(dreamEntries) | composer.f(patternEntries);
            Object navigationValue = composer.L();
            if (entriesChanged || navigationValue == empty) {
                Pair[] pairs = new Pair[2];
                NavigationTab dreams = NavigationTab.Dreams;
                pairs[0] = new Pair(dreams, dreamEntries);
                NavigationTab patterns = NavigationTab.Patterns;
                pairs[1] = new Pair(patterns, patternEntries);
                Map map = MapsKt.mapOf(pairs);
                navigationValue = new NavigationStack(map, selection);
                composer.i0(navigationValue);
            }
            NavigationStack navigation = (NavigationStack) navigationValue;
            boolean navigationChanged = composer.f(navigation);
            Object callbacksValue = composer.L();
            if (navigationChanged || callbacksValue == empty) {
                FunctionRef offerShown = new FunctionRef(0, viewModel, ReminderCoverViewModel.class, "offerShown", "offerShown()Z", 0, (byte) 3);
                UnaryFunctionRef logPaywallOpened = new UnaryFunctionRef(1, viewModel, ReminderCoverViewModel.class, "logPaywallOpened", "logPaywallOpened(Ljava/lang/String;)V", 0, (byte) 7);
                UnaryFunctionRef navigate = new UnaryFunctionRef(1, navigation, NavigationStack.class, "navigate", "navigate(Lcom/example/dreamcatcher/app/navigation/AppKey;)V", 0, (byte) 8);
                PaywallCallbacks created = new PaywallCallbacks(offerShown, logPaywallOpened, navigate);
                composer.i0(created);
                callbacksValue = created;
            }
            PaywallCallbacks callbacks = (PaywallCallbacks) callbacksValue;
            boolean scopeChanged = composer.f(scope);
            Object clipValue = composer.L();
            if (scopeChanged || clipValue == empty) {
                clipValue = new ClipHolder(scope);
                composer.i0(clipValue);
            }
            ClipHolder clipHolder = (ClipHolder) clipValue;
            boolean infoChanged = composer.f(context);
            Object paddingValue = composer.L();
            if (infoChanged || paddingValue == empty) {
                // A 30-unit padding is converted through the display info and cached until that
                // info changes.
                float converted = 30.0f * context.getResources().getDisplayMetrics().density;
                paddingValue = new PaddingHolder(converted);
                composer.i0(paddingValue);
            }
            PaddingHolder padding = (PaddingHolder) paddingValue;
            LayoutContext layout = LayoutContextHolder.g(composer);
            ValueState primaryState = ComposeBridges.collectAsState(viewModel.getReminderUi(), composer);
            ValueState secondaryState = ComposeBridges.collectAsState(viewModel.getDreamCount(), composer);
            ValueState sheetState = ComposeBridges.collectAsState(viewModel.getUiState(), composer);
            boolean derivedChanged = composer.f(navigation);
            Object derivedValue = composer.L();
            if (derivedChanged || derivedValue == empty) {
                derivedValue = StateFactory.derivedStateOf(new PaywallState(navigation, (byte) 3));
                composer.i0(derivedValue);
            }
            ReadableState derived = (ReadableState) derivedValue;
            boolean holderChanged = composer.f(navigation) | composer.f(callbacks) | composer.f(clipHolder)  | composer.f(padding);
            Object holderValue = composer.L();
            if (holderChanged || holderValue == empty) {
                ScopedLauncher launcher = new ScopedLauncher(scope, layout, (byte) 1);
                PinBinder binder = new PinBinder(primaryState, (byte) 5);
                holderValue = new NavigationHolder(navigation, callbacks, clipHolder, padding, launcher, binder);
                composer.i0(holderValue);
            }
            NavigationHolder navigationHolder = (NavigationHolder) holderValue;
            int modelBits = dirty & 14;
            boolean firstEffectChanged = (modelBits == 4 || composer.h(viewModel)) | composer.f(clipHolder) | composer.h(context);
            Object firstEffectValue = composer.L();
            if (firstEffectChanged || firstEffectValue == empty){
                PaywallEffect2 effect = new PaywallEffect2(viewModel, clipHolder, context, null, (byte) 0);
                composer.i0(effect);
                firstEffectValue = effect;
            }
            Function2 firstEffect = (Function2) firstEffectValue;
            List staticList = ReminderCoverViewModel.extraKeys;
            Effects.launchedEffect(composer, Arrays.asList(viewModel, clipHolder), firstEffect);
            boolean secondEffectChanged = (modelBits == 4 || composer.h(viewModel)) | composer.f(clipHolder) | composer.h(context);
            Object secondEffectValue = composer.L();
            if (secondEffectChanged || secondEffectValue == empty){
                PaywallEffect2 effect = new PaywallEffect2(viewModel, clipHolder, context, null, (byte) 1);
                composer.i0(effect);
                secondEffectValue = effect;
            }
            Effects.launchedEffect(composer, Arrays.asList(viewModel, clipHolder), (Function2) secondEffectValue);
            boolean thirdEffectChanged = (modelBits == 4 || composer.h(viewModel)) | composer.f(clipHolder) | composer.h(context) | composer.h(promptAction);
            Object thirdEffectValue = composer.L();
            if (thirdEffectChanged || thirdEffectValue == empty){
                PaywallEffect3 effect = new PaywallEffect3(viewModel, clipHolder, context, promptAction, null, (byte) 3);
                composer.i0(effect);
                thirdEffectValue = effect;
            }
            Effects.launchedEffect(composer, Arrays.asList(viewModel, clipHolder), (Function2) thirdEffectValue);
            boolean navigationEffectChanged = composer.h(navigation) | (modelBits == 4 || composer.h(viewModel));
            Object navigationEffectValue = composer.L();
            if (navigationEffectChanged || navigationEffectValue == empty){
                navigationEffectValue = new ReviewPrompter2(viewModel, navigation, null, (byte) 10);
                composer.i0(navigationEffectValue);
            }
            Effects.launchedEffect(composer, navigation, (Function2) navigationEffectValue);
            boolean paddingEffectChanged = composer.h(navigation) | composer.f(padding);
            Object paddingEffectValue = composer.L();
            if (paddingEffectChanged || paddingEffectValue == empty){
                paddingEffectValue = new ReviewPrompter2(navigation, padding, null, (byte) 11);
                composer.i0(paddingEffectValue);
            }
            Effects.launchedEffect(composer, Arrays.asList(navigation, padding), (Function2) paddingEffectValue);
            CoverUi value = (CoverUi) sheetState.getValue();
            boolean sheetEffectChanged = composer.f(sheetState) | composer.f(layout) | composer.h(navigation) | (modelBits == 4 || composer.h(viewModel));
            Object sheetEffectValue = composer.L();
            if (sheetEffectChanged || sheetEffectValue == empty) {
                CoroutineStateMachine2 effect = new CoroutineStateMachine2(layout, navigation, viewModel, sheetState, null);
                composer.i0(effect);
                sheetEffectValue = effect;
            }
            Effects.launchedEffect(composer, value, (Function2) sheetEffectValue);
            Lifecycle.Event event = Lifecycle.Event.ON_START;
            boolean paddingChanged = composer.f(padding);
            Object startValue = composer.L();
            if (paddingChanged || startValue == empty) {
                startValue = new PaddingAction(padding, (byte) 8);
                composer.i0(startValue);
            }
            LifecycleEffects.onEvent(event, null, (Function0) startValue, composer, 6);
            Object[] firstFlagKeys = new Object[0];
            Object firstFlagInit = composer.L();
            if (firstFlagInit == empty) {
                firstFlagInit = new ActionKey((byte) 26);
                composer.i0(firstFlagInit);
            }
            MutableState firstFlag = (MutableState) Saveables.rememberSaveable(firstFlagKeys, (Function0) firstFlagInit, composer, 48);
            Object[] secondFlagKeys = new Object[0];
            Object secondFlagInit = composer.L();
            if (secondFlagInit == empty){
                secondFlagInit = new ActionKey((byte) 27);
                composer.i0(secondFlagInit);
            }
            MutableState secondFlag = (MutableState) Saveables.rememberSaveable(secondFlagKeys, (Function0) secondFlagInit, composer, 48);
            ArrayList dreamViewModels = NavEntryDecorators.rememberViewModels(dreamEntries, composer);
            ArrayList patternViewModels = NavEntryDecorators.rememberViewModels(patternEntries, composer);
            LocalProviders.provide(NavigationKeys.a.provides(navigationHolder),
                    ComposableLambdas.W(-1676535571,
                            new PaywallBody(
                                    layout, scope, firstFlag, viewModel, secondFlag, promptAction, clipHolder, derived, sheetState, primaryState, callbacks
                                    , navigation, secondaryState, padding, dreamViewModels, patternViewModels
                            ),
                            composer), composer,  8 | 48);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new PaywallUpdate(viewModel, changed, (byte) 1);
    }
    public static final void BottomNavigation(NavigationStack navigation, PaddingHolder padding, boolean visible, ArrayList items, ArrayList extraItems, boolean flag, Composer composer, int changed) {
        composer.a0(-1126558575);
        int dirty = changed | (composer.f(navigation)? 4: 2) | (composer.f(padding)? 32 : 16) | (composer.g(visible)? 256 : 128) | (composer.f(items)? 2048 : 1024) | (composer.f(extraItems)? 16384 : 8192) | (composer.g(flag)? 131072 : 65536);
        if (composer.Q(dirty & 1 ,  (dirty & 74899) != 74898)) {
            WindowSizeHolder windowInfo = WindowSizeHolder.current(1, composer);
            WindowSizeClass sizeClass = windowInfo.b;
            WindowSize size = windowInfo.a;
            // A rail is used only when the window size is known on both axes
            String layoutType;
            // The rail needs a non-zero width and height. A compact size class, or a zero on
            // either axis, falls back to the bar.
            if (!sizeClass.a){
                float height = size.b;
                if (!(height == 0.0f) && !(size.a == 0.0f)) layoutType = "NavigationRail";
                else layoutType = "NavigationBar";
            } else layoutType = "NavigationBar";
            boolean isRail = layoutType.equals("NavigationRail");
            NavBarState navState = NavBarStates.h(composer);
            Boolean visibleKey = visible;
            boolean effectChanged = (((dirty & 896) == 256) | composer.f(navState));
            Object effectValue = composer.L();
            if (effectChanged || effectValue == RememberSentinel.EMPTY) {
                effectValue = new NavBarEffect(visible, navState, null);
                composer.i0(effectValue);
            }
            Effects.launchedEffect(composer, visibleKey, (Function2) effectValue);
            Modifier2 modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "navigation");
            NavBarStates.e(ComposableLambdas.W(1322619840, new ComposeLambdaDispatcher(navigation, false, layoutType, (byte) 5), composer)
                    , modifier, layoutType, null, 0L, 0L, navState, null
                    , ComposableLambdas.W(-937232200, new NavBarContent(visible, padding, isRail, navigation), composer)
                    , null, ComposableLambdas.W(-512344631, new NavBarItems(navigation, flag, items, extraItems), composer)
                    , composer, 100663350);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new BottomNavUpdate(navigation, padding, visible, items, extraItems, flag, changed);
    }
}
