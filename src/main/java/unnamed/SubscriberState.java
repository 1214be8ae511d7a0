/*
 * Node holding a pointer callback and an active flag; onSubscribe always returns the node itself.
 */
package unnamed;

public final class SubscriberState extends NodeBase implements ParentDataSource {
    public PointerHandler callback;
    public boolean active;

    @Override
    public final Object onSubscribe(DensityScope densityScope, Object obj) {
        return this;
    }
}
