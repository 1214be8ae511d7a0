/*
 * Lookup interface whose implementations supply the three find methods; the default methods send
 * class-based and key-based requests through findProvider, turning a class into a key with
 * ServiceKey.of.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    default Object getInstance(Class clazz) {
        return resolve(ServiceKey.of(clazz));
    }

    default Set getSetInstance(ServiceKey key) {
        Set sp = (Set) findSetProvider(key).get();
        return sp;
    }

    default ServiceProvider getProviderFor(Class clazz) {
        return findProvider(ServiceKey.of(clazz));
    }

    default Object resolve(ServiceKey key) {
        ServiceProvider provider = findProvider(key);
        // A missing provider yields null instead of an exception.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    ServiceProvider findSetProvider(ServiceKey key);

    DeferredProvider findDeferredProvider(ServiceKey key);

    ServiceProvider findProvider(ServiceKey key);
}
