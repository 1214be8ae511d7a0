/*
 * Creates the shared DEFAULT_TYPE ValueProvider once, during class initialization, from a
 * DefaultFactory.
 */
package unnamed;

public abstract class DefaultTypeHolder {
   public static final ValueProvider DEFAULT_TYPE;

   static {
      DefaultFactory factory = new DefaultFactory((byte)28);
      DEFAULT_TYPE = new ValueProvider(factory, (byte)0);
   }
}
