/*
 * A serializer for OpenID Connect security scheme values with four elements: URL, description,
 * extensions map and type. One instance and its descriptor are built when the class loads.
 * deserialize reads elements in any order until the end marker, sets a mask bit for each element
 * it sees, and passes the mask and values to the scheme constructor. serialize writes the three
 * optional elements only when they are set or defaults are requested, and always writes the type.
 * The map and type serializers come from the scheme's lazy holders at indexes 2 and 3.
 */
package unnamed;

import java.util.Map;

public final class OpenIdConnectSecuritySchemeSerializer implements PluginSerializer {

    private static final Decoder descriptor;

    public static final OpenIdConnectSecuritySchemeSerializer INSTANCE;

    static {
        OpenIdConnectSecuritySchemeSerializer openIdConnectSecuritySchemeSerializer = new OpenIdConnectSecuritySchemeSerializer();
        INSTANCE = openIdConnectSecuritySchemeSerializer;
        // The order of the elements added below fixes the indexes 0 to 3 used when decoding and
        // encoding; the 4 matches the four elements.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("io.ktor.openapi.OpenIdConnectSecurityScheme", openIdConnectSecuritySchemeSerializer, 4);
        pluginDescriptor.addElement("openIdConnectUrl", true);
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("extensions", true);
        pluginDescriptor.addElement("type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyHolder[] lazyHolders = OpenIdConnectSecurityScheme.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first three serializers are wrapped to accept null; the type serializer is not, and
        // serialize always writes the type.
        return new ValueSerializer[]{BitUtils.nullable(stringSerializer), BitUtils.nullable(stringSerializer), BitUtils.nullable((ValueSerializer) lazyHolders[2].getValue()), (ValueSerializer) lazyHolders[3].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        Decoder decoder = descriptor;
        DataReader reader = valueDecoder.beginStructure(decoder);
        LazyHolder[] lazyHolders = OpenIdConnectSecurityScheme.childSerializers;
        // Mask of elements read: 1 is the URL, 2 the description, 4 the extensions and 8 the type.
        // For example, input with only type and URL gives 9.
        int i = 0;
        boolean z = true;
        String str = null;
        String str2 = null;
        Map map = null;
        SecuritySchemeType schemeType = null;
        while (z) {
            int i2 = reader.decodeElementIndex(decoder);
            // -1 means there are no more elements.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The previous value is passed in, so a repeated element is decoded with the
                // earlier one available.
                str = (String) reader.decodeNullableElement(decoder, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (i2 == 1) {
                str2 = (String) reader.decodeNullableElement(decoder, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (i2 == 2) {
                map = (Map) reader.decodeNullableElement(decoder, 2, (ValueDeserializer) lazyHolders[2].getValue(), map);
                i |= 4;
            } else if (i2 != 3) {
                // An index outside 0 to 3 is reported as an unknown field; the null return is
                // reached only if the reporter returns.
                SerializationErrors.unknownField(i2);
                return null;
            } else {
                schemeType = (SecuritySchemeType) reader.decodeElement(decoder, 3, (ValueDeserializer) lazyHolders[3].getValue(), schemeType);
                i |= 8;
            }
        }
        // endStructure runs only after the loop ends at the end marker.
        reader.endStructure(decoder);
        // Elements that were not read stay null, and the mask tells the constructor which ones
        // were read.
        return new OpenIdConnectSecurityScheme(i, str, str2, map, schemeType);
    }

    @Override
    public final Decoder getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object value) {
        OpenIdConnectSecurityScheme scheme = (OpenIdConnectSecurityScheme) value;
        Map extensions = scheme.extensions;
        String description = scheme.description;
        String openIdConnectUrl = scheme.openIdConnectUrl;
        Decoder decoder = descriptor;
        DataWriter writer = valueEncoder.beginStructure(decoder);
        LazyHolder[] lazyHolders = OpenIdConnectSecurityScheme.childSerializers;
        // Optional elements are written only when set or when defaults are encoded.
        if (writer.shouldEncodeDefaults(decoder) || openIdConnectUrl != null) {
            writer.encodeNullableElement(decoder, 0, StringSerializer.INSTANCE, openIdConnectUrl);
        }
        if (writer.shouldEncodeDefaults(decoder) || description != null) {
            writer.encodeNullableElement(decoder, 1, StringSerializer.INSTANCE, description);
        }
        if (writer.shouldEncodeDefaults(decoder) || extensions != null) {
            writer.encodeNullableElement(decoder, 2, (ValueSerializer) lazyHolders[2].getValue(), extensions);
        }
        // The type is written whether or not it equals a default.
        writer.encodeElement(decoder, 3, (ValueSerializer) lazyHolders[3].getValue(), scheme.type);
        writer.endStructure(decoder);
    }
}
