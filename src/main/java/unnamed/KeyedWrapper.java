/*
 * Wrapper subclass that only forwards its source to the parent constructor.
 */
package unnamed;

public final class KeyedWrapper extends AbstractWrapper {
    public KeyedWrapper(WrapperSource source) {
        super(source);
    }
}
