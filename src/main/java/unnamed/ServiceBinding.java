/*
 * Wraps two binding sources and a config into a single SyncLock created with kind 2.
 */
package unnamed;

public final class ServiceBinding {
    public final SyncLock binding;

    public ServiceBinding(BindingSource first, BindingSource second, BindingConfig config) {
        binding = new SyncLock(first, second, config, (byte) 2);
    }
}
