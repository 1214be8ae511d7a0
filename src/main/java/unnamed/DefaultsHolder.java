/*
 * Exposes one SharedDefaults, read from the provider's lazy value when this class initializes.
 */
package unnamed;

public abstract class DefaultsHolder
{
    public static final SharedDefaults defaultInstance;

    static {
        defaultInstance = (SharedDefaults) SharedDefaultsProvider.lazyValue.getValue();
    }
}
