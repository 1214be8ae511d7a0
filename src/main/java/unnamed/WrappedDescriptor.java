/*
 * A list-kind serial descriptor with one element slot, whose descriptor is inner. Element names
 * are decimal indices. equals and hashCode both use inner together with getSerialName.
 */
package unnamed;

import java.util.List;

public abstract class WrappedDescriptor implements SerialDescriptor
{
    public final SerialDescriptor inner;

    @Override
    public final int getElementIndex(final String s) {
        s.getClass();
        // A name parses to its integer value whenever it is a non-negative number, for example "0"
        // gives 0. A name that is not a number, or is negative, gives -3.
        final Integer p = StringUtils.toIntOrNull(s);
        Integer value;
        if ((value = p) == null) {
            return -3;
        }
        final int intValue = p;
        if (intValue < 0) {
            value = null;
        }
        if (value == null) {
            return -3;
        }
        final int intValue2 = value;
        return intValue2;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final boolean isElementOptional(final int n) {
        // checkElementIndex runs first, so an index it rejects throws rather than returning false.
        IndexChecks.checkElementIndex(n, this.getSerialName());
        return false;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof WrappedDescriptor) {
            final WrappedDescriptor wrappedDescriptor = (WrappedDescriptor)o;
            // Two descriptors are equal only when both inner and the serial name match, and these
            // are the same two values hashCode uses.
            if (ContinuationUtils.areEqual((Object)this.inner, (Object)wrappedDescriptor.inner)) {
                if (ContinuationUtils.areEqual((Object)this.getSerialName(), (Object)wrappedDescriptor.getSerialName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getElementName(final int n) {
        IndexChecks.checkElementIndex(n, this.getSerialName());
        // The name of element n is n in decimal, which is the form getElementIndex parses back.
        return String.valueOf(n);
    }

    @Override
    public final List getElementAnnotations(final int n) {
        IndexChecks.checkElementIndex(n, this.getSerialName());
        return (List)EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int n) {
        IndexChecks.checkElementIndex(n, this.getSerialName());
        // Every index that passes the check shares the single inner descriptor.
        return this.inner;
    }

    @Override
    public final int hashCode() {
        return this.getSerialName().hashCode() + this.inner.hashCode() * 31;
    }

    @Override
    public final SerialKind getKind() {
        return SerialKinds.LIST;
    }

    @Override
    public final String toString() {
        return this.getSerialName() + '(' + this.inner + ')';
    }

    public WrappedDescriptor(final SerialDescriptor inner) {
        this.inner = inner;
    }
}
