/*
 * A random-access list base whose subclasses must supply boolean and int appends.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractPrimitiveList extends BaseList implements RandomAccess {
    public abstract void addBoolean(boolean z);

    public abstract void addInt(int i);
}
