/*
 * Tracks one layout node's measure and layout state and its pending flags for both the regular and
 * the lookahead pass. Paired pending flags feed two counters, of layout use and of intrinsics use.
 * A counter counts the node's own pending state plus each child whose counter is nonzero. Changes
 * climb the parent chain whenever a counter crosses zero. performLookaheadMeasure runs the
 * lookahead measure block through the node's snapshot observer and then flags the regular pass.
 * applyPendingDataUpdates copies fresh modifier values into both pass delegates and invalidates
 * the parent.
 */
package unnamed;

public final class LayoutNodeLayoutDelegate {
    public final LayoutNode layoutNode;
    public LayoutState layoutState;
    public final MeasurePassDelegate measurePassDelegate;
    /**
     * Stays null unless assigned elsewhere; every lookahead path here checks for null first.
     */
    public LookaheadPassDelegate lookaheadDelegate;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean lookaheadMeasurePending;
    public boolean layingOutPending;
    public boolean lookaheadLayingOutPending;
    public boolean lookaheadMeasured;
    public boolean placedPending;
    /**
     * One unit for this node when either layout-pending flag is set, plus one per child whose own
     * count is nonzero.
     */
    public int childrenUsingLayoutCount;
    public boolean lookaheadIntrinsicsPending;
    public boolean intrinsicsPending;
    public int lookaheadMeasureCount;
    public int lookaheadPlaceCount;
    /**
     * Same scheme as childrenUsingLayoutCount, driven by the two intrinsics-pending flags.
     */
    public int childrenUsingIntrinsicsCount;

