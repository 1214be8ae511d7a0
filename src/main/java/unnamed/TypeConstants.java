/*
 * Type descriptors for Object, nullable Object, Cloneable, Serializable and Unit, built once when
 * the class loads. NULLABLE_ANY_TYPE is made with an empty argument list and the nullable flag
 * set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

import kotlin.Unit;

public abstract class TypeConstants {
    public static final KTypeRef ANY_CLASS_TYPE = Reflections.typeOf(Object.class);
    public static final KTypeRef NULLABLE_ANY_TYPE = Reflections.factory.createType(Reflections.factory.classOf(Object.class), Collections.EMPTY_LIST, true);
    public static final KTypeRef CLONEABLE_TYPE = Reflections.typeOf(Cloneable.class);
    public static final KTypeRef SERIALIZABLE_TYPE = Reflections.typeOf(Serializable.class);
    /**
     * UNIT_TYPE has no type arguments and is tagged TypeTag.UNIT.
     */
    public static final TypeInfo UNIT_TYPE = new TypeInfo(Reflections.factory.classOf(Unit.class), TypeArgs.NONE, false,
            TypeArgs.NONE, null, false, false, false, null, TypeTag.UNIT);
}
