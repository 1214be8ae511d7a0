/*
 * Modifier node that keeps interaction state, an enabled flag, an elevation and a shape for
 * drawing. When it attaches, and again when onFinished runs, it starts observing reads with a new
 * SlotUpdater of kind 0 bound to this node.
 */
package unnamed;

public final class ComposableSlot extends DelegatingModifierNode implements DrawingNode, ReadObservingNode {
    public final boolean enabled;
    public final ShapeSpec shape;
    public final float elevation;
    public AnimatedValue listener;
    public final InteractionState content;

    public ComposableSlot(InteractionState content, boolean enabled, float elevation, ShapeSpec shape) {
        this.content = content;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final void onAttach() {
        ObserverNodes.observeReads(this, new SlotUpdater(this, (byte) 0));
    }

    @Override
    public final void onFinished() {
        ObserverNodes.observeReads(this, new SlotUpdater(this, (byte) 0));
    }
}
