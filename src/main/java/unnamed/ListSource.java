/*
 * A source of lists looked up by an Integer day, with a check for whether it is ready.
 */
package unnamed;

import java.util.List;

public interface ListSource {
   boolean isReady();

   List itemsFor(Integer day);
}
