/*
 * Reflective setter call: after checkArguments(args) runs, the last argument is written into the
 * wrapped field on the stored receiver, and Unit is returned.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class KFieldSetter extends ReflectionCaller implements Callable2 {
   public final Object receiver;

   public KFieldSetter(Field field, boolean isVararg, Object receiver) {
      super(field, isVararg, false);
      this.receiver = receiver;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException {
      this.checkArguments(args);
      Field field = (Field)this.member;
      Object receiver = this.receiver;
      // For a static field Field.set ignores the receiver, so it may be null; for an instance
      // field it must be an object of the declaring class.
      Object value = ArrayAccess.last(args);
      field.set(receiver, value);
      return Unit.INSTANCE;
   }
}
