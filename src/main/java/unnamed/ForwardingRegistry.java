/*
 * Implements SaveableRegistry by passing each of its four calls unchanged to the wrapped
 * SaveableRegistryImpl and returning that result as is. The owner given at construction is stored,
 * but none of these methods read it.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ForwardingRegistry implements SaveableRegistry {
    public final SaveableRegistryImpl delegate;
    public final TaskRunnable owner;

    public ForwardingRegistry(SaveableRegistryImpl wrappedRegistry, TaskRunnable callerState) {
        this.delegate = wrappedRegistry;
        this.owner = callerState;
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.delegate.canBeSaved(value);
    }

    @Override
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final RegistryEntry registerProvider(String key, Function0 valueProvider) {
        return this.delegate.registerProvider(key, valueProvider);
    }
}
