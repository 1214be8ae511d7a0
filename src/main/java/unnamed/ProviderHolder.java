/*
 * Lazy provider that wraps one ProvidedValue in an InstanceHolder at construction; get hands back
 * that value, cast to ProvidedValue.
 */
package unnamed;

public final class ProviderHolder implements Lazy {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final InstanceHolder holder;

    public ProviderHolder() {
        ProvidedValue value = new ProvidedValue();
        holder = new InstanceHolder(value);
    }

    // Checks that the shared holder carries a ProvidedValue
    public static void initialize() {
        ProvidedValue value = (ProvidedValue) INSTANCE.holder.value;
    }

    @Override
    public final Object get() {
        return (ProvidedValue) holder.value;
    }
}
