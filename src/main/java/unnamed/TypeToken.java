/*
 * Type token for a plain Class: getType returns that class, and getAnnotations always returns the
 * shared empty list.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class TypeToken extends BaseTypeToken {
    public final Class type;

    @Override
    public final Type getType() {
        return type;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    public TypeToken(Class klass) {
        type = klass;
    }
}
