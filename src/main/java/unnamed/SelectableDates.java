package unnamed;

/**
 * The days and years a date picker lets one pick: every one unless an implementation
 * overrides them.
 */
public interface SelectableDates {
   /**
    * Both defaults accept everything, so an implementation overrides only the check it needs.
    */
   default boolean acceptDate(long millis) {
      return true;
   }

   default boolean acceptYear(int year) {
      return true;
   }
}
