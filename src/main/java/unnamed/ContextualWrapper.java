/*
 * Final WrapperBase subclass that only forwards its WrapperConfig to the base constructor.
 */
package unnamed;

public final class ContextualWrapper extends WrapperBase {
    public ContextualWrapper(WrapperConfig config) {
        super(config);
    }
}
