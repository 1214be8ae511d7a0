/*
 * Supplier that wraps one StringFlags in a holder when it is constructed and returns the holder's
 * value on each get, so calls through INSTANCE all share that value.
 */
package unnamed;

// Supplies the single shared StringFlags instance.
public final class PoolSupplier implements InstanceSource {
    public static final PoolSupplier INSTANCE = new PoolSupplier();
    public final InstanceHolder holder;

    public PoolSupplier() {
        StringFlags stringFlags = new StringFlags();
        this.holder = new InstanceHolder(stringFlags);
    }

    @Override
    public final Object get() {
        StringFlags stringFlags = (StringFlags) this.holder.value;
        StringFlags stringFlags2 = stringFlags;
        return stringFlags2;
    }
}
