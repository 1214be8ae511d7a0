/*
 * Wraps a Java Class as a KClassReference. equals and hashCode depend only on that class, and
 * toString adds a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ae5 implements KClassReference {
    public final Class javaClass;

    public ae5(Class cls) {
        // getClass() throws a NullPointerException on a null class, so the stored class is never
        // null.
        cls.getClass();
        this.javaClass = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ae5 && bl3.areEqual(this.javaClass, ((ae5) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
