/*
 * Pairs a scope handle with a scope context, both fixed at construction; getDispatcher returns the
 * stored context unchanged.
 */
package unnamed;

public final class ComposeContext implements CoroutineScopeB {
    public final ScopeHandle handle;
    public final ScopeContext context;

    public ComposeContext(ScopeHandle handle, ScopeContext context) {
        this.handle = handle;
        this.context = context;
    }

    @Override
    public final ScopeContext getDispatcher() {
        return this.context;
    }
}
