/*
 * Creates modifier nodes set to the Min size mode and enabled. update only casts the node and
 * changes nothing.
 */
package unnamed;

public abstract class MinSizeModifierElement implements ModifierElement {
    public ModifierNode create() {
        ShadowModifierNode node = new ShadowModifierNode((byte) 0);
        node.mode = SizeMode.Min;
        node.enabled = true;
        return node;
    }

    public void update(ModifierNode node) {
        // The cast throws ClassCastException for a node that is not a ConcreteModifierNode.
        ConcreteModifierNode concreteNode = (ConcreteModifierNode) node;
    }
}
