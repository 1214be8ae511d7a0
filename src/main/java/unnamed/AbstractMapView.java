/*
 * Abstract map whose entrySet, keySet, size and values are final and delegate to createEntries,
 * createKeys, count and buildValues, so subclasses supply those instead; buildValues defaults to a
 * ValuesCollection built over this map with tag 2.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView extends AbstractMap implements Map, MapLike {
    public abstract Set createEntries();

    public abstract Set createKeys();

    @Override public final Set entrySet() {
        return this.createEntries();
    }

    @Override public final Set keySet() {
        return this.createKeys();
    }

    public abstract int count();

    @Override  public final int size() {
        return this.count();
    }

    public Collection buildValues() {
        return (Collection)(new ValuesCollection(this, (byte)2));
    }

    @Override public final Collection values() {
        return this.buildValues();
    }

}
