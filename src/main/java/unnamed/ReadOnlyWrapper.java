/*
 * Subclass of WrapperBase that adds nothing beyond passing its source to the superclass.
 */
package unnamed;

public final class ReadOnlyWrapper extends WrapperBase {
    public ReadOnlyWrapper(WrapperSource source) {
        super(source);
    }
}