    public LayoutNodeLayoutDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = LayoutState.Idle;
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }

    public final NodeCoordinator getInnerCoordinator() {
        return (NodeCoordinator) this.layoutNode.nodes.innerCoordinator;
    }

    public final void checkPendingLayouts() {
        // Reads the state held by the node's own delegate, which the caller is expected to have
        // set before this runs.
        LayoutState state = this.layoutNode.layoutDelegate.layoutState;
        LayoutState layingOut = LayoutState.LayingOut;
        LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
        if (state == layingOut || state == lookaheadLayingOut) {
            // While a layout pass is running, a root marks the regular layout flag and any other
            // node marks the lookahead flag.
            if (this.measurePassDelegate.isRoot) {
                this.setLayingOutPending(true);
            } else {
                this.setLookaheadLayingOutPending(true);
            }
        }

        // Intrinsics are flagged only during a lookahead layout pass. The lookahead variant is
        // chosen when the lookahead delegate already has intrinsics pending.
        if (state == lookaheadLayingOut) {
            LookaheadPassDelegate lookahead = this.lookaheadDelegate;
            if (lookahead != null && lookahead.intrinsicsPending) {
                this.setLookaheadIntrinsicsPending(true);
            } else {
                this.setIntrinsicsPending(true);
            }
        }
    }

    // Runs the lookahead measure block for the given constraints, if there is a lookahead delegate.
    public final void performLookaheadMeasure(long constraints) {
        LookaheadPassDelegate lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            // Works on the lookahead delegate's owner, not directly on this, so state and flags
            // land on whichever delegate owns that pass.
            LayoutNodeLayoutDelegate owner = lookahead.owner;
            owner.layoutState = LayoutState.LookaheadMeasuring;
            LayoutNode layoutNode = owner.layoutNode;
            owner.lookaheadMeasurePending = false;
            lookahead.constraints = constraints;

            SnapshotObserver snapshotObserver = LayoutNodeHelper.requireNode(layoutNode).getSnapshotObserver();
            ObserverBlock block = lookahead.block;
            TaskRouter taskRouter = snapshotObserver.taskRouter;
            // The measure block runs synchronously inside dispatch, between the LookaheadMeasuring
            // state above and the Idle reset below.
            snapshotObserver.observer.dispatch(layoutNode, taskRouter, block);
            owner.lookaheadMeasured = true;
            owner.placedPending = true;
            // A lookahead root must also be measured and placed again by the regular pass. Other
            // nodes only mark the regular pass as lookahead-pending.
            if (NodeUtils.isLookaheadRoot(layoutNode)) {
                MeasurePassDelegate measurePassDelegate = owner.measurePassDelegate;
                measurePassDelegate.measurePending = true;
                measurePassDelegate.placePending = true;
            } else {
                owner.measurePassDelegate.lookaheadPending = true;
            }
            owner.layoutState = LayoutState.Idle;
        }
    }

    // Keeps the parent's count in step when this count moves to or from zero.
    public final void setChildrenUsingLayoutCount(int count) {
        int old = this.childrenUsingLayoutCount;
        this.childrenUsingLayoutCount = count;
        // Only a change in zero-ness reaches the parent. For example, 0 to 1 adds 1 to the parent
        // and 1 to 0 subtracts 1, but 2 to 3 changes nothing upward. The recursion stops at the
        // first ancestor whose count stays on the same side of zero, or at the root.
        if ((old == 0 ? 1 : 0) != (count == 0 ? 1 : 0)) {
            LayoutNode parent = this.layoutNode.getParent();
            LayoutNodeLayoutDelegate owner = null;
            if (parent != null) {
                owner = parent.layoutDelegate;
            }

            if (owner != null) {
                int count_ = owner.childrenUsingLayoutCount;
                if (count == 0) {
                    count_--;
                    owner.setChildrenUsingLayoutCount(count_);
                } else {
                    owner.setChildrenUsingLayoutCount(count_ + 1);
                }
            }
        }
    }

    // Keeps the parent's count in step when this count moves to or from zero.
    public final void setChildrenUsingIntrinsicsCount(int count) {
        int old = this.childrenUsingIntrinsicsCount;
        this.childrenUsingIntrinsicsCount = count;
        // Same zero-crossing rule as the layout count, applied to the intrinsics count.
        if ((old == 0 ? 1 : 0) != (count == 0 ? 1 : 0)) {
            LayoutNode parent = this.layoutNode.getParent();
            LayoutNodeLayoutDelegate owner = null;
            if (parent != null) {
                owner = parent.layoutDelegate;
            }

            if (owner != null) {
                int count_ = owner.childrenUsingIntrinsicsCount;
                if (count == 0) {
                    count_--;
                    owner.setChildrenUsingIntrinsicsCount(count_);
                } else {
                    owner.setChildrenUsingIntrinsicsCount(count_ + 1);
                }
            }
        }
    }

    public final void setLookaheadLayingOutPending(boolean pending) {
        // The two layout flags share one unit of the count, so it moves only when the other flag
        // is clear. Example: regular set gives 0 to 1, lookahead set leaves 1, regular cleared
        // leaves 1, lookahead cleared gives 1 to 0.
        if (this.lookaheadLayingOutPending != pending) {
            this.lookaheadLayingOutPending = pending;
            if (pending) {
                if (!this.layingOutPending) {
                    setChildrenUsingLayoutCount(this.childrenUsingLayoutCount + 1);
                }
            } else if (!this.layingOutPending) {
                setChildrenUsingLayoutCount(this.childrenUsingLayoutCount - 1);
            }
        }
    }

    public final void setLayingOutPending(boolean pending) {
        // Mirror of setLookaheadLayingOutPending; setting an already-held value is a no-op, so
        // repeated calls never double-count.
        if (this.layingOutPending != pending) {
            this.layingOutPending = pending;
            if (pending) {
                if (!this.lookaheadLayingOutPending) {
                    setChildrenUsingLayoutCount(this.childrenUsingLayoutCount + 1);
                }
            } else if (!this.lookaheadLayingOutPending) {
                setChildrenUsingLayoutCount(this.childrenUsingLayoutCount - 1);
            }
        }
    }

    public final void setIntrinsicsPending(boolean pending) {
        // Shares one unit of the intrinsics count with lookaheadIntrinsicsPending, as the layout
        // flags do.
        if (this.intrinsicsPending != pending) {
            this.intrinsicsPending = pending;
            if (pending) {
                if (!this.lookaheadIntrinsicsPending) {
                    setChildrenUsingIntrinsicsCount(this.childrenUsingIntrinsicsCount + 1);
                }
            } else if (!this.lookaheadIntrinsicsPending) {
                setChildrenUsingIntrinsicsCount(this.childrenUsingIntrinsicsCount - 1);
            }
        }
    }

    public final void setLookaheadIntrinsicsPending(boolean pending) {
        // Mirror of setIntrinsicsPending for the lookahead flag.
        if (this.lookaheadIntrinsicsPending != pending) {
            this.lookaheadIntrinsicsPending = pending;
            if (pending) {
                if (!this.intrinsicsPending) {
                    setChildrenUsingIntrinsicsCount(this.childrenUsingIntrinsicsCount + 1);
                }
            } else if (!this.intrinsicsPending) {
                setChildrenUsingIntrinsicsCount(this.childrenUsingIntrinsicsCount - 1);
            }
        }
    }

    // Refreshes the cached modifier values and invalidates the parent when they were pending.
    public final void applyPendingDataUpdates() {
        MeasurePassDelegate measure = this.measurePassDelegate;
        LayoutNodeLayoutDelegate owner = measure.owner;
        Object measureValue = measure.value;
        LayoutNode layoutNode = this.layoutNode;
        // Acts only when a value exists, cached or current, and an update is pending. If both are
        // null the pending flag is left untouched.
        if ((measureValue != null || owner.getInnerCoordinator().getModifierValue() != null) && measure.valuePending) {
            measure.valuePending = false;
            // The cached value is replaced by the inner coordinator's current value, and the
            // parent's measurements are invalidated so it sees the change.
            measure.value = owner.getInnerCoordinator().getModifierValue();
            LayoutNode parent = layoutNode.getParent();
            if (parent != null) {
                LayoutNode.invalidateMeasurements(parent, false, 7);
            }
        }

        LookaheadPassDelegate lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            LayoutNodeLayoutDelegate owner_ = lookahead.owner;
            // With no cached lookahead value and no current modifier value, the method returns
            // early and the lookahead pending flag stays set.
            if (lookahead.value == null) {
                LayoutNodeModifiers modifiers = owner_.getInnerCoordinator().getModifiers();
                if (modifiers.modifierState.getModifierValue() == null) {
                    return;
                }
            }

            if (lookahead.valuePending) {
                lookahead.valuePending = false;
                LayoutNodeModifiers modifiers = owner_.getInnerCoordinator().getModifiers();
                lookahead.value = modifiers.modifierState.getModifierValue();
                // A lookahead root invalidates the parent's measurements; any other node
                // invalidates only the parent's layout.
                if (NodeUtils.isLookaheadRoot(layoutNode)) {
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        LayoutNode.invalidateMeasurements(parent, false, 7);
                        return;
                    }
                } else {
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        LayoutNode.invalidateLayout(parent, false, 7);
                    }
                }
            }
        }
    }
}
