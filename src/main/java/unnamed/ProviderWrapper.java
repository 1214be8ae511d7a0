/*
 * Holds a provider delegate behind the ProviderContract interface and adds no behavior.
 */
package unnamed;

public final class ProviderWrapper implements ProviderContract {
    public final ProviderDelegate delegate;

    public ProviderWrapper(ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
