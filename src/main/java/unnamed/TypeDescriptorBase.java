/*
 * Serializable base for extendable descriptors, providing two factories for extension handles.
 * createEmpty uses an empty list as the default value and sets the entry's flag to true.
 * createWithValue takes a given default value and sets the flag to false.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class TypeDescriptorBase extends ExtendableBase implements Serializable {
    public static ExtensionHandle createEmpty(ContainerDescriptor container, TypeDescriptorBase defaultInstance, int i, FieldKind fieldKind, Class cls) {
        return new ExtensionHandle(container, Collections.emptyList(), defaultInstance, new SortableEntry(i, fieldKind, true), cls);
    }

    public static ExtensionHandle createWithValue(ContainerDescriptor container, Serializable serializable, TypeDescriptorBase defaultInstance, int i, FieldKind fieldKind, Class cls) {
        return new ExtensionHandle(container, serializable, defaultInstance, new SortableEntry(i, fieldKind, false), cls);
    }

    public TypeDescriptorBase() {
        super(0);
    }
}
