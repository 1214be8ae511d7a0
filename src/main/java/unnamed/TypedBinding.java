/*
 * Concrete binding that passes scope, type and value straight to its base class.
 */
package unnamed;

public final class TypedBinding extends TypedBindingBase {
    public TypedBinding(BindingScope scope, Class type, Object value) {
        super(scope, type, value);
    }
}
