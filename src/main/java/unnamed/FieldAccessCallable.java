/*
 * Reads a reflected field on a fixed receiver as a Callable2. call checks the argument count
 * through FieldAccessor first, then returns Field.get on the stored receiver.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldAccessCallable extends FieldAccessor implements Callable2 {
   public final Object receiver;

   public FieldAccessCallable(Field field, Object receiver) {
      super(field, false);
      this.receiver = receiver;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException {
      this.checkArgumentCount(args.length);
      return ((Field) this.member).get(this.receiver);
   }
}
