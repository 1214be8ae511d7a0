package unnamed;

/**
 * Filters that accept every sample unless an implementation overrides them.
 */
public interface SampleFilter {
   default boolean acceptTimestamp(long timeNs) {
      return true;
   }

   default boolean acceptIndex(int index) {
      return true;
   }
}
