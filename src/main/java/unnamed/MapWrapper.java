/*
 * A MultiValueMap over the given map, adding no behavior of its own.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends MultiValueMap {
    public MapWrapper(Map map) {
        super(map);
    }
}
