/*
 * Wraps a parsed JSON value together with the codec and codec spec, so it can be walked as a
 * SchemaType tree. An object value exposes its entries as named child wrappers, and an array
 * exposes its items as child wrappers. Each child carries the same codec and spec. plus combines
 * two object values into a new wrapper, and equality and hashing depend only on the wrapped
 * element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonElementWrapper implements SchemaType {
    public final JsonValue element;
    public final JsonCodec json;
    public final CodecSpec serializersModule;

    public JsonElementWrapper(JsonValue element, JsonCodec json, CodecSpec codecSpec) {
        // The getClass calls make any null argument fail with NullPointerException at
        // construction.
        element.getClass();
        json.getClass();
        codecSpec.getClass();
        this.element = element;
        this.json = json;
        this.serializersModule = codecSpec;
    }

    @Override
    public final List getElements() {
        JsonValue element = this.element;
        if (element instanceof JsonObjectValue) {
            // Each entry becomes a TypeEntry of its key and a child wrapper, in the map's
            // iteration order.
            Iterable entrySet = (Iterable) ((JsonObjectValue) element).content.entrySet();
            ArrayList arrayList = new ArrayList(ArrayUtils.collectionSize(entrySet, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                String str = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                arrayList.add(new TypeEntry(str, new JsonElementWrapper(value, this.json, this.serializersModule)));
            }
            return arrayList;
        }
        // Any non-object element goes to ArgChecks.fail. The null return is reached only if that
        // call returns.
        ArgChecks.fail(this.element, " is not an object");
        return null;
    }

    @Override
    public final Object getValue() {
        return this.element;
    }

    @Override
    public final List getKeys() {
        // Returns one child wrapper per item of an array element, in iteration order. Any other
        // element goes to ArgChecks.fail.
        JsonValue element = this.element;
        if (element instanceof JsonArrayValue) {
            Iterable iterable = (Iterable) element;
            ArrayList arrayList = new ArrayList(ArrayUtils.collectionSize(iterable, 10));
            for (JsonValue item : (Iterable<JsonValue>) iterable) {
                arrayList.add(new JsonElementWrapper(item, this.json, this.serializersModule));
            }
            return arrayList;
        }
        ArgChecks.fail(this.element, " is not an array");
        return null;
    }

    @Override
    public final SchemaType plus(SchemaType schemaType) {
        schemaType.getClass();
        JsonValue element = this.element;
        if (element instanceof JsonObjectValue) {
            if (schemaType instanceof JsonElementWrapper) {
                JsonValue otherElement = ((JsonElementWrapper) schemaType).element;
                if (otherElement instanceof JsonObjectValue) {
                    // Object plus object yields a new wrapper over the map from mergeMaps, using
                    // this wrapper's codec and spec.
                    Map merged = CollectionsUtil.mergeMaps((Map) element, (Map) otherElement);
                    return new JsonElementWrapper(new JsonObjectValue(merged), this.json, this.serializersModule);
                } else if (otherElement instanceof JsonNullValue) {
                    // Object plus a JSON null returns this wrapper unchanged.
                    return this;
                } else {
                    // Any other kind of element on the right fails through StateChecks. A right
                    // side that is not a wrapper, or a left side that is not an object, fails
                    // through ArgChecks.
                    StateChecks.fail(otherElement, " is not an object");
                    return null;
                }
            }
            ArgChecks.fail(schemaType, " is not a JSON element");
            return null;
        }
        ArgChecks.fail(element, " is not an object");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof JsonElementWrapper) {
            JsonValue otherElement = ((JsonElementWrapper) obj).element;
            // Only other wrappers can be equal. The codec and spec are not compared, which matches
            // hashCode.
            if (ContinuationUtils.areEqual(this.element, otherElement)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final CodecSpec getSerializer() {
        return this.serializersModule;
    }

    @Override
    public final boolean isNullableType() {
        // True only when the wrapped element is a JSON object.
        return this.element instanceof JsonObjectValue;
    }

    @Override
    public final Object decode(DecodeStrategy strategy) {
        strategy.getClass();
        // Decoding is handed to the stored codec, together with the wrapped element.
        return this.json.decodeFrom(strategy, this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final boolean isArray() {
        return this.element instanceof JsonArrayValue;
    }
}
