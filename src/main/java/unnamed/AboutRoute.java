/*
 * Singleton route with a lazily built serializer; equals accepts any AboutRoute instance, hashCode
 * is a fixed constant and toString is "About", so every instance, including one produced by
 * deserialization, behaves as the same route.
 */
package unnamed;

@KSerializable
public final class AboutRoute implements Route {
    public static final AboutRoute INSTANCE = new AboutRoute();
    public static final LazySerializer serializerLazy;

    static {
        AboutDescriptorFactory factory = new AboutDescriptorFactory((byte)0);
        // The factory is wrapped in a lazy holder, so serializer() builds the serializer only on
        // its first call and returns the same held value afterwards.
        serializerLazy = Checks2.lazyOf(LazyMode.PUBLICATION, factory);
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer)AboutRoute.serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AboutRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0x8A7066B2;
    }

    @Override
    public final String toString() {
        return "About";
    }
}
