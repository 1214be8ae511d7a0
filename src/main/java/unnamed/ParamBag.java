/*
 * Mutable holder pairing a name with a raw map of values.
 */
package unnamed;

import java.util.Map;

public final class ParamBag {
   public String name;
   public Map values;
}
