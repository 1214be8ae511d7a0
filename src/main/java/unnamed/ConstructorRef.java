/*
 * A one-argument function object that turns a reflected Method into a new MethodWrapper; WRAPPER
 * is a shared instance that describes the MethodWrapper constructor.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class ConstructorRef extends FunctionReferenceBase implements Function1 {
    public static final ConstructorRef WRAPPER = new ConstructorRef(1, MethodWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

    public ConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        Method method = (Method) value;
        // Calling getClass throws NullPointerException when the argument is null, so no wrapper is
        // built for a null Method.
        method.getClass();
        return new MethodWrapper(method);
    }
}
