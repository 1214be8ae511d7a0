/*
 * Adds itself to its owner's registry when attached and removes itself when detached, so owner
 * must be set before attach.
 */
package unnamed;

public final class ObservingNode extends ModifierNode implements RegistrableNode {
    public NodeRegistryOwner owner;

    @Override
    public final void onAttach() {
        this.owner.registry.add(this);
    }

    @Override
    public final void onDetach() {
        this.owner.registry.remove(this);
    }
}
