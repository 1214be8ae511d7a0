/*
 * Interface, extending KCallableBase, for invoking a callable with positional arguments or with a
 * parameter map, and for reading its name, parameters, return and type parameters, visibility and
 * modifier flags.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

public interface CallableReference extends KCallableBase {
    Object call(Object... args);

    Object callBy(Map arguments) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException;

    String getName();

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
