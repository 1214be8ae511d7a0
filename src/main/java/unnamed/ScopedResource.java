/*
 * Pairs a token with its ResourceManager so that close, for example at the end of
 * try-with-resources, hands the token to release.
 */
package unnamed;

public final class ScopedResource extends Object implements AutoCloseable {
    public final ResourceManager manager;
    public final ResourceToken token;

    public ScopedResource(ResourceManager manager, ResourceToken token) {
        super();
        this.manager = manager;
        this.token = token;
    }

    @Override
    public final void close() {
        manager.release(token);
    }
}
