/*
 * Descriptor visitor that rejects any constructor it visits with IllegalStateException naming the
 * descriptor. Both values of mode give the same result.
 */
package unnamed;

import kotlin.Unit;

public final class ConstructorForbiddenVisitor extends DescriptorVisitor {
    public final byte mode;

    public ConstructorForbiddenVisitor(DescriptorContainer container, byte mode) {
        super(container);
        this.mode = mode;
    }

    @Override
    public final Object visitConstructor(ConstructorDescriptor descriptor, Object data) {
        ((Unit) data).getClass();
        if (mode == 0) {
            throw new IllegalStateException("No constructors should appear here: " + descriptor);
        } else {
            throw new IllegalStateException("No constructors should appear here: " + descriptor);
        }
    }
}
