// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a value given to
// a composition local (LocalKey.provides), for Composer.startProviders.
package unnamed;

public final class ProvidedValue {
    public final LocalKey key;
    public final Object value;

    public ProvidedValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
