/*
 * Factory that builds a LockedRunner from the scope's parent and the given repository, handing
 * every task it creates this factory's shared mutex and engine.
 */
package unnamed;

public final class NodeFactory implements SuspendTaskFactory {
    public final Mutex executor;
    public final DreamEngine scheduler;

    public NodeFactory(Mutex executor, DreamEngine scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final SuspendTask create(TaskScope state, TagRepository result) {
        return new LockedRunner(state.parent, result, this.executor, this.scheduler);
    }
}
