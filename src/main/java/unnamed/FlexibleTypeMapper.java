/*
 * Rewrites Kotlin types, including flexible ones with separate lower and upper bounds, into raw
 * projections. In approximateFlexible, a type parameter is replaced by its erased upper bound and
 * handled again. For a class type, each bound is run through projectRaw with its own lower or
 * upper attributes. projectRaw returns parameterless types unchanged, rebuilds arrays around an
 * approximated element and turns error types into raw error types. Otherwise it projects every
 * declared parameter, and only that last path reports true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlexibleTypeMapper extends TypeSubstitutionBase {
    public static final UsageAttributes FLEXIBLE_UPPER_ATTRS;
    public static final UsageAttributes FLEXIBLE_LOWER_ATTRS;
    static {
        // Both bound attributes start from the same common-usage defaults and differ only in the
        // bound flexibility they carry.
        UsageKind usageKind = UsageKind.COMMON;
        FLEXIBLE_LOWER_ATTRS = UsageAttributes.copy(SharedDefaults.usageAttributes(usageKind, false, null, 5), BoundFlexibility.FLEXIBLE_LOWER_BOUND, false, null, null, 61);
        FLEXIBLE_UPPER_ATTRS = UsageAttributes.copy(SharedDefaults.usageAttributes(usageKind, false, null, 5), BoundFlexibility.FLEXIBLE_UPPER_BOUND, false, null, null, 61);
    }

    /**
     * Erases type parameters to their upper bounds; approximateFlexible and each per-parameter
     * projection in projectRaw use it.
     */
    public final BoundEraser typeSubstitution;

    public FlexibleTypeMapper() {
        final ProjectionComputer computer = new ProjectionComputer((byte) 23);
        final BoundEraser eraser = new BoundEraser(computer);
        this.typeSubstitution = eraser;
    }

    @Override
    public final TypeProjection get(final Options kotlinTypeRef) {
        // Plain common-usage attributes are used here, and the approximated type is wrapped as a
        // simple projection.
        final UsageAttributes commonAttrs = new UsageAttributes(UsageKind.COMMON, false, false, null, 62);
        final Options approximateFlexible = this.approximateFlexible(kotlinTypeRef, commonAttrs);
        return new SimpleProjection(approximateFlexible);
    }

    public final TypeEntry projectRaw(final KotlinTypeRef kotlinTypeRef, final ClassDeclaration declaration, final UsageAttributes attrs) {
        if (kotlinTypeRef.getConstructor().getParameters().isEmpty()){
            return new TypeEntry(kotlinTypeRef, Boolean.FALSE);
        }
        // For an array, only the first argument is rewritten, with its variance kept, and the
        // result is reported as not raw.
        final boolean j = BuiltIns.isArray(kotlinTypeRef);
        if (j) {
            final TypeProjection typeProjection = (TypeProjection) kotlinTypeRef.getArguments().get(0);
            final ProjectionVariance variance = typeProjection.getProjectionKind();
            final Options kotlinTypeRef2 = this.approximateFlexible(typeProjection.getType(), attrs);
            final List arguments = ArrayUtils.listOf(new SimpleProjection(kotlinTypeRef2, variance));
            return new TypeEntry(TypeCreation.simpleType(kotlinTypeRef.getAttributes(), kotlinTypeRef.getConstructor(), arguments, kotlinTypeRef.isMarkedNullable()), Boolean.FALSE);
        }
        if (ErrorTypes.isError(kotlinTypeRef)) {
            return new TypeEntry(ErrorTypeFactory.createErrorType(ErrorKind.ERROR_RAW_TYPE, new String[]{kotlinTypeRef.getConstructor().toString()}), Boolean.FALSE);
        }
        // The raw form keeps the original attributes and nullability but takes its constructor,
        // member scope and arguments from the declaration, plus a refiner built from the same
        // inputs.
        final ScopeView memberScope = declaration.getMemberScope(this);
        final AttributeSet z = kotlinTypeRef.getAttributes();
        final TypeConstructor i = declaration.getTypeConstructor();
        final Iterable parameters = (Iterable) declaration.getTypeConstructor().getParameters();
        final ArrayList collection = new ArrayList(ArrayUtils.collectionSizeOrDefault(parameters, 10));
        // Arguments come from the declaration's parameters rather than the type's own arguments,
        // each projected against its erased upper bound.
        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
            collection.add(ProjectionComputer.computeProjection(parameter, attrs, this.typeSubstitution, this.typeSubstitution.erasedUpperBound(parameter, attrs)));
        }
        return new TypeEntry(TypeCreation.simpleTypeWithScope(z, i, collection, kotlinTypeRef.isMarkedNullable(), memberScope, new RawTypeRefiner(declaration, this, kotlinTypeRef, attrs)), Boolean.TRUE);
    }

    public final Options approximateFlexible(final Options kotlinTypeRef, final UsageAttributes attrs) {
        final Classifier classifier = kotlinTypeRef.getConstructor().getDeclaration();
        if (classifier instanceof TypeParameter) {
            final TypeParameter typeParameter = (TypeParameter)classifier;
            final UsageAttributes parameterAttrs = UsageAttributes.copy(attrs, null, true, null, null, 59);
            // The bound is erased with a modified copy of the attributes, but the recursive call
            // gets the caller's original attributes, so a bound that is again a type parameter is
            // resolved the same way.
            return this.approximateFlexible(this.typeSubstitution.erasedUpperBound(typeParameter, parameterAttrs), attrs);
        }
        if (classifier instanceof ClassDeclaration) {
            final Classifier upperClassifier = FlexibleBounds.upperBound(kotlinTypeRef).getConstructor().getDeclaration();
            // Both bounds must resolve to classes; otherwise an IllegalStateException naming both
            // declarations is thrown.
            if (!(upperClassifier instanceof ClassDeclaration)) {
                final String message = "For some reason declaration for upper bound is not a class but \"" + upperClassifier
                        + "\" while for lower it's \"" + classifier + "\"";
                throw new IllegalStateException(message.toString());
            }
            final TypeEntry projectRaw = this.projectRaw(FlexibleBounds.lowerBound(kotlinTypeRef), (ClassDeclaration)classifier, FLEXIBLE_LOWER_ATTRS);
            final KotlinTypeRef kotlinTypeRef2 = (KotlinTypeRef)projectRaw.first;
            final boolean lowerIsRaw = (Boolean)projectRaw.second;
            final TypeEntry projectRaw2 = this.projectRaw(FlexibleBounds.upperBound(kotlinTypeRef), (ClassDeclaration)upperClassifier, FLEXIBLE_UPPER_ATTRS);
            final KotlinTypeRef kotlinTypeRef3 = (KotlinTypeRef)projectRaw2.first;
            final boolean upperIsRaw = (Boolean)projectRaw2.second;
            // If either bound came back raw, the pair becomes a raw type; otherwise an ordinary
            // flexible type is built from the two projected bounds.
            return (lowerIsRaw || upperIsRaw) ? new RawTypeImpl(kotlinTypeRef2, kotlinTypeRef3) : TypeCreation.flexibleType(kotlinTypeRef2, kotlinTypeRef3);
        }
        // Any other classifier kind is reported, and null is returned.
        ErrorReporter.report(classifier, "Unexpected declaration kind: ");
        return null;
    }
}
