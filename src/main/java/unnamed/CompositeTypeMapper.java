/*
 * Chains two TypeMappings so that first applies before second. Either boolean query is true if
 * either mapping answers true, and annotations and top-level types pass through first and then
 * second.
 */
package unnamed;

public final class CompositeTypeMapper extends TypeMapping {
    public final TypeMapping first;
    public final TypeMapping second;

    public CompositeTypeMapper(TypeMapping first, TypeMapping second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.TypeMapping
    public final boolean approximateCapturedTypes() {
        return this.first.approximateCapturedTypes() || this.second.approximateCapturedTypes();
    }

    @Override // unnamed.TypeMapping
    public final boolean approximateContravariantCapturedTypes() {
        return this.first.approximateContravariantCapturedTypes() || this.second.approximateContravariantCapturedTypes();
    }

    @Override // unnamed.TypeMapping
    public final AnnotationSet filterAnnotations(AnnotationSet annotations) {
        // A null annotation set fails here with NullPointerException before either mapping runs.
        annotations.getClass();
        return this.second.filterAnnotations(this.first.filterAnnotations(annotations));
    }

    @Override // unnamed.TypeMapping
    public final TypeProjection projectionFor(TypeRef type) {
        TypeProjection d = this.first.projectionFor(type);
        // A non-null answer from first wins. second is asked only when first returns null, so it
        // never sees the types first handles.
        return d == null ? this.second.projectionFor(type) : d;
    }

    @Override // unnamed.TypeMapping
    public final TypeRef prepareTopLevelType(TypeRef topLevelType, TypeVariance position) {
        topLevelType.getClass();
        position.getClass();
        // Both calls get the same position, but second works on first's result, not on the
        // original type.
        return this.second.prepareTopLevelType(this.first.prepareTopLevelType(topLevelType, position), position);
    }
}
