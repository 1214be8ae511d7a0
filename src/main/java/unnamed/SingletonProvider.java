/*
 * Wraps a ConfigHolder3 created in the constructor in an InstanceHolder; get returns the holder's
 * instance, and INSTANCE is the shared provider.
 */
package unnamed;

public final class SingletonProvider implements InstanceSource {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final InstanceHolder valueHolder;

    public SingletonProvider() {
        ConfigHolder3 config = new ConfigHolder3();
        this.valueHolder = new InstanceHolder(config);
    }

    @Override
    public final Object get() {
        return (ConfigHolder3) valueHolder.instance;
    }
}
