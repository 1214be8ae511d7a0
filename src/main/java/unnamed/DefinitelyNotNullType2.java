/*
 * Wraps a KotlinTypeRef as a type marked never nullable and keeps that guarantee through
 * substitution. substitutionResult strips nullability from a replacement and wraps it again only
 * where the stripped type was nullable. Flexible replacements are split into lower and upper
 * bounds, and each bound is handled separately. Argument substitution rewraps the substituted
 * delegate, and asking for a nullable form returns the delegate made nullable instead of this
 * wrapper.
 */
package unnamed;

public final class DefinitelyNotNullType2 extends DelegatingTypeBase implements TypeVariableMarker {
    public final KotlinTypeRef getDelegate;

    public DefinitelyNotNullType2(KotlinTypeRef delegate) {
        super();
        // getClass() dereferences delegate, so a null argument fails at once with a
        // NullPointerException.
        delegate.getClass();
        this.getDelegate = delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final FlagsBase substitutionResult(Options replacement) {
        replacement.getClass();
        FlagsBase unwrapped = replacement.unwrap();
        // A replacement that is neither nullable nor flexible-nullable by these checks is returned
        // unchanged.
        if (!NullabilityChecks.isNullableType(unwrapped) && !NullabilityChecks.isFlexibleNullable(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof KotlinTypeRef) {
            KotlinTypeRef simpleType = (KotlinTypeRef) unwrapped;
            KotlinTypeRef notNullType = simpleType.withNullability(false);
            // If the simple type was not nullable, dropping nullability is enough; otherwise the
            // result is wrapped again so the not-null marker stays attached.
            if (!NullabilityChecks.isNullableType(simpleType)) {
                return notNullType;
            }
            return new DefinitelyNotNullType2(notNullType);
        }
        // A flexible type gets the same treatment on each bound. It is then rebuilt by
        // FlexibleTypeMaker and given the enhancement of the original replacement.
        if (unwrapped instanceof FlexibleBounds) {
            FlexibleBounds flexible = (FlexibleBounds) unwrapped;
            KotlinTypeRef lower = flexible.lowerBound;
            KotlinTypeRef lowerNotNull = lower.withNullability(false);
            if (NullabilityChecks.isNullableType(lower)) {
                lowerNotNull = new DefinitelyNotNullType2(lowerNotNull);
            }
            KotlinTypeRef upper = flexible.upperBound;
            KotlinTypeRef upperNotNull = upper.withNullability(false);
            if (NullabilityChecks.isNullableType(upper)) {
                upperNotNull = new DefinitelyNotNullType2(upperNotNull);
            }
            return TypeEnhancements.wrapEnhancement(FlexibleTypeMaker.create(lowerNotNull, upperNotNull), TypeEnhancements.enhancementOf(unwrapped));
        }
        TypeErrors.unexpected();
        return null;
    }

    @Override
    public final boolean isTypeVariable() {
        return true;
    }

    @Override
    public final FlagsBase substituteWith(AttributeSet2 attributes) {
        attributes.getClass();
        return new DefinitelyNotNullType2(this.getDelegate.substituteArguments(attributes));
    }

    @Override
    public final KotlinTypeRef substituteArguments(AttributeSet2 attributes) {
        attributes.getClass();
        return new DefinitelyNotNullType2(this.getDelegate.substituteArguments(attributes));
    }

    @Override
    public final KotlinTypeRef withNullability(boolean z) {
        // Asking for nullable drops this wrapper and makes the delegate nullable; asking for
        // non-null returns this instance unchanged.
        return z ? this.getDelegate.withNullability(true) : this;
    }

    @Override
    public final KotlinTypeRef delegateType() {
        return this.getDelegate;
    }
}
