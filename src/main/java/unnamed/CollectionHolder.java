/*
 * Pairs a required collection, rejected when null via getClass, with a mutable list seeded from
 * ListDefaults.initial.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Wrapper container for a collection. */
public final class CollectionHolder {
  public final Collection collection;
  public List items;

  public CollectionHolder(Collection collection) {
    collection.getClass();
    this.collection = collection;
    items = ListUtils.listOf(ListDefaults.initial);
  }
}
