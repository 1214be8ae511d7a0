/*
 * Declares three serializable constants: QUERY, HEADER and COOKIE. The companion instance is
 * created eagerly. The static block stores a lazily built serializer reference that wraps an
 * IndexedFactory under LazyMode.PUBLICATION.
 */
package unnamed;

import io.ktor.openapi.SecuritySchemeIn$Companion;

/**
 * Location of a security scheme parameter.
 */
@KSerializable
public enum SecuritySchemeLocation {
    QUERY,
    HEADER,
    COOKIE;

    public static final SecuritySchemeIn$Companion Companion = new SecuritySchemeIn$Companion();
    public static final LazyRef lazySerializer;

    static {
        IndexedFactory factory = new IndexedFactory((byte) 15);
        lazySerializer = Checks2.lazyOf(LazyMode.PUBLICATION, factory);
    }

    SecuritySchemeLocation() {
    }
}
