/*
 * Visitor whose mode decides how each visited node is recorded in a shared ValueHolder and what
 * the traversal gets back.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TraversalCallback implements Function1 {
    public final byte mode;
    public final ValueHolder holder;

    public TraversalCallback(ValueHolder holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object it) {
        byte mode = this.mode;
        boolean result = true;
        ValueHolder holder = this.holder;
        switch (mode) {
            // Mode 0 stores every node, so the last one visited wins, and always returns TRUE.
            case 0:
                holder.value = (EventNode) it;
                return Boolean.TRUE;
            // Mode 1 stores a StateNode whose state equals "waiting" and returns false for it;
            // other nodes return true.
            case 1: {
                StateNode stateNode = (StateNode) it;
                if (ContinuationUtils.areEqual(stateNode.getState(), "waiting")) {
                    holder.value = stateNode;
                    result = false;
                }
                break;
            }
            // Mode 2 keeps the first pending node: once holder.value is set, later nodes leave it
            // unchanged.
            case 2: {
                PendingNode pendingNode = (PendingNode) it;
                if (holder.value == null) {
                    if (pendingNode.pending) {
                        holder.value = pendingNode;
                    }
                } else {
                    pendingNode.getClass();
                }
                return Boolean.TRUE;
            }
            // Mode 3 stores a node whose modifier is active and returns false for it, and returns
            // true otherwise.
            case 3: {
                TraversalNode node = (TraversalNode) it;
                if (((ModifierNode) node).modifier.active) {
                    holder.value = node;
                    result = false;
                }
                break;
            }
            // Mode 4 appends each host's item to a list, creating the list on the first node, and
            // skips the node's subtree while continuing.
            case 4: {
                TraversalNode node = (TraversalNode) it;
                node.getClass();
                TraversalItem item = ((TraversalHost) node).value;
                List list = (List) holder.value;
                if (list != null) {
                    list.add(item);
                } else {
                    list = ArrayUtils.listOf(new TraversalItem[]{item});
                }
                holder.value = list;
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            // Any other mode stores a JsonElementHolder and returns Unit.
            default: {
                JsonElementHolder element = (JsonElementHolder) it;
                element.getClass();
                holder.value = element;
                return Unit.INSTANCE;
            }
        }

        return result;
    }

}
