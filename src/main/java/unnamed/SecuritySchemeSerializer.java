/*
 * Polymorphic codec for SecurityScheme values keyed by the type field. Decoding first reads the
 * input as a generic SchemaType, finds the element named type, maps its SecuritySchemeType through
 * serializersByType and decodes the whole input again with the matching serializer. Encoding picks
 * the serializer from getType() directly. The descriptor, built once in the static block, declares
 * only the type element.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Serializer for the {@link SecurityScheme} interface using the {@code type} field as a discriminator.
 */
public final class SecuritySchemeSerializer implements CodecSpec {
    public static final SecuritySchemeSerializer INSTANCE = new SecuritySchemeSerializer();
    /**
     * Only these four types are mapped, and any other SecuritySchemeType is reported as unknown in
     * both directions.
     */
    public static final Map serializersByType = CollectionsUtil.mapOf(
            new TypeEntry(SecuritySchemeType.HTTP, HttpSecurityScheme.Companion.serializer()),
            new TypeEntry(SecuritySchemeType.API_KEY, ApiKeySecurityScheme.Companion.serializer()),
            new TypeEntry(SecuritySchemeType.OAUTH2, OAuth2SecurityScheme.Companion.serializer()),
            new TypeEntry(SecuritySchemeType.OPEN_ID_CONNECT, OpenIdConnectSecurityScheme.Companion.serializer())
    );
    public static final SchemaDescriptor descriptor;

    static {
        Descriptor[] typeParameters = new Descriptor[0];
        if (!CharSequences.isBlank("SecurityScheme")) {
            SchemaBuilder schemaBuilder = new SchemaBuilder("SecurityScheme");
            schemaBuilder.element("type", SecuritySchemeType.Companion.serializer().getDescriptor());
            descriptor = new SchemaDescriptor("SecurityScheme", StructureKinds.CLASS, schemaBuilder.elements.size(), ArrayUtils.toList(typeParameters), schemaBuilder);
        } else {
            ErrorReporter.report("Blank serial names are prohibited");
            descriptor = null;
        }
    }

    @Override
    public SecurityScheme deserialize(DecodingInput decoder) {
        decoder.getClass();
        SchemaType inputObj = (SchemaType) decoder.decodeSerializable((DecodingStrategy) SchemaType.Companion.serializer());
        // Linear search that stops at the first element whose key equals type; found stays null
        // when the elements run out, which leads to the missing-field report.
        Iterator it = ((Iterable) inputObj.getElements()).iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!ContinuationUtils.isEqual(((TypeEntry) found).key, "type"));
        TypeEntry typeEntry = (TypeEntry) found;
        if (typeEntry != null) {
            SecuritySchemeType type = (SecuritySchemeType) ((SchemaType) typeEntry.value).decode((DecodingStrategy) SecuritySchemeType.Companion.serializer());
            CodecSpec itemSerializer = (CodecSpec) serializersByType.get(type);
            if (itemSerializer != null) {
                // The full input, not just the type element, is decoded with the chosen
                // serializer, so the concrete scheme sees all of its fields.
                return (SecurityScheme) inputObj.decode((DecodingStrategy) itemSerializer);
            }
            // An unknown type, like a missing field, is reported and null is returned if the
            // report call returns.
            Diagnostics.report(type, "Unknown security scheme type: ");
            return null;
        }
        ErrorReporter.reportMissing("SecurityScheme is missing 'type' field");
        return null;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SecurityScheme securityScheme = (SecurityScheme) obj;
        securityScheme.getClass();
        CodecSpec anyItemSerializer = (CodecSpec) serializersByType.get(securityScheme.getType());
        if (anyItemSerializer != null) {
            anyItemSerializer.serialize(encoder, securityScheme);
        } else {
            FailureHandler.report(securityScheme.getType(), "Unknown security scheme type: ");
        }
    }
}
