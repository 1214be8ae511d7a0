/*
 * Property node whose getter is created on first request through a lazy holder and then reused.
 * Copies keep this node's name and descriptor but take a new container and configuration.
 */
package unnamed;

public final class DeferredStateNode extends PropertyBase implements ReadableProperty {
    public final LazyValue lazyState;

    public DeferredStateNode(DeclarationContainer deferredStateObserver, String name, Object initialState, PropertyInfo node, PropertyConfig configuration) {
        super(deferredStateObserver, name, initialState, node, configuration);
        // Each getClass call throws NullPointerException on a null argument, so these act as null
        // checks; they run only after the superclass constructor has received the values.
        deferredStateObserver.getClass();
        name.getClass();
        node.getClass();
        configuration.getClass();
        // No getter exists yet at this point; the PropertyInitializer creates it the first time
        // lazyState is read.
        lazyState = LazyFactory.create(LazyMode.PUBLICATION, new PropertyInitializer(this, (byte) 2));
    }

    @Override
    public final BoundProperty copyWith(DeclarationContainer container, PropertyConfig configuration) {
        container.getClass();
        configuration.getClass();
        // A copy gets the NO_RECEIVER marker in place of this node's initial state.
        Object receiver = CallableRefs.NO_RECEIVER;
        PropertyInfo descriptor = this.descriptor;
        return new DeferredStateNode(container, this.name, receiver, descriptor, configuration);
    }

    @Override
    public final PropertyGetter getter() {
        // The cast requires the lazy initializer to yield a DeferredGetter.
        return (DeferredGetter) this.lazyState.getValue();
    }
}
