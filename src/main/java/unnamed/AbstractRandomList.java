/*
 * Abstract ListBase subclass whose only addition is the RandomAccess marker, which declares fast
 * indexed access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends ListBase implements RandomAccess {
}
