/*
 * Serializable value for an OpenAPI tag with a required name and an optional description and
 * external docs link. The constructor takes a bit mask of the fields found while decoding, and
 * equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

import io.ktor.openapi.Tag$Companion;

@KSerializable
public final class OpenApiTag {
    public static final Tag$Companion Companion = new Tag$Companion();
    public final String name;
    public final String description;
    public final ExternalDocs externalDocs;

    /**
     * Bit 1 marks the name, bit 2 the description and bit 4 the external docs. A missing name is
     * reported through throwMissingField. Absent optional fields become null, so seenFields = 3
     * keeps the description and nulls externalDocs.
     */
    public OpenApiTag(int seenFields, String name, String description, ExternalDocs externalDocs) {
        if (1 != (seenFields & 1)) {
            ParcelWriter.throwMissingField(seenFields, 1, TagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seenFields & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenFields & 4) == 0) {
            this.externalDocs = null;
        } else {
            this.externalDocs = externalDocs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenApiTag)) {
            return false;
        }
        OpenApiTag openApiTag = (OpenApiTag) obj;
        return bl3.areEqual(this.name, openApiTag.name) && bl3.areEqual(this.description, openApiTag.description) && bl3.areEqual(this.externalDocs, openApiTag.externalDocs);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in which a null description or null externalDocs adds
        // 0.
        return (((this.name.hashCode() * 31) +
                (this.description == null ? 0 : this.description.hashCode())) * 31) +
                (this.externalDocs != null ? this.externalDocs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.description;
        ExternalDocs externalDocs = this.externalDocs;
        return new StringBuilder().append("Tag(name=").append(str).append(", description=").append(str2).append(", externalDocs=").append(externalDocs).append(")").toString();
    }
}
