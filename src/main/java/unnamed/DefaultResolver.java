/*
 * Resolves an object from a Continuation2 and exposes one DefaultValue built once when the
 * interface initializes.
 */
package unnamed;

public interface DefaultResolver {
    DefaultValue DEFAULT = createDefault();

    static DefaultValue createDefault() {
        DefaultKey key = DefaultKey.INSTANCE;
        return new DefaultValue();
    }

    Object resolve(Continuation2 continuation);
}
