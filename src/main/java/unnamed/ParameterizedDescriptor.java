/*
 * Wraps a base descriptor and a class reference into a descriptor whose serial name is the base
 * name followed by the class name in angle brackets. For example, base name Foo and class name Bar
 * give Foo<Bar>. Element names, descriptors, annotations, optional flags, counts and kind are all
 * read straight from the wrapped descriptor. Nullability and inline status are fixed at false.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ParameterizedDescriptor implements Descriptor {

    public final BaseDescriptor original;
    public final KClassRef        kClass;
    public final String           serialName;

    public ParameterizedDescriptor(BaseDescriptor original, KClassRef kClass) {
        Objects.requireNonNull(kClass);

        this.original   = original;
        this.kClass     = kClass;
        // The name is built once here; original is dereferenced for its serial name, so it must be
        // non-null as well as kClass.
        this.serialName = new StringBuilder(original.serialName).append('<').append(kClass.getName()).append('>').toString();
    }
    @Override
    public final String getSerialName() {
        return serialName;
    }
    @Override
    public final boolean isNullable() {
        return false;
    }
    @Override
    public final int getElementIndex(String name) {
        Objects.requireNonNull(name);
        return original.getElementIndex(name);
    }
    @Override
    public final int getElementsCount() {
        return original.elementsCount;
    }
    @Override
    public final boolean equals(Object other) {
        ParameterizedDescriptor j;
        if (other instanceof ParameterizedDescriptor) {
            j = (ParameterizedDescriptor) other;
        }
        else j = null;

        if (j == null)           return false;
        if (!original.equals(j.original)) return false;
        return ContinuationUtils.isSame(j.kClass, kClass);
    }
    @Override
    public final String getElementName(int index) {
        return original.elementNames[index];
    }
    @Override
    public final Descriptor getElementDescriptor(int index) {
        return original.elementDescriptors[index];
    }
    @Override
    public final List getElementAnnotations(int index) {
        return original.elementAnnotations[index];
    }
    @Override
    public final List getAnnotations() {
        return original.annotations;
    }
    @Override
    public final int hashCode() {
        // Mixes the class hash, times 31, with the serial name hash.
        int result = kClass.hashCode() * 31;
        return serialName.hashCode() + result;
    }
    @Override
    public final boolean isElementOptional(int index) {
        return original.elementOptional[index];
    }
    @Override
    public final boolean isInline() {
        return false;
    }
    @Override
    public final AppHelpersKt getKind() {
        return original.kind;
    }
    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ")";
    }
}
