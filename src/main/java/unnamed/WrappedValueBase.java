/*
 * Abstract subclass that passes its constructor argument straight to ValueWrapper.
 */
package unnamed;

public abstract class WrappedValueBase extends ValueWrapper {
    public WrappedValueBase(Object obj) {
        super(obj);
    }
}
