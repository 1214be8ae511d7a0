/*
 * Implements a two-argument callback whose behaviour is picked by kind, a byte fixed at
 * construction, while payload carries the one captured object that branch needs. invoke casts
 * payload, first and second to the types its branch expects, so pairing a kind with values of
 * other types throws ClassCastException. Many branches are UI render callbacks, where first is a
 * UiComposer and second an Integer of changed flags. The rest launch coroutines, compare
 * rectangles, combine modifiers, route observed objects, clamp a number or split a grid width into
 * three columns.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torsavio.dreamcatcher.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Two-argument function whose body is chosen by {@code kind}; {@code payload} holds the captured value. */
public final class LambdaDispatcher implements Function2 {
    /**
     * Must match the type that the branch for kind casts it to; the type differs per kind.
     */
    public final Object payload;

    public final byte kind;

    /**
     * Builds the grid-measuring variant: kind 26 with the measurer as payload, which case 26 casts
     * back.
     */
    public LambdaDispatcher(GridCellsSpec cells, GridMeasurer measurer) {
        this.kind = 26;
        this.payload = measurer;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Only case 11 reads this; it is the base modifier handed to a modifier factory.
        EmptyModifier empty = EmptyModifier.INSTANCE;
        Unit unit = null;
        switch (this.kind) {
            case 1 -> {
                FeatureLayout layout = (FeatureLayout) this.payload;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // The body runs only if shouldExecute agrees; its second argument is false just
                // when the low two bits of changed equal 2, so changed 2 gives false and changed 3
                // gives true. Otherwise skipToGroupEnd moves the composer past this group. Cases
                // 2, 8 and 28 use the same guard.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Containers.box(FillModifiers.fillWidth, null, ComposableLambdas.remember(-841949039, new LayoutLambda(layout, ((byte)0)), composer), composer, 3078);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2 -> {
                ComposableTarget target = (ComposableTarget) this.payload;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    target.render(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3 -> {
                CoroutineHost host = (CoroutineHost) this.payload;
                float dx = (Float) first;
                float dy = (Float) second;
                // Hands both drag deltas to a DragLambda launched in the host's coroutine scope,
                // then reports the event as handled by returning TRUE in every case.
                UiSupport.launch(host.coroutineScope(), null, null, new DragLambda(host, dx, dy, null), 3);
                return Boolean.TRUE;
            }
            case 4 -> {
                RectComparison comparison = (RectComparison) this.payload;
                EditorBounds firstBounds = RectConversions.toBounds(((RectF) first));
                EditorBounds secondBounds = RectConversions.toBounds(((RectF) second));
                boolean result;
                // Kind 25 asks whether the two bounds overlap. Any other kind asks whether the
                // second bounds contain the first one's centre, so swapping the arguments can
                // change the result.
                switch (comparison.kind) {
                    case 25 -> result = firstBounds.overlaps(secondBounds);
                    default -> result = secondBounds.contains(firstBounds.center());
                }

                return result;
            }
            case 5 -> {
                AppComponent component = (AppComponent) this.payload;
                boolean success = (Boolean) first;
                String errorMessage = (String) second;
                // On success, follow-up work (SuspendWork kind 8) is launched in the component
                // scope. On failure, a "purchase_failed" analytics event is logged, with "-"
                // standing in for a null error message.
                if (success) {
                    UiSupport.launch(component.scope, null, null, new SuspendWork(component, null, ((byte)8)), 3);
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("errorMessage", errorMessage == null ? "-" : errorMessage);
                    FirebaseAnalytics analytics = component.analytics();
                    // An exception from the analytics call goes to the crash reporter's executor
                    // as a RecordExceptionTask. The inner catch swallows any failure from that, so
                    // invoke still returns Unit.
                    try {
                        analytics.a.e(null, "purchase_failed", bundle, false, true, null, null);
                    }
                    catch (Exception e) {
                        e.getMessage();
                        try {
                            CrashCore core = CrashReporter.getInstance().core;
                            Map map = Collections.EMPTY_MAP;
                            ((TaskExecutor) core.worker.executor).submit(new RecordExceptionTask(core, e));
                        }
                        catch (Exception ignored) {
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 6 -> {
                ScreenScaffold scaffold = (ScreenScaffold) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                // The incoming changed value is only cast, which throws if it is null or not an
                // Integer. The callee gets fresh flags from ChangedFlags.update(1). Cases 7, 10,
                // 13, 16, 18, 19, 22, 24, 25 and default follow this pattern.
                ScreenContents.renderScaffold(scaffold, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 7 -> {
                SnackbarInfo snackbar = (SnackbarInfo) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                AppHelpersKt.renderSnackbar(snackbar, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8 -> {
                ColorHolder holder = (ColorHolder) this.payload;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LocalKey colorsKey = ColorsLocal.LOCAL;
                    // The icon colour and the container colour are both read from the same
                    // composition local. The icon colour is captured into the ColorPair lambda,
                    // while the container colour goes straight to the surface.
                    long iconColor = ((ColorValues) composer.consume(colorsKey)).iconColor;
                    Surfaces.surface(holder.content, null, Surfaces.defaults(6, 2, composer), 0.0F, false, CornerShapes.rounded, ((ColorValues) composer.consume(colorsKey)).containerColor, 0L, 0L,
                            ComposableLambdas.remember(-954312858, new ColorPair(((byte)0), iconColor), composer), null, null,
                            ComposableLambdas.remember(1447898585, new LayoutLambda(holder, ((byte)3)), composer), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9 -> {
                ScopedViewModel viewModel = (ScopedViewModel) this.payload;
                ConsumableEvent event = (ConsumableEvent) first;
                LongKey key = (LongKey) second;
                // Only the key reaches SyncLambda, which is launched in the view model's own
                // scope.
                UiSupport.launch(viewModel.coroutineScope(), null, null, new SyncLambda(viewModel, key, null, ((byte)0)), 3);
                return Unit.INSTANCE;
            }
            case 10 -> {
                Holder holder = (Holder) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                holder.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 11 -> {
                UiComposer composer = (UiComposer) this.payload;
                UiModifier accumulated = (UiModifier) first;
                UiModifier element = (UiModifierElement) second;
                // Acts as one step of a left fold over modifiers. A FactoryModifier is first
                // materialised by calling its three-argument factory with the empty modifier, the
                // composer and 0. Every other element is chained unchanged through
                // accumulated.then.
                if (element instanceof FactoryModifier) {
                    Function3 function = ((FactoryModifier) element).factory;
                    // Confirms the factory accepts three arguments before the three-argument
                    // invoke call below.
                    ArityChecks.checkArity(3, function);
                    element = ModifierMaterializer.materializeComposed(composer, (UiModifier) function.invoke(empty, composer, 0));
                }

                return accumulated.then(element);
            }
            case 12 -> {
                Controller controller = (Controller) this.payload;
                ((Integer) first).getClass();
                // The three instanceof checks are independent. One object can be tracked, passed
                // to onEvent and disposed in the same call, in that order.
                if (second instanceof Tracked) {
                    Tracked tracked = (Tracked) second;
                    ObservableSet set = controller.trackedSet;
                    // The tracked set is created lazily on the first Tracked object and then kept
                    // on the controller for later calls.
                    if (set == null) {
                        ObservableSet emptySet = EmptySets.EMPTY;
                        set = new ObservableSet();
                        controller.trackedSet = set;
                    }

                    set.add(tracked);
                    controller.tracker.add(tracked);
                }

                if (second instanceof Event) {
                    controller.onEvent(((Event) second));
                }

                if (second instanceof Disposable) {
                    ((Disposable) second).dispose();
                }

                return Unit.INSTANCE;
            }
            case 13 -> {
                FlowSource source = (FlowSource) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                ClipShapes.render(source, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 14 -> {
                Coordinate coordinate = (Coordinate) this.payload;
                LayoutInfo before = (LayoutInfo) first;
                LayoutInfo after = (LayoutInfo) second;
                // Ignores both layout snapshots and always yields the captured coordinate.
                return coordinate;
            }
            case 15 -> {
                TextAction action = (TextAction) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                // startGroup and end must stay paired around reading the text, or the composer's
                // group nesting goes out of balance.
                composer.startGroup(666084174);
                String text = action.text;
                composer.end(false);
                return text;
            }
            case 16 -> {
                SectionHandler handler = (SectionHandler) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                handler.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 17 -> {
                TriFunction function = (TriFunction) this.payload;
                List list = (List) second;
                list.getClass();
                // Adapts a three-argument function to this two-argument shape. second must be a
                // list with at least two elements: a null list fails at getClass, and a shorter
                // one throws IndexOutOfBoundsException.
                return function.invoke(first, list.get(0), list.get(1));
            }
            case 18 -> {
                Ticker ticker = (Ticker) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                ScreenContents.renderTicker(ticker, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 19 -> {
                Accessor accessor = (Accessor) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                AccessorScreens.render(accessor, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 20 -> {
                Lookup lookup = (Lookup) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                // Unlike the similar branches, this one passes ChangedFlags.update(9) instead of
                // update(1).
                LookupScreens.render(lookup, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 22 -> {
                Stateful stateful = (Stateful) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                UiSupport.render(stateful, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 23 -> {
                ActionBinder binder = (ActionBinder) this.payload;
                ParserContext context = (ParserContext) first;
                Integer index = (Integer) second;
                index.getClass();
                context.getClass();
                // Negative results are clamped to zero and the value is returned as a Long: a
                // binder result of -5 gives 0L, and 12 gives 12L. The binder must return a Number.
                return Math.max(((Number) binder.invoke(context, index)).longValue(), 0L);
            }
            case 24 -> {
                Sink sink = (Sink) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                sink.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 25 -> {
                ValueProvider provider = (ValueProvider) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                ProviderScreens.render(provider, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 26 -> {
                GridMeasurer measurer = (GridMeasurer) this.payload;
                MeasureContext scope = (MeasureContext) first;
                SizeConstraints constraints = (SizeConstraints) second;
                // A three-column split needs a finite width, so an unbounded maximum width is
                // rejected first.
                if (SizeConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    ArgumentChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }

                int totalWidth = SizeConstraints.maxWidth(constraints.value);
                // three columns share the width left after the two gaps between them
                int availableWidth = totalWidth - (scope.roundToPx(measurer.spacing()) << 1);
                // Leftover pixels go one each to the leftmost columns. For example, width 1001
                // with a spacing of 8 px leaves 985, giving a cell width of 328 with remainder 1,
                // so the spans are 329, 328 and 328.
                int cellWidth = availableWidth / 3;
                int remainder = availableWidth % 3;
                ArrayList list = new ArrayList<>(3);
                for (int i = 0; i < 3; i++) {
                    list.add(Integer.valueOf((i < remainder ? 1 : 0) + cellWidth));
                }

                int[] spans = ListUtils.toIntArray(list);
                int[] positions = new int[spans.length];
                // The measurer fills positions with each column's start offset, laid out left to
                // right across the full width, gaps included.
                measurer.arrange(scope, totalWidth, spans, LayoutDir.Ltr, positions);
                return new GridSizes(spans, positions, ((byte)24));
            }
            case 27 -> {
                ValueReceiver receiver = (ValueReceiver) this.payload;
                ConsumableEvent event = (ConsumableEvent) first;
                // The LongKey's raw value is forwarded to the receiver; second must be a LongKey.
                receiver.accept(((LongKey) second).value);
                return Unit.INSTANCE;
            }
            case 28 -> {
                MainActivity activity = (MainActivity) this.payload;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                int stability = MainActivity.stability;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MainViewModel viewModel = activity.getViewModel();
                    List items = MainViewModel.ITEMS;
                    // The main screen is rendered with the activity's view model only when the
                    // skip guard allows it.
                    AppHelpersKt.mainScreen(viewModel, composer, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default -> {
                // Handles every kind without its own case, including 0 and 21, so those kinds need
                // a ScreenHolder payload.
                ScreenHolder holder = (ScreenHolder) this.payload;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                holder.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
        }
    }

    public LambdaDispatcher(final Object payload, final byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Stores only payload and kind, like the two-argument constructor; extra does not affect
     * invoke.
     */
    public LambdaDispatcher(final Object payload, final int extra, final byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }
}
