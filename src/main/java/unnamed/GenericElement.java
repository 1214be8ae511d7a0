/*
 * Contract for a decodable element that exposes its child elements, keys, value and serializer;
 * the default methods join two elements and classify one by its serializer descriptor's kind.
 */
package unnamed;

import io.ktor.openapi.GenericElement$Companion;

import java.util.Collection;
import java.util.List;

@SerializableWith(with = GenericElementSerializer.class)
public interface GenericElement {
    GenericElement$Companion Companion = GenericElement$Companion.a;

    Object decode(DecodingContext context);

    List getElements();

    List getKeys();

    CodecSpec getSerializer();

    Object getValue();

    default GenericElement plus(GenericElement other) {
        // Puts this element's children first and other's after them, then wraps an immutable copy
        // of the list in a new CompositeElement.
        return new CompositeElement(ImmutableLists.copyOf(CollectionUtils.plus((Collection) getElements(), (Iterable) other.getElements())));
    }

    default boolean isNullableType() {
        // Returns true when the descriptor kind is CLASS or OBJECT, and false for any other kind,
        // LIST included.
        boolean matches = Equality.areEqual(getSerializer().getDescriptor().getKind(), StructureKinds.CLASS);
        if (!matches && !Equality.areEqual(getSerializer().getDescriptor().getKind(), StructureKinds.OBJECT)) {
            return false;
        }
        return true;
    }

    default boolean isArray() {
        return Equality.areEqual(getSerializer().getDescriptor().getKind(), StructureKinds.LIST);
    }
}
