/*
 * Holds a mutable depth and four containers that the constructor always creates empty. It also
 * runs a null check on the name, the registry and every registered extension.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConfigHolder2 {
    public int depth;
    public final ArrayList attributes;
    public final ArrayList children;
    /**
     * LinkedHashMap keeps keys in insertion order.
     */
    public final LinkedHashMap lookup;
    public final ArrayList queue;

    public ConfigHolder2(int depth, String name) {
        name.getClass();
        this.depth = depth;
        this.attributes = new ArrayList(0);
        this.children = new ArrayList(0);
        this.queue = new ArrayList(0);
        this.lookup = new LinkedHashMap(0);
        ConfigExtension.registry.getClass();
        // A null entry in the extension list throws NullPointerException at getClass, so
        // construction fails.
        for (ConfigExtension extension : (List<ConfigExtension>) ConfigExtensions.all()) {
            extension.getClass();
        }
    }
}
