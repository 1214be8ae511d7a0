/*
 * Represents a type as a pair of lower and upper bounds, with the lower bound serving as the
 * delegate. No method changes an instance in place: each transformation builds a new one.
 * Attribute replacement and delegate swaps rebuild only the lower side, while nullability changes
 * apply to both bounds. The unwrapped and simple overrides simply forward to the typed methods
 * further down.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class AliasedType extends DelegatingTypeRef {
    @NotNull
    public final KotlinTypeRef lowerBound;

    @NotNull
    public final KotlinTypeRef upperBound;

    public AliasedType(@NotNull KotlinTypeRef kotlinTypeRef, @NotNull KotlinTypeRef kotlinTypeRef2) {
        super();
        // Both bounds are checked for null, so no instance ever holds a null bound.
        Objects.requireNonNull(kotlinTypeRef);
        Objects.requireNonNull(kotlinTypeRef2);
        this.lowerBound = kotlinTypeRef;
        this.upperBound = kotlinTypeRef2;
    }

    @Override
    public final ResolvedType refineUnwrapped(FlagSet flagSet) {
        return refine(flagSet);
    }

    @Override
    public final ResolvedType replaceUnwrappedAttributes(AttributeSet2 attributeSet2) {
        return replaceAttributes(attributeSet2);
    }

    @Override
    public final KotlinTypeRef withNullability(boolean z) {
        return copyWithNullability(z);
    }

    @Override
    public final KotlinTypeRef replaceAttributes(@NotNull AttributeSet2 attributeSet2) {
        attributeSet2.getClass();
        // Only the lower bound receives the new attributes; the upper bound is carried over as it
        // stands.
        return new AliasedType(this.lowerBound.replaceAttributes(attributeSet2), this.upperBound);
    }

    @Override
    public final KotlinTypeRef getDelegate() {
        return this.lowerBound;
    }

    @Override
    public final KotlinTypeRef refineSimple(FlagSet flagSet) {
        return refine(flagSet);
    }

    @Override
    public final DelegatingTypeRef withDelegate(KotlinTypeRef kotlinTypeRef) {
        return new AliasedType(kotlinTypeRef, this.upperBound);
    }

    @Override
    @NotNull
    public final AliasedType copyWithNullability(boolean z) {
        // Nullability is applied to both bounds together, so asking for a nullable copy yields
        // nullable lower and upper bounds.
        return new AliasedType(this.lowerBound.withNullability(z), this.upperBound.withNullability(z));
    }

    @Override
    @NotNull
    public final AliasedType refine(@NotNull FlagSet flagSet) {
        return new AliasedType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }
}
