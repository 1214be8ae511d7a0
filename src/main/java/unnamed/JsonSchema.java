/*
 * Immutable record of a JSON Schema object with 40 properties, built only through a constructor
 * that keeps an argument just when its bit is set in one of two masks and stores null otherwise.
 * equals, hashCode and toString each walk the same 40 fields in declaration order. The static
 * childSerializers array holds one slot per property in that same order. Adding, removing or
 * reordering a property means updating the constructor bit, the childSerializers slot and all
 * three methods together, or their positions fall out of step.
 */
package unnamed;

import io.ktor.openapi.JsonSchema$Companion;

import java.util.List;
import java.util.Map;

@KSerializable
public final class JsonSchema {
	public static final JsonSchema$Companion Companion = new JsonSchema$Companion();
	public final SchemaType type;
	public final String title;
	public final String description;
	public final List required;
	public final List allOf;
	public final List oneOf;
	public final EnumValue not;
	public final List anyOf;
	public final Map properties;
	public final AdditionalProperties additionalProperties;
	public final Discriminator discriminator;
	/**
	 * Boxed types such as this Boolean and the Integer and Double fields below let null mean the
	 * property was absent, distinct from false, 0 or 0.0.
	 */
	public final Boolean readOnly;
	public final Boolean writeOnly;
	public final Xml xml;
	public final ExternalDocs externalDocs;
	public final SchemaValue example;
	public final List examples;
	public final Boolean deprecated;
	public final Integer maxProperties;
	public final Integer minProperties;
	/**
	 * Printed by toString under the label default rather than defaultValue.
	 */
	public final SchemaValue defaultValue;
	public final String format;
	public final EnumValue items;
	public final List prefixItems;
	public final Double maximum;
	public final Double exclusiveMaximum;
	public final Double minimum;
	public final Double exclusiveMinimum;
	public final Integer maxLength;
	public final Integer minLength;
	public final String pattern;
	public final Integer maxItems;
	public final Integer minItems;
	public final Boolean uniqueItems;
	/**
	 * Printed by toString under the label enum.
	 */
	public final List enumValues;
	/**
	 * Printed by toString under the label const.
	 */
	public final SchemaValue constValue;
	public final Double multipleOf;
	public final String id;
	public final String anchor;
	public final Boolean dynamicAnchor;
	/**
	 * One entry per property, indexed in constructor order: index 0 is type and index 39 is
	 * dynamicAnchor; properties without a stored serializer hold null.
	 */
	public static final LazySerializer[] childSerializers;

