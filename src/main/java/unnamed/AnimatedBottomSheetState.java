/*
 * Drives a sheet between the Hidden, PartiallyExpanded and Expanded values through a
 * DraggableState that holds the current offset and value. Each public move first asks
 * confirmValueChange about its target value. A false answer returns Unit at once, without touching
 * the draggable state. Otherwise the move goes through animateTo, which runs an anchored drag from
 * the offset read at call time toward an AnchorMapping target. A suspended drag passes
 * COROUTINE_SUSPENDED back to the caller, and any other outcome becomes Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedBottomSheetState {
    /**
     * The same function is also given to the DraggableState, so it is consulted both here and
     * there.
     */
    public final Function1 confirmValueChange;
    public final DraggableState anchoredDraggable;
    /**
     * Starts as AnchorDefaults.EMPTY; the members shown here never reassign it.
     */
    public AnchorMapping currentTarget;
    /**
     * Both targets start as empty mappings; each move passes one of them to AnimateToBlock as the
     * anchor target.
     */
    public AnchorMapping expandedTarget;
    public AnchorMapping hiddenTarget;
    public final boolean skipPartiallyExpanded;

    public AnimatedBottomSheetState(boolean skipPartiallyExpanded, Function0 positionalThreshold, Function0 velocityThreshold, SheetValue initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // Rejects only skipPartiallyExpanded true combined with an initial PartiallyExpanded
        // value; after the report, throw null raises a NullPointerException, so no instance is
        // built.
        if (!(!skipPartiallyExpanded || initialValue != SheetValue.PartiallyExpanded)) {
            ErrorReporter.reportError("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        this.currentTarget = AnchorDefaults.EMPTY;
        // The thresholds go in as suppliers (Function0), so their values are read later rather
        // than fixed here.
        this.anchoredDraggable = new DraggableState(initialValue, new AnchorsProvider(positionalThreshold, (byte) 7), velocityThreshold, new ActionInvoker(this, (byte) 22), confirmValueChange);
        this.expandedTarget = new EmptyAnchorMapping();
        this.hiddenTarget = new EmptyAnchorMapping();
    }

    public final Object expand(Continuation continuation) {
        if (!((Boolean) this.confirmValueChange.invoke(SheetValue.Expanded)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object result = animateTo(this, SheetValue.Expanded, this.expandedTarget, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object hide(Continuation continuation) {
        if (!((Boolean) this.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object result = animateTo(this, SheetValue.Hidden, this.hiddenTarget, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final Object animateTo(AnimatedBottomSheetState sheetState, SheetValue sheetValue, AnchorMapping anchorMapping, Continuation continuation) {
        // The start offset is sampled once, here, and the drag runs at MutatePriority.Default.
        Object result = sheetState.anchoredDraggable.anchoredDrag(sheetValue, MutatePriority.Default, new AnimateToBlock(sheetState, sheetState.anchoredDraggable.offsetState.getFloatValue(), anchorMapping, null, (byte) 1), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object partialExpand(Continuation continuation) {
        // When partial expansion is disabled, the method warns and returns null rather than Unit.
        if (!(!this.skipPartiallyExpanded)) {
            ErrorReporter.reportWarning("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
        if (!((Boolean) this.confirmValueChange.invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object result = animateTo(this, SheetValue.PartiallyExpanded, this.hiddenTarget, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object show(Continuation continuation) {
        // Chooses PartiallyExpanded only when the current anchor map has a key for it, and
        // Expanded otherwise.
        SheetValue value = this.anchoredDraggable.getAnchors().map.containsKey(SheetValue.PartiallyExpanded) ? SheetValue.PartiallyExpanded : SheetValue.Expanded;
        if (!((Boolean) this.confirmValueChange.invoke(value)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object result = animateTo(this, value, this.expandedTarget, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Every value other than Hidden counts as visible, PartiallyExpanded included.
        return this.anchoredDraggable.currentValueState.getValue() != SheetValue.Hidden;
    }
}
