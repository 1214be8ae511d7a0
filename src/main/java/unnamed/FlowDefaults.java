/*
 * Four shared ValueKey constants built once at class initialisation. NONE wraps EmptyValue, PAIRED
 * wraps a DefaultSource over two 4096-sized buffers, and FALSE and TRUE wrap the boxed booleans.
 */
package unnamed;

public abstract class FlowDefaults {
   public static final ValueKey NONE = new ValueKey(EmptyValue.INSTANCE);
   public static final ValueKey PAIRED;
   public static final ValueKey FALSE;
   public static final ValueKey TRUE;

   static {
      // The capacity check runs before each buffer is constructed.
      SizedBuffer.checkCapacity(4096);
      SizedBuffer first = new SizedBuffer(4096);
      SizedBuffer.checkCapacity(4096);
      SizedBuffer second = new SizedBuffer(4096);
      PAIRED = new ValueKey(new DefaultSource(first, second));
      FALSE = new ValueKey(Boolean.FALSE);
      TRUE = new ValueKey(Boolean.TRUE);
   }
}
