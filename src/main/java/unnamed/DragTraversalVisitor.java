/*
 * Visits nodes during a drag-and-drop tree traversal, with its behavior set by the constructor
 * that built it. The three-argument constructor gives the start-of-session visit, which checks
 * each attached target node. The one-argument constructor gives the entered check, which clears
 * the shared flag and stops the traversal at the first session node marked as entered.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragTraversalVisitor implements Function1 {
    // 0: start-of-session visit, 1: entered-target check
    public final byte kind;
    public final MutableFlag dragEnteredTarget;

    public DragTraversalVisitor(final MutableFlag mutableFlag) {
        this.kind = 1;
        this.dragEnteredTarget = mutableFlag;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final DropTargetNode node = (DropTargetNode)o;
                // Detached nodes and everything below them are skipped, but the traversal goes on
                // to their siblings.
                if (!node.isAttached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                if (node.selfReference != null) {
                    ComposeErrors.reportFailure("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                node.selfReference = null;
                this.dragEnteredTarget.value = this.dragEnteredTarget.value;
                break;
            }
            default: {
                if (((DragSessionNode)o).entered) {
                    this.dragEnteredTarget.value = false;
                    return TraversalResult.CancelTraversal;
                }
                break;
            }
        }
        return TraversalResult.ContinueTraversal;
    }

    public DragTraversalVisitor(final ServiceHelper owner, final DropTargetNode node, final MutableFlag mutableFlag) {
        this.kind = 0;
        this.dragEnteredTarget = mutableFlag;
    }
}
