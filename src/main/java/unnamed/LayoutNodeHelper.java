/*
 * Holds a shared default ComposeContext and returns a layout node's owner. If the node has no
 * owner, it throws the error built by StateErrors.illegalState.
 */
package unnamed;

public abstract class LayoutNodeHelper {

    public static final ComposeContext DEFAULT_CONTEXT = BaseRecord.newInstance();

    public static final SemanticsOwnerHolder requireNode(LayoutTreeNode node) {
        final SemanticsOwnerHolder owner = node.owner;
        if (owner != null) {
            return owner;
        }
        else {
            throw  StateErrors.illegalState("LayoutNode should be attached to an owner");
        }
    }
}
