/*
 * Interface constant that exposes the shared ExtensionRegistryHolder instance as op.
 */
package unnamed;

public interface Operators {
    ExtensionRegistryHolder op = ExtensionRegistryHolder.INSTANCE;
}
