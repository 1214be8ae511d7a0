/*
 * Holds DEFAULT_FLAG, which the static initializer always sets to zero.
 */
package unnamed;

public abstract class ClassificationDefaults {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
      int flags = PlatformFlags.value;
   }
}