	static {
		// Only the required slot uses a SerializerInitializer; every other filled slot uses a
		// JsonSchemaSerializerInitializer, each with a distinct byte from 0 to 11.
		SerializerInitializer requiredInitializer = new SerializerInitializer((byte) 29);
		// The same mode is passed to every Checks2.lazy call below.
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		// Counting positions: 0 to 2 (type, title, description) are null, 3 to 8 (required through
		// properties) are filled, 9 to 14 are null, 15 and 16 (example, examples) are filled, 20,
		// 22 and 23 (defaultValue, items, prefixItems) are filled, 34 and 35 (enumValues,
		// constValue) are filled, and the rest are null, for a length of 40. Inserting a property
		// shifts every later index, so a slot must be added here at the matching position.
		childSerializers = new LazySerializer[]{null, null, null, Checks2.lazy(mode, requiredInitializer),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 6)),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 7)),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 8)),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 9)),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 10)), null, null, null, null, null, null,
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 11)),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 0)), null, null, null,
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 1)), null,
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 2)),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 3)), null, null, null, null, null, null,
				null, null, null, null, Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 4)),
				Checks2.lazy(mode, new JsonSchemaSerializerInitializer((byte) 5)), null, null, null, null};
	}

	// Each bit of seen0/seen1 tells whether the matching property was present; absent ones stay null.
	public JsonSchema(int seen0, int seen1, SchemaType type, String title, String description, List required,
			List allOf, List oneOf, EnumValue not, List anyOf, Map properties,
			AdditionalProperties additionalProperties, Discriminator discriminator, Boolean readOnly,
			Boolean writeOnly, Xml xml, ExternalDocs externalDocs, SchemaValue example, List examples,
			Boolean deprecated, Integer maxProperties, Integer minProperties, SchemaValue defaultValue,
			String format, EnumValue items, List prefixItems, Double maximum, Double exclusiveMaximum,
			Double minimum, Double exclusiveMinimum, Integer maxLength, Integer minLength, String pattern,
			Integer maxItems, Integer minItems, Boolean uniqueItems, List enumValues, SchemaValue constValue,
			Double multipleOf, String id, String anchor, Boolean dynamicAnchor) {
		// Bit n of seen0 guards the (n+1)th property, from type at 0x1 up to maxItems at
		// 0x80000000, and an argument whose bit is clear is dropped even if non-null. Example:
		// seen0 = 0x5 with seen1 = 0 keeps type and description and leaves the other 38 fields,
		// title among them, null. No bit is mandatory, so seen0 = seen1 = 0 yields an all-null
		// schema rather than an error.
		this.type = (seen0 & 0x1) == 0 ? null : type;
		this.title = (seen0 & 0x2) == 0 ? null : title;
		this.description = (seen0 & 0x4) == 0 ? null : description;
		this.required = (seen0 & 0x8) == 0 ? null : required;
		this.allOf = (seen0 & 0x10) == 0 ? null : allOf;
		this.oneOf = (seen0 & 0x20) == 0 ? null : oneOf;
		this.not = (seen0 & 0x40) == 0 ? null : not;
		this.anyOf = (seen0 & 0x80) == 0 ? null : anyOf;
		this.properties = (seen0 & 0x100) == 0 ? null : properties;
		this.additionalProperties = (seen0 & 0x200) == 0 ? null : additionalProperties;
		this.discriminator = (seen0 & 0x400) == 0 ? null : discriminator;
		this.readOnly = (seen0 & 0x800) == 0 ? null : readOnly;
		this.writeOnly = (seen0 & 0x1000) == 0 ? null : writeOnly;
		this.xml = (seen0 & 0x2000) == 0 ? null : xml;
		this.externalDocs = (seen0 & 0x4000) == 0 ? null : externalDocs;
		this.example = (seen0 & 0x8000) == 0 ? null : example;
		this.examples = (seen0 & 0x10000) == 0 ? null : examples;
		this.deprecated = (seen0 & 0x20000) == 0 ? null : deprecated;
		this.maxProperties = (seen0 & 0x40000) == 0 ? null : maxProperties;
		this.minProperties = (seen0 & 0x80000) == 0 ? null : minProperties;
		this.defaultValue = (seen0 & 0x100000) == 0 ? null : defaultValue;
		this.format = (seen0 & 0x200000) == 0 ? null : format;
		this.items = (seen0 & 0x400000) == 0 ? null : items;
		this.prefixItems = (seen0 & 0x800000) == 0 ? null : prefixItems;
		this.maximum = (seen0 & 0x1000000) == 0 ? null : maximum;
		this.exclusiveMaximum = (seen0 & 0x2000000) == 0 ? null : exclusiveMaximum;
		this.minimum = (seen0 & 0x4000000) == 0 ? null : minimum;
		this.exclusiveMinimum = (seen0 & 0x8000000) == 0 ? null : exclusiveMinimum;
		this.maxLength = (seen0 & 0x10000000) == 0 ? null : maxLength;
		this.minLength = (seen0 & 0x20000000) == 0 ? null : minLength;
		this.pattern = (seen0 & 0x40000000) == 0 ? null : pattern;
		// 0x80000000 is Integer.MIN_VALUE, the sign bit, so maxItems is kept exactly when seen0 is
		// negative.
		this.maxItems = (seen0 & 0x80000000) == 0 ? null : maxItems;
		// seen1 restarts at bit 0 for the last eight properties, 0x1 minItems through 0x80
		// dynamicAnchor; its higher bits are never read. Example: seen1 = 0x21 keeps minItems and
		// id.
		this.minItems = (seen1 & 0x1) == 0 ? null : minItems;
		this.uniqueItems = (seen1 & 0x2) == 0 ? null : uniqueItems;
		this.enumValues = (seen1 & 0x4) == 0 ? null : enumValues;
		this.constValue = (seen1 & 0x8) == 0 ? null : constValue;
		this.multipleOf = (seen1 & 0x10) == 0 ? null : multipleOf;
		this.id = (seen1 & 0x20) == 0 ? null : id;
		this.anchor = (seen1 & 0x40) == 0 ? null : anchor;
		this.dynamicAnchor = (seen1 & 0x80) == 0 ? null : dynamicAnchor;
	}

	/**
	 * Compares the 40 fields in declaration order with ContinuationUtils.equal and returns false
	 * at the first pair it reports unequal, so later fields are not examined. Because the class is
	 * final, the instanceof check admits only JsonSchema itself.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof JsonSchema)) {
			return false;
		} else {
			JsonSchema other = (JsonSchema) obj;
			if (!ContinuationUtils.equal(this.type, other.type)) {
				return false;
			} else if (!ContinuationUtils.equal(this.title, other.title)) {
				return false;
			} else if (!ContinuationUtils.equal(this.description, other.description)) {
				return false;
			} else if (!ContinuationUtils.equal(this.required, other.required)) {
				return false;
			} else if (!ContinuationUtils.equal(this.allOf, other.allOf)) {
				return false;
			} else if (!ContinuationUtils.equal(this.oneOf, other.oneOf)) {
				return false;
			} else if (!ContinuationUtils.equal(this.not, other.not)) {
				return false;
			} else if (!ContinuationUtils.equal(this.anyOf, other.anyOf)) {
				return false;
			} else if (!ContinuationUtils.equal(this.properties, other.properties)) {
				return false;
			} else if (!ContinuationUtils.equal(this.additionalProperties, other.additionalProperties)) {
				return false;
			} else if (!ContinuationUtils.equal(this.discriminator, other.discriminator)) {
				return false;
			} else if (!ContinuationUtils.equal(this.readOnly, other.readOnly)) {
				return false;
			} else if (!ContinuationUtils.equal(this.writeOnly, other.writeOnly)) {
				return false;
			} else if (!ContinuationUtils.equal(this.xml, other.xml)) {
				return false;
			} else if (!ContinuationUtils.equal(this.externalDocs, other.externalDocs)) {
				return false;
			} else if (!ContinuationUtils.equal(this.example, other.example)) {
				return false;
			} else if (!ContinuationUtils.equal(this.examples, other.examples)) {
				return false;
			} else if (!ContinuationUtils.equal(this.deprecated, other.deprecated)) {
				return false;
			} else if (!ContinuationUtils.equal(this.maxProperties, other.maxProperties)) {
				return false;
			} else if (!ContinuationUtils.equal(this.minProperties, other.minProperties)) {
				return false;
			} else if (!ContinuationUtils.equal(this.defaultValue, other.defaultValue)) {
				return false;
			} else if (!ContinuationUtils.equal(this.format, other.format)) {
				return false;
			} else if (!ContinuationUtils.equal(this.items, other.items)) {
				return false;
			} else if (!ContinuationUtils.equal(this.prefixItems, other.prefixItems)) {
				return false;
			} else if (!ContinuationUtils.equal(this.maximum, other.maximum)) {
				return false;
			} else if (!ContinuationUtils.equal(this.exclusiveMaximum, other.exclusiveMaximum)) {
				return false;
			} else if (!ContinuationUtils.equal(this.minimum, other.minimum)) {
				return false;
			} else if (!ContinuationUtils.equal(this.exclusiveMinimum, other.exclusiveMinimum)) {
				return false;
			} else if (!ContinuationUtils.equal(this.maxLength, other.maxLength)) {
				return false;
			} else if (!ContinuationUtils.equal(this.minLength, other.minLength)) {
				return false;
			} else if (!ContinuationUtils.equal(this.pattern, other.pattern)) {
				return false;
			} else if (!ContinuationUtils.equal(this.maxItems, other.maxItems)) {
				return false;
			} else if (!ContinuationUtils.equal(this.minItems, other.minItems)) {
				return false;
			} else if (!ContinuationUtils.equal(this.uniqueItems, other.uniqueItems)) {
				return false;
			} else if (!ContinuationUtils.equal(this.enumValues, other.enumValues)) {
				return false;
			} else if (!ContinuationUtils.equal(this.constValue, other.constValue)) {
				return false;
			} else if (!ContinuationUtils.equal(this.multipleOf, other.multipleOf)) {
				return false;
			} else if (!ContinuationUtils.equal(this.id, other.id)) {
				return false;
			} else if (!ContinuationUtils.equal(this.anchor, other.anchor)) {
				return false;
			} else if (!ContinuationUtils.equal(this.dynamicAnchor, other.dynamicAnchor)) {
				return false;
			} else {
				// Reached only after all 40 comparisons have succeeded.
				return true;
			}
		}
	}

	/**
	 * Folds the 40 field hashes in declaration order as acc = (acc + h) * 31, with h = 0 for a
	 * null field, and adds the last field's hash without a final multiply. hash and nextHash take
	 * turns as the accumulator; int overflow wraps around, as Java defines for int arithmetic.
	 */
	@Override
	public final int hashCode() {
		// nullHash is the term for any null field; it stays 0 and is copied into hash or nextHash
		// before each field is inspected.
		int nullHash = 0;
		int hash = nullHash;
		if (this.type != null) {
			hash = this.type.hashCode();
		}
		hash *= 31;
		// Resetting before each field makes a null field contribute 0 instead of carrying over the
		// previous accumulator.
		int nextHash = nullHash;
		if (this.title != null) {
			nextHash = this.title.hashCode();
		}
		// Worked start: with type null and title "ab" (hashCode 3105), hash is 0 * 31 = 0, then
		// nextHash becomes (0 + 3105) * 31 = 96255 before description is mixed in.
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.description != null) {
			hash = this.description.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.required != null) {
			nextHash = this.required.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.allOf != null) {
			hash = this.allOf.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.oneOf != null) {
			nextHash = this.oneOf.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.not != null) {
			hash = this.not.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.anyOf != null) {
			nextHash = this.anyOf.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.properties != null) {
			hash = this.properties.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.additionalProperties != null) {
			nextHash = this.additionalProperties.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.discriminator != null) {
			hash = this.discriminator.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.readOnly != null) {
			nextHash = this.readOnly.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.writeOnly != null) {
			hash = this.writeOnly.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.xml != null) {
			nextHash = this.xml.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.externalDocs != null) {
			hash = this.externalDocs.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.example != null) {
			nextHash = this.example.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.examples != null) {
			hash = this.examples.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.deprecated != null) {
			nextHash = this.deprecated.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.maxProperties != null) {
			hash = this.maxProperties.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.minProperties != null) {
			nextHash = this.minProperties.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.defaultValue != null) {
			hash = this.defaultValue.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.format != null) {
			nextHash = this.format.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.items != null) {
			hash = this.items.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.prefixItems != null) {
			nextHash = this.prefixItems.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.maximum != null) {
			hash = this.maximum.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.exclusiveMaximum != null) {
			nextHash = this.exclusiveMaximum.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.minimum != null) {
			hash = this.minimum.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.exclusiveMinimum != null) {
			nextHash = this.exclusiveMinimum.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.maxLength != null) {
			hash = this.maxLength.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.minLength != null) {
			nextHash = this.minLength.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.pattern != null) {
			hash = this.pattern.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.maxItems != null) {
			nextHash = this.maxItems.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.minItems != null) {
			hash = this.minItems.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.uniqueItems != null) {
			nextHash = this.uniqueItems.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.enumValues != null) {
			hash = this.enumValues.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.constValue != null) {
			nextHash = this.constValue.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.multipleOf != null) {
			hash = this.multipleOf.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.id != null) {
			nextHash = this.id.hashCode();
		}
		nextHash = (hash + nextHash) * 31;
		hash = nullHash;
		if (this.anchor != null) {
			hash = this.anchor.hashCode();
		}
		hash = (nextHash + hash) * 31;
		nextHash = nullHash;
		if (this.dynamicAnchor != null) {
			nextHash = this.dynamicAnchor.hashCode();
		}
		// dynamicAnchor is the only term not multiplied by 31, since nothing follows it.
		return hash + nextHash;
	}

	/**
	 * Lists every field as name=value in declaration order, with defaultValue, enumValues and
	 * constValue labelled default, enum and const. Null fields appear as the text null, which
	 * StringBuilder.append(Object) writes for null.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder().append("JsonSchema(type=").append(this.type).append(", title=")
				.append(this.title).append(", description=").append(this.description).append(", required=")
				.append(this.required).append(", allOf=").append(this.allOf).append(", oneOf=").append(this.oneOf)
				.append(", not=").append(this.not).append(", anyOf=").append(this.anyOf).append(", properties=")
				.append(this.properties).append(", additionalProperties=").append(this.additionalProperties)
				.append(", discriminator=").append(this.discriminator).append(", readOnly=").append(this.readOnly)
				.append(", writeOnly=").append(this.writeOnly).append(", xml=").append(this.xml).append(", externalDocs=")
				.append(this.externalDocs).append(", example=").append(this.example).append(", examples=")
				.append(this.examples).append(", deprecated=").append(this.deprecated).append(", maxProperties=")
				.append(this.maxProperties).append(", minProperties=").append(this.minProperties)
				.append(", default=").append(this.defaultValue).append(", format=").append(this.format)
				.append(", items=").append(this.items).append(", prefixItems=").append(this.prefixItems)
				.append(", maximum=").append(this.maximum).append(", exclusiveMaximum=").append(this.exclusiveMaximum)
				.append(", minimum=").append(this.minimum).append(", exclusiveMinimum=").append(this.exclusiveMinimum)
				.append(", maxLength=").append(this.maxLength).append(", minLength=").append(this.minLength)
				.append(", pattern=").append(this.pattern).append(", maxItems=").append(this.maxItems)
				.append(", minItems=").append(this.minItems).append(", uniqueItems=").append(this.uniqueItems)
				.append(", enum=").append(this.enumValues).append(", const=").append(this.constValue)
				.append(", multipleOf=").append(this.multipleOf).append(", id=").append(this.id).append(", anchor=")
				.append(this.anchor).append(", dynamicAnchor=").append(this.dynamicAnchor);
		// Closes the parenthesis opened by "JsonSchema(" at the start.
		return builder.append(')').toString();
	}
}
