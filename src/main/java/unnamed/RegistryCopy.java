/*
 * Takes a snapshot of a RegistryBuilder's four maps, each in a new HashMap. Later puts or removes
 * on the builder's maps do not change this object, but keys and values are shared, not copied.
 * Names change: membersInjectors becomes members, instanceBindings bindingsByType, and
 * providerBindings bindingsByKey.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryCopy {
    public final HashMap bindingsByKey;
    public final HashMap bindingsByType;
    public final HashMap members;
    public final HashMap providers;

    public RegistryCopy(RegistryBuilder registryBuilder) {
        this.providers = new HashMap(registryBuilder.providers);
        this.members = new HashMap(registryBuilder.membersInjectors);
        this.bindingsByType = new HashMap(registryBuilder.instanceBindings);
        this.bindingsByKey = new HashMap(registryBuilder.providerBindings);
    }
}
