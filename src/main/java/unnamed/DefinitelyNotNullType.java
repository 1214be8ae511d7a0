/*
 * Wraps a simple type and prints it as the wrapped type followed by " & Any". refine,
 * replaceDelegate and getApproximation each build a new wrapper that keeps the same nullable flag.
 * makeNullable(true) drops the wrapper and returns the wrapped type made nullable, while
 * makeNullable(false) returns this.
 */
package unnamed;

public final class DefinitelyNotNullType extends DelegatingType implements ReplaceableType, NotNullTypeMarker {
    public final SimpleKotlinType delegate;
    public final boolean nullable;

    public DefinitelyNotNullType(SimpleKotlinType delegate, boolean nullable) {
        this.delegate = delegate;
        this.nullable = nullable;
    }

    @Override
    public final boolean isStable() {
        return false;
    }

    @Override
    public final SimpleKotlinType getOriginal() {
        return this.delegate;
    }

    @Override
    public final UnwrappedKotlinType getApproximation(final KotlinTypeBase replacement) {
        replacement.getClass();
        return TypeFactory.makeDefinitelyNotNull(replacement.unwrap(), this.nullable);
    }

    @Override
    public final SimpleKotlinType makeNullable(final boolean nullable) {
        return nullable ? this.delegate.makeNullable(nullable) : this;
    }

    @Override
    public final SimpleKotlinType refine(final TypeAttributeSet attributes) {
        attributes.getClass();
        return new DefinitelyNotNullType(this.delegate.refine(attributes), this.nullable);
    }

    @Override
    public final boolean isNothing() {
        KotlinTypeBase type = this.delegate;
        type.getConstructor();
        // True only when the wrapped type's constructor is declared by a TypeParameterInfo; any
        // other declaration, including none, gives false.
        if (type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterInfo) {
            return true;
        }
        return false;
    }

    @Override
    public final DelegatingType replaceDelegate(final SimpleKotlinType delegate) {
        return new DefinitelyNotNullType(delegate, this.nullable);
    }

    @Override
    public final UnwrappedKotlinType getFunctionalType(TypeAttributeSet attributes) {
        // Gives the same result as refine with the given attributes.
        return this.refine(attributes);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.delegate);
        sb.append(" & Any");
        return sb.toString();
    }
}
