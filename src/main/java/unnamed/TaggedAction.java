/*
 * Bundles many small actions into one Function0 type. Each instance keeps a byte tag and three
 * captured objects, and invoke casts those objects to the types the tag expects before running
 * that tag's body. The tag 11 and tag 13 constructors fix the tag and the field order. The general
 * constructor accepts any tag, so its caller must supply objects that fit that tag's casts, or
 * invoke throws ClassCastException. The bodies update UI state, launch coroutines, resolve
 * bring-into-view requests, track shape changes, assemble paged lists and detach view listeners.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Shared action body; the tag selects which action runs on {@link #invoke()}.
 */
public final class TaggedAction implements Function0 {
    /**
     * Chooses the body that invoke runs; a value with no case of its own, such as 8, runs the
     * default body.
     */
    public final byte tag;
    /**
     * The three captured objects. Their types depend on the tag, and invoke casts them without
     * checking.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes tag 11. The parameter order is first, third, second, so the PendingAction given last
     * is stored in second.
     */
    public TaggedAction(CoroutineScopeB first, WritableState third, PendingAction second) {
        this.tag = 11;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes tag 13. The first parameter is stored in third and the second in first, matching the
     * casts in that case.
     */
    public TaggedAction(WritableState third, WritableState first, Function0 second) {
        this.tag = 13;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Accepts any tag; nothing checks that the objects fit that tag's casts until invoke runs.
     */
    public TaggedAction(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // Reading the fields into locals once means every case works on the same three references.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.tag) {
            case 0: {
                // Writes false to the state before logging the OK event, then launches the
                // component task in the component's own scope.
                AppComponent appComponent = (AppComponent) first;
                Context context = (Context) second;
                ((WritableState) third).setValue(Boolean.FALSE);
                EventLogger.log(appComponent, DialogEvent.DIALOG_SELECTED_OK);
                CoroutineLauncher.launch(appComponent.scope, null, null, new ComponentTask(appComponent, context, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // The task runs first, and the counter is decremented only after it returns, so a
                // task that throws leaves the counter untouched.
                FailableTask failableTask = (FailableTask) first;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) second;
                MutableInt mutableInt = (MutableInt) third;
                failableTask.run();
                AtomicInteger atomicInteger = (PackedCounter) multiRoleHolder.cache;
                int expected = mutableInt.value;
                int current;
                // Decrement only while bits 27..30 still hold the expected value
                do {
                    // If the 4-bit field given by current >>> 27 & 0xf differs from expected,
                    // compareAndSet stores current back unchanged and the loop ends. A failed swap
                    // means the value changed meanwhile, so the loop retries. For example, with
                    // expected 2, a current of (2 << 27) + 5 becomes (2 << 27) + 4.
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 2: {
                PopupState popupState = (PopupState) first;
                CoroutineScopeB coroutineScopeB = (CoroutineScopeB) second;
                WritableState state = (WritableState) third;
                // Acts only while the popup is showing: it launches the popup task and then writes
                // false to the state. Otherwise nothing happens.
                if (popupState.isShowing()) {
                    CoroutineLauncher.launch(coroutineScopeB, null, null, new PopupTask(popupState, null, (byte) 0), 3);
                    state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BringIntoViewHandler handler = (BringIntoViewHandler) first;
                // These are the local bounds of the requested coordinator; when none exist, the
                // action returns null.
                Bounds bounds = BringIntoViewHandler.localBoundsOf(handler, (Coordinator) second, (ExceptionFunnel) third);
                if (bounds == null) {
                    return null;
                }
                // The result is the bounds moved by the opposite of the offset; for example, an
                // offset packing (12f, -3f) becomes (-12f, 3f) once both sign bits flip.
                ScrollContentNode contentNode = handler.contentNode;
                // A viewport size of -1 marks a node whose parents are not yet placed.
                if (SizeChecks.equal(contentNode.viewportSize, -1L)) {
                    ThrowHelper.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flipping both sign bits negates the packed offset
                return bounds.translate(contentNode.offsetToBringIntoView(bounds, contentNode.currentViewportSize(), 0L) ^ 0x8000000080000000L);
            }
            case 4: {
                ScrollContentNode contentNode = (ScrollContentNode) first;
                ResultHolder resultHolder = (ResultHolder) second;
                ScrollBehavior scrollBehavior = (ScrollBehavior) third;
                // Requests are taken from the end of the queue. Each one whose bounds are null or
                // already visible is removed and resumed. The loop stops at the first request
                // still off screen, or when the queue is empty.
                MultiTypeHolder multiTypeHolder = contentNode.requests;
                while (true) {
                    InputQueue inputQueue = (InputQueue) multiTypeHolder.queue;
                    int size = inputQueue.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        VectorErrors.emptyVector("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds bounds = (Bounds) ((ViewRequest) inputQueue.items[size]).boundsProvider.invoke();
                    boolean visible;
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = ScrollContentNode.isVisible(contentNode, bounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    InputQueue inputQueue2 = (InputQueue) multiTypeHolder.queue;
                    ((ViewRequest) inputQueue2.removeAt(inputQueue2.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Tracking of the focused bounds ends once they are fully visible, so later calls
                // skip this check.
                if (contentNode.trackingFocused) {
                    Bounds focused = (Bounds) contentNode.focusedBoundsProvider.invoke();
                    if (focused != null && ScrollContentNode.isVisible(contentNode, focused, 0L, 0L, 3)) {
                        contentNode.trackingFocused = false;
                    }
                }
                // The scroll delta is computed only after pending requests are settled, and it is
                // handed back through the holder.
                resultHolder.result = contentNode.computeScrollDelta(scrollBehavior, 0L);
                return Unit.INSTANCE;
            }
            // Tags 5 to 7 forward the executor, the callback and the error or result to static
            // helpers on the credential controllers, and return whatever those helpers return.
            case 5:
                return CreatePublicKeyCredentialController.$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY((Executor) first, (ResultCallback) second, (PublicKeyCredentialError) third);
            case 6:
                return CredentialProviderController.$r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI((Executor) first, (ResultCallback) second, third);
            case 7:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E((Executor) first, (ResultCallback) second, (RestoreCredentialError) third);
            case 11: {
                CoroutineScopeB coroutineScopeB2 = (CoroutineScopeB) first;
                WritableState state2 = (WritableState) third;
                PendingAction pendingAction = (PendingAction) second;
                // The state is set to true before the task is launched, and the same state object
                // is passed into that task.
                state2.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(coroutineScopeB2, null, null, new StateTask(pendingAction, state2, null, (byte) 24), 3);
                return Unit.INSTANCE;
            }
            // case 12, the "tag ignored" message, is the app's part: moved to unnamed/app/TaggedAction.java.
            case 13: {
                // The states and the count are read at invoke time, so each call builds an
                // ItemRenderer from the latest content lambda, key lambda and item count.
                ReadableState contentState = (WritableState) third;
                ReadableState keyState = (WritableState) first;
                Function0 countProvider = (Function0) second;
                return new ItemRenderer((Function4) contentState.getValue(), (Function1) keyState.getValue(), ((Number) countProvider.invoke()).intValue());
            }
            case 14: {
                StateSource stateSource = (StateSource) first;
                IntPairState intPairState = (IntPairState) second;
                SnapPosition snapPosition = (SnapPosition) third;
                // Combines the current content bounds with the layout metrics that the pager state
                // holds at this moment.
                ContentBounds contentBounds = (ContentBounds) stateSource.getValue();
                SnapLayout snapLayout = new SnapLayout((LayoutMetrics) intPairState.holder.current.getValue(), contentBounds);
                return new PagerSnapInfo(intPairState, contentBounds, snapPosition, snapLayout);
            }
            case 15: {
                Function2 function2 = (Function2) first;
                MutableRef mutableRef = (MutableRef) second;
                ScopeKey scopeKey = (ScopeKey) third;
                ScopeRegistry scopeRegistry = (ScopeRegistry) mutableRef.value;
                LookupMap scopes = scopeRegistry.scopes;
                // The scope map is created on first use and stored on the registry, so later calls
                // share it.
                if (scopes == null) {
                    long[] emptyGroups = EmptyGroups.EMPTY;
                    scopes = new LookupMap();
                    scopeRegistry.scopes = scopes;
                }
                Object entry = scopes.get(scopeKey);
                // A missing key gets a new entry tied to the registry, while an existing entry is
                // reused. Either way the entry is marked not stale before the callback receives it
                // with the key.
                if (entry == null) {
                    entry = new ScopeEntry(scopeRegistry);
                    scopes.set(scopeKey, entry);
                }
                ScopeEntry scopeEntry = (ScopeEntry) entry;
                scopeEntry.stale = false;
                function2.invoke(scopeEntry, scopeKey);
                return Unit.INSTANCE;
            }
            case 16: {
                AnimatedBottomSheetState sheetState = (AnimatedBottomSheetState) first;
                CoroutineScopeB coroutineScopeB3 = (CoroutineScopeB) second;
                VisibilityState visibilityState = (VisibilityState) third;
                // Hiding starts only when confirmChange accepts Hidden. The completion handler
                // runs when the hide task ends, whether it finished or was cancelled.
                if ((Boolean) sheetState.anchors.confirmChange.invoke(SheetPosition.Hidden)) {
                    CoroutineLauncher.launch(coroutineScopeB3, null, null, new SheetTask(sheetState, null, (byte) 3), 3)
                            .invokeOnCompletion(new SheetCompletionHandler(sheetState, visibilityState, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                AnimatedBottomSheetState sheetState2 = (AnimatedBottomSheetState) first;
                Function0 function02 = (Function0) second;
                CoroutineScopeB coroutineScopeB4 = (CoroutineScopeB) third;
                // Branches on the ordinal of the current position. Ordinal 1 calls the callback
                // directly, ordinal 2 launches task variant 4, and any other ordinal launches
                // variant 5.
                int ordinal = ((SheetPosition) sheetState2.anchors.currentValue.getValue()).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineLauncher.launch(coroutineScopeB4, null, null, new SheetTask(sheetState2, null, (byte) 5), 3);
                    } else {
                        CoroutineLauncher.launch(coroutineScopeB4, null, null, new SheetTask(sheetState2, null, (byte) 4), 3);
                    }
                } else {
                    function02.invoke();
                    Unit unit = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AnimatedBottomSheetState sheetState3 = (AnimatedBottomSheetState) first;
                CoroutineScopeB coroutineScopeB5 = (CoroutineScopeB) second;
                AnimatedBottomSheetState targetState = (AnimatedBottomSheetState) third;
                // Confirmation is asked of the first sheet state, while the task is launched on
                // the state held in third. TRUE is returned whether or not anything was launched.
                if ((Boolean) sheetState3.anchors.confirmChange.invoke(SheetPosition.Expanded)) {
                    CoroutineLauncher.launch(coroutineScopeB5, null, null, new SheetTask(targetState, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            }
            case 19: {
                Function1 configure = (Function1) first;
                Coordinator coordinator = (Coordinator) second;
                MutableFlag mutableFlag = (MutableFlag) third;
                // This is one static object reused by every call, so any value that configure does
                // not set keeps what an earlier call left there.
                TextStyleBuilder scope = Coordinator.sharedScope;
                configure.invoke(scope);
                boolean sameShape = Checks.areEqual(coordinator.shape, scope.shape);
                boolean clipChanged = coordinator.clip != scope.clip;
                ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                scope.outline = outline;
                boolean sameBounds = Checks.areEqual(coordinator.bounds, outline != null ? outline.bounds() : null);
                // The flag reports only a change of bounds; a change of shape or clip alone leaves
                // it false.
                mutableFlag.value = !sameBounds;
                // The coordinator is updated only if the shape, the clip or the outline bounds
                // changed. With no outline, both the bounds and the rounded bounds stay at
                // Bounds.ZERO.
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.shape = scope.shape;
                    coordinator.clip = scope.clip;
                    ShapeOutline currentOutline = scope.outline;
                    Bounds rounded = Bounds.ZERO;
                    Bounds bounds;
                    if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                        bounds = rounded;
                    }
                    coordinator.bounds = bounds;
                    ShapeOutline outline2 = scope.outline;
                    if (outline2 != null) {
                        Bounds outlineBounds = outline2.bounds();
                        if (outlineBounds != null) {
                            IntBounds intBounds = RectMath.roundOut(outlineBounds);
                            rounded = new Bounds(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                        }
                    }
                    coordinator.roundedBounds = rounded;
                    // Invalidates only a coordinator that is already placed and whose clip flag
                    // changed, or that clips and received a new shape. Because placed is set to
                    // true only after this, the first call never invalidates.
                    if (coordinator.placed && (clipChanged || coordinator.clip && !sameShape)) {
                        coordinator.layoutNode.invalidate();
                    }
                }
                coordinator.placed = true;
                return Unit.INSTANCE;
            }
            case 20: {
                Function2 function22 = (Function2) first;
                AnimatedValue startValue = (AnimatedValue) second;
                AnimatedValue endValue = (AnimatedValue) third;
                // Both animated values are read at invoke time and passed to the callback in
                // start, end order.
                function22.invoke(startValue.current(), endValue.current());
                return Unit.INSTANCE;
            }
            case 21: {
                PageLoadEvent pageLoadEvent = (PageLoadEvent) first;
                WindowedList windowedList = (WindowedList) second;
                ListSource source = (ListSource) third;
                // With an event, the window moves by that event's position relative to the window
                // start; position 25 with windowStart 20 gives moveTo(5).
                if (pageLoadEvent != null) {
                    windowedList.moveTo(windowedList.positionOf(pageLoadEvent) - windowedList.windowStart);
                }
                List items = DecoderBase.collectItems(windowedList, null, windowedList.windowStart, null);
                SectionItem lastItem = (SectionItem) ListUtils.lastOrNull(items);
                Integer sectionId = lastItem != null ? lastItem.sectionId : null;
                List load = source.itemsFor(sectionId);
                // When the last collected item has a section and more items load for it, the first
                // loaded item is replaced by a SectionItem at the same position that carries that
                // section id.
                if (sectionId != null && !load.isEmpty()) {
                    SectionItem head = (SectionItem) ListUtils.first(load);
                    List rest = ListUtils.drop((Iterable) load, 1);
                    load = ListUtils.plus((Collection) ArraysJVM.listOf(new SectionItem(head.position, null, sectionId)), (Iterable) rest);
                }
                // Joins the collected items with the loaded ones and records whether the source is
                // ready.
                return new PageResult(ListUtils.plus((Collection) items, (Iterable) load), source.isReady());
            }
            case 22: {
                String str = (String) second;
                FieldRef fieldRef = (FieldRef) third;
                // For values a and b, the text begins "Attempting to assign conflicting values 'a'
                // and 'b' to field '" and is finished with the field's name and a quote character.
                return StringUtils.finish(new StringBuilder("Attempting to assign conflicting values '").append(first)
                        .append("' and '").append((Object) str).append("' to field '"), ((FieldInfo) fieldRef.field).name, '\'');
            }
            case 23: {
                Choice choice = (Choice) first;
                Choice previousChoice = (Choice) second;
                Function1 function12 = (Function1) third;
                // The comparison is by reference, so a distinct but equal choice still triggers
                // the callback, while the same instance does nothing.
                if (choice != previousChoice) {
                    function12.invoke(choice);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                StateHolder3 state = (StateHolder3) first;
                AppTheme currentTheme = (AppTheme) second;
                List themes = (List) third;
                // Writes the current theme, then the theme list, then resets the expanded state to
                // EmptyValue.
                state.current.setValue(currentTheme);
                state.items.setValue(themes);
                state.expanded.setValue(EmptyValue.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                StateHolder2 motionEvent = (StateHolder2) first;
                ScreenDensity density = (ScreenDensity) second;
                ReadableState rectState = (WritableState) third;
                // The position holds x's float bits in the high 32 bits and y's in the low 32.
                // Each half is converted with toDp before the two are packed together again.
                long p = ActionDispatcher.positionOf(motionEvent);
                float x = density.toDp(Float.intBitsToFloat((int) (p >> 32)));
                float y = density.toDp(Float.intBitsToFloat((int) (p & 4294967295L)));
                // Pack both coordinates into one long, x in the high half
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                return ((Bounds) rectState.getValue()).contains(packed);
            }
            default: {
                // Any tag without its own case ends here, and the casts fail if the captured
                // objects are of other types. The listener is removed from the view, and the
                // callback from that view's extras.
                View view = (HostView) first;
                AttachListener listener = (AttachListener) second;
                ViewCallback callback = (ViewCallback) third;
                view.removeOnAttachStateChangeListener(listener);
                ViewExtras.of(view).callbacks.remove(callback);
                return Unit.INSTANCE;
            }
        }
    }
}
