/*
 * Adapter factory that hands out one fixed adapter for exactly two classes.
 */
package unnamed;

public final class TypeMatchingAdapterFactory implements ValueAdapterFactory {
    public final ValueAdapter adapter;
    public final Class baseType;
    public final Class exactType;

    public TypeMatchingAdapterFactory(Class exactType, Class baseType, ValueAdapter adapter) {
        this.exactType = exactType;
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @Override
    public ValueAdapter create(JsonMapper mapper, TypeDescriptor type) {
        Class cls = type.rawType;
        // Compares class identity, so a subclass of either class does not match; for every other
        // type create returns null.
        if (cls == this.exactType || cls == this.baseType) {
            return this.adapter;
        }
        return null;
    }

    public String toString() {
        return "Factory[type=" + this.baseType.getName() + "+" + this.exactType.getName() + ",adapter=" + this.adapter + "]";
    }
}
