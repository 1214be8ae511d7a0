/*
 * Annotation owner identified only by a qualified name. getAnnotations returns
 * EmptyItems.INSTANCE, and findAnnotation returns null for any name. equals compares keys through
 * ContinuationUtils.objectsEqual, hashCode uses key.hashCode, and toString joins the class name
 * and the key.
 */
package unnamed;

import java.util.Collection;

public final class TypeAnnotationHolder extends AnnotatedElementBase implements AnnotationOwner {
    public final QualifiedName key;

    public TypeAnnotationHolder(QualifiedName key) {
        this.key = key;
    }

    @Override
    public Collection getAnnotations() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public AnnotationRef findAnnotation(QualifiedName fqName) {
        return null;
    }

    public boolean equals(Object other) {
        return other instanceof TypeAnnotationHolder && ContinuationUtils.objectsEqual(key, ((TypeAnnotationHolder) other).key);
    }

    public int hashCode() {
        return key.hashCode();
    }

    public String toString() {
        return TypeAnnotationHolder.class.getName() + ": " + key;
    }
}
