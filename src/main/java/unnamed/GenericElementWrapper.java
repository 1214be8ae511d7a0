/*
 * Wraps a value together with the CodecSpec that describes it, exposing the pair as a SchemaType.
 * getElements rebuilds the view through the GenericElement companion, and getKeys turns an
 * iterable value into SchemaType items. decode hands back the held value, and toString shows the
 * serializer's serial name next to the value's text.
 */
package unnamed;

import io.ktor.openapi.GenericElement$Companion;

import java.util.ArrayList;
import java.util.List;

public final class GenericElementWrapper implements SchemaType {

    public final Object value;

    public final CodecSpec serializer;

    /**
     * @param serializer The serializer to use to deserialize the value.
     * @param value      The value that will be deserialized using the serializer.
     */
    public GenericElementWrapper(CodecSpec serializer, Object value) {
        this.value = value;
        this.serializer = serializer;
    }

    @Override
    public final List getElements() {
        SchemaType.ElementCompanion.getClass();
        return GenericElement$Companion.a(serializer, value).getElements();
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final List getKeys() {
        Object obj = value;
        // A null value is not an Iterable, so it fails here too. The message names the
        // descriptor's serial name.
        if (!(obj instanceof Iterable)) {
            ContextProvider.fail("Cannot get items for a non-iterable element " + serializer.getDescriptor().getSerialName());
            throw null;
        }
        Iterable<Object> iterable = (Iterable<Object>) obj;
        // The result list is presized with collectionSizeOrDefault, with a default of 10.
        ArrayList items = new ArrayList(ArrayUtils.collectionSizeOrDefault(iterable, 10));
        for (Object obj2 : iterable) {
            // Null items are rejected rather than mapped or skipped.
            if (obj2 == null) {
                ContextProvider.fail("Expected element but was null");
                throw null;
            }
            SchemaType schemaType;
            // Items that are already SchemaType are kept as they are, and strings are wrapped in
            // StringElement. For example, ["a", s], where s is a SchemaType, gives
            // [StringElement("a"), s].
            if (obj2 instanceof SchemaType) {
                schemaType = (SchemaType) obj2;
            } else if (obj2 instanceof SchemaType) {
                schemaType = (SchemaType) obj2;
            } else {
                // Any other item type raises the missing-serializer error, after which the method
                // returns null rather than a partial list.
                if (!(obj2 instanceof String)) {
                    // Serializer for class 'kotlin.Any' is not found.
                    // Please ensure that class is marked as '@Serializable'
                    // and that the serialization compiler plugin is applied.
                    SerializationErrors.raise(
                        "Serializer for class 'kotlin.Any' is not found.\nPlease ensure that class is marked as '@Serializable' and that the" +
                        " serialization compiler plugin is applied.\n");
                    return null;
                }
                schemaType = new StringElement((String) obj2);
            }
            items.add(schemaType);
        }
        return items;
    }

    @Override
    public final CodecSpec getSerializer() {
        return serializer;
    }

    @Override
    public final Object decode(ElementDecoder decoder) {
        // The decoder argument is not used. A non-null value is returned unchanged.
        Object value = this.value;
        Object result;
        if (value == null) {
            result = null;
        } else {
            result = value;
        }
        if (result == null) {
            Class valueClass = value.getClass();
            ContextProvider.fail("Cannot deserialize " + ClassNames.INSTANCE.nameOf(valueClass) + "" + serializer.getDescriptor().getSerialName());
            throw null;
        }
        return result;
    }

    @Override
    public final String toString() {
        // value.toString() is called directly, so this needs a non-null value. The text passes
        // through takeChars with 20 before it is inserted.
        return "GenericElementWrapper(" + serializer.getDescriptor().getSerialName() + ": " + StringHelpersKt.takeChars(20, value.toString()) + ")";
    }

}
