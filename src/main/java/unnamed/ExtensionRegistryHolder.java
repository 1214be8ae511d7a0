/*
 * Holds a shared singleton and a registry snapshot built over EmptyMapping.INSTANCE, which serves
 * as a default.
 */
package unnamed;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder INSTANCE = new ExtensionRegistryHolder();
    public static final RegistrySnapshot EMPTY_DEFAULT = new RegistrySnapshot(EmptyMapping.INSTANCE);
}
