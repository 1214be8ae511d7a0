package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Presents a property's stored value as a callable that takes no parameters, has no reflective
 * member and is unbound.
 */
public final class NoArgCallable implements Caller {
    public final PropertyHolder property;

    public NoArgCallable(PropertyHolder property) {
        this.property = property;
    }

    @Override
    public final List getParameterTypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isBound() {
        return false;
    }

    @Override
    public final Object call(Object[] args) {
        Object obj2;
        // A null args array throws NullPointerException here, before the value is read.
        args.getClass();
        ConstantValue invoker = this.property.value;
        // call(new Object[0]) returns the stored value. Two arguments produce "Callable expects 0
        // arguments, but 2 were provided." and null if the reporter returns.
        if (args.length == 0) {
            obj2 = invoker;
        } else {
            ErrorReporter.invalidArgument(MessageFormatter.join("Callable expects 0 arguments, but ", args.length, " were provided."));
            obj2 = null;
        }
        return obj2;
    }

    @Override
    public final Type getReturnType() {
        ReturnTypeInfo kType = this.property.getReturnType();
        kType.getClass();
        // A lazy type whose supplier yields a non-null Type wins; otherwise, or when there is no
        // supplier, the type is converted through TypeConversions.toJavaType with false.
        if (kType instanceof LazyTypeInfo) {
            TypeSupplier supplier = ((LazyTypeInfo) kType).javaTypeSupplier;
            Type javaType = supplier != null ? (Type) supplier.invoke() : null;
            if (javaType != null) {
                return javaType;
            }
        }
        Type reflectType = TypeConversions.toJavaType(kType, false);
        return reflectType;
    }
}
