/*
 * Node that registers itself on its NodeController while attached. If the controller has a target
 * at attach time, it also keeps a read-observation subscription, which it disposes on detach.
 */
package unnamed;

public final class LifecycleAttachment extends AttachableNode {
    public Subscription subscription;
    public final NodeController controller;

    public LifecycleAttachment(NodeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAttach() {
        NodeController controller = this.controller;
        controller.attachedNode = this;
        if (controller.target != null) {
            this.subscription = NodeObservers.observeReads(this, new LoadEntryBlock(this, controller, (byte) 7));
        }
    }

    @Override
    public final void onDetach() {
        NodeController controller = this.controller;
        // The link is cleared only if it still points here, so a node attached later to the same
        // controller stays registered.
        if (controller.attachedNode == this) {
            controller.attachedNode = null;
        }
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
    }
}
