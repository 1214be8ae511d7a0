/*
 * Computes facts about the Java method held by a JavaMethodHolder, selected by the kind byte: kind
 * 0 gives its type parameters, kind 1 its converted generic return type, and any other kind a
 * MethodCaller for invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class ReflectiveMethodSupplier implements Function0 {
   public final byte kind;
   public final JavaMethodHolder owner;

   public ReflectiveMethodSupplier(JavaMethodHolder owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      JavaMethodHolder owner = this.owner;
      MethodCaller caller;
      switch (kind) {
         case 0:
            return owner.getMethod().getTypeParameters();
         case 1:
            Type genericReturnType = owner.getMethod().getGenericReturnType();
            // Nullability of the converted type comes from the owner's descriptor, not from the
            // reflected Method.
            boolean nullable = TypeConversions.isNullable(owner.descriptor);
            return TypeConversions.convertType(genericReturnType, EmptyMapHolder.EMPTY, null, nullable, false, null, 26);
         default:
            // Only static methods get a caller: a BoundMethodCaller with a receiver from
            // invokeDefaultValue when hasReceiver(owner) holds, otherwise a StaticMethodCaller;
            // instance methods are reported through ErrorReporter, and null is returned if report
            // returns.
            if (Modifier.isStatic(owner.getMethod().getModifiers())) {
               Method method = owner.getMethod();
               if (CallableUtils.hasReceiver(owner)) {
                  Object receiver = CallableUtils.invokeDefaultValue(owner);
                  caller = new BoundMethodCaller(method, false, receiver);
               } else {
                  caller = new StaticMethodCaller(method, false, 6, (byte)2);
               }
            } else {
               String message = "Only static Java methods are supported for now: ";
               ErrorReporter.report(owner.descriptor, message);
               caller = null;
            }

            return caller;
      }
   }
}
