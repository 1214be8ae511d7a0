/*
 * Holds one static ConcurrentHashMap, so every caller sees the same map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ReflectionCache2 {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
