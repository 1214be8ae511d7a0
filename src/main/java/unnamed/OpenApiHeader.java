/*
 * Immutable model of an OpenAPI header with ten properties, serialized through
 * OpenApiHeaderSerializer. There are two constructors. The mask constructor takes a presence
 * bitmask and substitutes defaults for absent properties; the plain constructor stores every
 * argument as given. equals, hashCode and toString all walk the same ten fields in declaration
 * order, so a new property must be added to each of them, to the mask constructor and to
 * $childSerializers at the matching index.
 */
package unnamed;

import io.ktor.openapi.Header$Companion;

import java.util.Map;

@SerializableWith(with = OpenApiHeaderSerializer.class)
public final class OpenApiHeader implements OpenApiComponent {
    /**
     * One slot per property in declaration order; slots 3, 4, 7, 8 and 9 (schema, content,
     * example, examples, extensions) hold lazily created values, the others are null.
     */
    public static final LazyValue[] $childSerializers = {null, null, null, Checks2.lazy(LazyMode.PUBLICATION, new LazyDefaultProvider((byte) 0)), Checks2.lazy(LazyMode.PUBLICATION, new LazyDefaultProvider((byte) 1)), null, null, Checks2.lazy(LazyMode.PUBLICATION, new LazyDefaultProvider((byte) 2)), Checks2.lazy(LazyMode.PUBLICATION, new LazyDefaultProvider((byte) 3)), Checks2.lazy(LazyMode.PUBLICATION, new LazyDefaultProvider((byte) 4))};
    public static final Header$Companion Companion = new Header$Companion();
    public final String description;
    public final boolean required;
    public final boolean deprecated;
    public final EnumValue schema;
    public final Map content;
    public final String style;
    public final Boolean explode;
    public final SchemaType example;
    public final Map examples;
    public final Map extensions;

    // Each bit of mask tells whether the matching property was present when deserialized.
    public OpenApiHeader(int mask, String description, boolean required, boolean deprecated, EnumValue enumValue, Map map, String str, Boolean bool, SchemaType schemaType, Map map2, Map map3) {
        // Bits map to properties in declaration order, from 1 for description up to 0x200 for
        // extensions; a clear bit gives false for the two booleans and null for the rest. For
        // example, mask 0x3 keeps only description and required.
        if ((mask & 1) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 2) == 0) {
            this.required = false;
        } else {
            this.required = required;
        }
        if ((mask & 4) == 0) {
            this.deprecated = false;
        } else {
            this.deprecated = deprecated;
        }
        if ((mask & 0x8) == 0) {
            this.schema = null;
        } else {
            this.schema = enumValue;
        }
        if ((mask & 0x10) == 0) {
            this.content = null;
        } else {
            this.content = map;
        }
        if ((mask & 0x20) == 0) {
            this.style = null;
        } else {
            this.style = str;
        }
        if ((mask & 0x40) == 0) {
            this.explode = null;
        } else {
            this.explode = bool;
        }
        if ((mask & 0x80) == 0) {
            this.example = null;
        } else {
            this.example = schemaType;
        }
        if ((mask & 0x100) == 0) {
            this.examples = null;
        } else {
            this.examples = map2;
        }
        if ((mask & 0x200) == 0) {
            this.extensions = null;
        } else {
            this.extensions = map3;
        }
    }

    /**
     * Implements OpenApiComponent by exposing the extensions map, which is null when absent.
     */
    @Override
    public final Map getExtensions() {
        return this.extensions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenApiHeader)) {
            return false;
        }
        OpenApiHeader other = (OpenApiHeader) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ContinuationUtils.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.required != other.required) {
            return false;
        }
        if (this.deprecated != other.deprecated) {
            return false;
        }
        if (!ContinuationUtils.areEqual(this.schema, other.schema)) {
            return false;
        }
        if (!ContinuationUtils.areEqual(this.content, other.content)) {
            return false;
        }
        if (!ContinuationUtils.areEqual(this.style, other.style)) {
            return false;
        }
        if (!ContinuationUtils.areEqual(this.explode, other.explode)) {
            return false;
        }
        if (!ContinuationUtils.areEqual(this.example, other.example)) {
            return false;
        }
        if (!ContinuationUtils.areEqual(this.examples, other.examples)) {
            return false;
        }
        if (!ContinuationUtils.areEqual(this.extensions, other.extensions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.description;
        // Null fields contribute 0. The description hash is multiplied by 31, then required and
        // deprecated are folded in with the same factor, and each later field is added before the
        // next multiplication by 31.
        int hashCodeCombineBoolean = CommonUtils.hashCombineBoolean(CommonUtils.hashCombineBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.required), 31, this.deprecated);
        EnumValue enumValue = this.schema;
        int iHashCode = (hashCodeCombineBoolean + (enumValue == null ? 0 : enumValue.hashCode())) * 31;
        Map map = this.content;
        int iHashCode2 = (iHashCode + (map == null ? 0 : map.hashCode())) * 31;
        String str2 = this.style;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.explode;
        int iHashCode4 = (iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        SchemaType schemaType = this.example;
        int iHashCode5 = (iHashCode4 + (schemaType == null ? 0 : schemaType.hashCode())) * 31;
        Map map2 = this.examples;
        int iHashCode6 = (iHashCode5 + (map2 == null ? 0 : map2.hashCode())) * 31;
        Map map3 = this.extensions;
        // The last field is added without a trailing multiplication.
        return iHashCode6 + (map3 != null ? map3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(description=");
        sb.append(this.description);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", deprecated=");
        sb.append(this.deprecated);
        sb.append(", schema=");
        sb.append(this.schema);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", explode=");
        sb.append(this.explode);
        sb.append(", example=");
        sb.append(this.example);
        sb.append(", examples=");
        sb.append(this.examples);
        sb.append(", extensions=");
        // Appends extensions and the closing parenthesis, which completes the Header(...) text.
        return StringBuilderHelper.appendWithSuffix(sb, this.extensions, ')');
    }

    /**
     * Assigns all ten values directly; unlike the mask constructor, it applies no defaults.
     */
    public OpenApiHeader(String description, boolean required, boolean deprecated, EnumValue enumValue, Map map, String str, Boolean bool, SchemaType schemaType, Map map2, Map map3) {
        this.description = description;
        this.required = required;
        this.deprecated = deprecated;
        this.schema = enumValue;
        this.content = map;
        this.style = str;
        this.explode = bool;
        this.example = schemaType;
        this.examples = map2;
        this.extensions = map3;
    }
}
