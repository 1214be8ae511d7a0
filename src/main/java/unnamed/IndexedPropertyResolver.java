/*
 * A type substitution that maps type parameters to projections by position. keys and values are
 * parallel arrays. A type whose declaring classifier is a type parameter gets the projection at
 * that parameter's index.
 */
package unnamed;

public final class IndexedPropertyResolver extends TypeSubstitution {

	public final TypeParameter[] keys;

	public final TypeProjection[] values;

	public final boolean nullable;

	public IndexedPropertyResolver(TypeParameter[] keys, TypeProjection[] values, boolean nullable) {
		super();
		// getClass() throws a NullPointerException if either array is null, before any field is
		// assigned.
		keys.getClass();
		values.getClass();
		this.keys = keys;
		this.values = values;
		this.nullable = nullable;
	}

	@Override
	public final TypeProjection collectSourceInContainer(Options typeconstructormarker) {
		ClassifierDescriptor classifier = typeconstructormarker.getConstructor().getDeclarationDescriptor();
		TypeParameter param = null;
		if (classifier instanceof TypeParameter) {
			param = (TypeParameter)classifier;
		}
		if (param != null) {
			int idx = param.getIndex();
			// The bounds check and the constructor comparison together require the parameter
			// stored at that index to be this same parameter. A different parameter in keys[idx],
			// or an index past the end, falls through to null.
			if (idx < keys.length) {
				Object target = keys[idx].getTypeConstructor();
				Object source = param.getTypeConstructor();
				if (ContinuationUtils.areEqual(target, source)) {
					return values[idx];
				}
			}
		}
		return null;
	}

	@Override
	public final boolean isEmpty() {
		// Emptiness depends only on values, so zero values reports empty whatever keys holds.
		return values.length == 0;
	}

	@Override
	public final boolean isNullable() {
		return nullable;
	}
}
