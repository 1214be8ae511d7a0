/*
 * Combines MutableListBase with the RandomAccess and IndexedList markers and adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends MutableListBase implements RandomAccess, IndexedList {
}
