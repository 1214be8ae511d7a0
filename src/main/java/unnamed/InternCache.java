/*
 * A singleton holding an initially empty, untyped ConcurrentHashMap for cached entries, plus a
 * shared EMPTY KeyVariant constant.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class InternCache {
    public static final InternCache INSTANCE = new InternCache();

    public static final KeyVariant EMPTY = new KeyVariant("", (byte)13);
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
