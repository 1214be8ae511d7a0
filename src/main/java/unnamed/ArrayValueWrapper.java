/*
 * Holds an array of values and turns each element into a typed wrapper: an enum, an annotation, a
 * nested array (wrapped again as an ArrayValueWrapper), a Class, or any other object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayValueWrapper extends ValueWrapper {
    public final Object[] values;

    public ArrayValueWrapper(MessageEvent messageEvent, Object[] objArr) {
        super(messageEvent);
        this.values = objArr;
    }

    public final ArrayList wrapValues() {
        ArrayList arrayList = new ArrayList(this.values.length);
        for (Object obj : this.values) {
            obj.getClass();
            List types = WrapperTypes.types;
            Class<?> cls = obj.getClass();
            // The checks run in a fixed order, so the first match decides the wrapper; nested
            // wrappers get a null event, and a null element throws at getClass.
            arrayList.add(Enum.class.isAssignableFrom(cls) ? new EnumValue(null, (Enum) obj) : Annotation.class.isAssignableFrom(cls) ? new AnnotationValue(null, (Annotation) obj) : Object[].class.isAssignableFrom(cls) ? new ArrayValueWrapper(null, (Object[]) obj) : Class.class.isAssignableFrom(cls) ? new ClassValue(null, (Class) obj) : new ObjectValue(null, obj));
        }
        return arrayList;
    }
}
