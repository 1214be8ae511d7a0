/*
 * Creates an empty EnumSet in mode 0, or an EnumMap in any other mode, for a generic type read at
 * run time. The type must be parameterized and its first type argument must be a plain Class;
 * otherwise Failures.invalid is called with the type and a matching message, and null is returned.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements InstanceFactory {
    public final byte mode;
    public final Type type;

    public EnumCollectionFactory(Type type, byte b) {
        this.mode = b;
        this.type = type;
    }

    @Override
    public final Object create() {
        byte mode = this.mode;
        Type type = this.type;
        switch (mode) {
            case 0:
                if (!(type instanceof ParameterizedType)) {
                    Failures.invalid(type, "Invalid EnumSet type: ");
                    return null;
                }
                // For EnumSet<Color> this is Color.class; a wildcard or a type variable is not a
                // Class, so it takes the failure path.
                Type setElementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (setElementType instanceof Class) {
                    return EnumSet.noneOf((Class) setElementType);
                }
                Failures.invalid(type, "Invalid EnumSet type: ");
                return null;
            default:
                if (!(type instanceof ParameterizedType)) {
                    Failures.invalid(type, "Invalid EnumMap type: ");
                    return null;
                }
                // Only the key type is read; for EnumMap<K, V> the value type is ignored.
                Type mapKeyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (mapKeyType instanceof Class) {
                    return new EnumMap<>((Class) mapKeyType);
                }
                Failures.invalid(type, "Invalid EnumMap type: ");
                return null;
        }
    }
}
