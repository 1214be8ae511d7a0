/*
 * Serializable description of an OpenAPI link with seven nullable properties. One constructor
 * takes a presence bitmask and stores null for every property whose bit is clear; the other
 * assigns all seven directly. equals, hashCode and toString each cover the same seven properties
 * in declaration order, and childSerializers has one slot per property in that order, so a new
 * property has to go into all of them to keep them consistent.
 */
package unnamed;

import io.ktor.openapi.Link$Companion;

import java.util.Map;

@SerializeWith(with = OpenApiLinkSerializer.class)
public final class OpenApiLink implements OpenApiComponent {
    public static final Link$Companion Companion = new Link$Companion();
    public static final LazySerializer[] childSerializers;
    public final String operationRef;
    public final String operationId;
    public final Map parameters;
    public final SchemaType requestBody;
    public final String description;
    public final Server server;
    public final Map extensions;

    static {
        LiveSessionFactory initializer = new LiveSessionFactory((byte) 16);
        LazyMode mode = LazyMode.PUBLICATION;
        // There are seven slots, one per property in declaration order. Only slots 2, 3 and 6
        // (parameters, requestBody and extensions) get a lazily created serializer, built with
        // mode PUBLICATION from a LiveSessionFactory; the other four are null.
        childSerializers = new LazySerializer[]{null, null, Checks2.lazy(mode, initializer), Checks2.lazy(mode, new LiveSessionFactory((byte) 17)), null, null, Checks2.lazy(mode, new LiveSessionFactory((byte) 18))};
    }

    /**
     * Bit n of i (1, 2, 4 up to 64) marks the nth property in declaration order as present; a
     * clear bit stores null whatever the argument holds. Example: i = 5 keeps operationRef and
     * parameters and nulls the other five.
     */
    public OpenApiLink(int i, String operationRef, String operationId, Map parameters, SchemaType requestBody, String description, Server server, Map extensions) {
        if ((i & 1) == 0) {
            this.operationRef = null;
        } else {
            this.operationRef = operationRef;
        }
        if ((i & 2) == 0) {
            this.operationId = null;
        } else {
            this.operationId = operationId;
        }
        if ((i & 4) == 0) {
            this.parameters = null;
        } else {
            this.parameters = parameters;
        }
        if ((i & 8) == 0) {
            this.requestBody = null;
        } else {
            this.requestBody = requestBody;
        }
        if ((i & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 32) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((i & 64) == 0) {
            this.extensions = null;
            // Returning here skips the final assignment, so extensions is assigned exactly once on
            // either path, as a final field requires.
            return;
        }
        this.extensions = extensions;
    }

    @Override
    public final Map getExtensions() {
        // This can be null, as either constructor allows.
        return this.extensions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenApiLink)) {
            return false;
        }
        OpenApiLink other = (OpenApiLink) o;
        // Each property is compared with ContinuationUtils.equal, stopping at the first mismatch.
        if (!ContinuationUtils.equal(this.operationRef, other.operationRef)) {
            return false;
        }
        if (!ContinuationUtils.equal(this.operationId, other.operationId)) {
            return false;
        }
        if (!ContinuationUtils.equal(this.parameters, other.parameters)) {
            return false;
        }
        if (!ContinuationUtils.equal(this.requestBody, other.requestBody)) {
            return false;
        }
        if (!ContinuationUtils.equal(this.description, other.description)) {
            return false;
        }
        if (!ContinuationUtils.equal(this.server, other.server)) {
            return false;
        }
        if (!ContinuationUtils.equal(this.extensions, other.extensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i stays 0 and stands in for a null extensions in the last step.
        int i = 0;
        String operationRef = this.operationRef;
        // Each step adds a property's hash, or 0 for null, and multiplies by 31. Example: with
        // only operationRef set, to hash h, the result is h * 31^6; with only extensions set, the
        // result is its hash unchanged.
        int i1 = (operationRef == null ? 0 : operationRef.hashCode()) * 31;
        String operationId = this.operationId;
        int i2 = (i1 + (operationId == null ? 0 : operationId.hashCode())) * 31;
        Map parameters = this.parameters;
        int i3 = (i2 + (parameters == null ? 0 : parameters.hashCode())) * 31;
        SchemaType requestBody = this.requestBody;
        int i4 = (i3 + (requestBody == null ? 0 : requestBody.hashCode())) * 31;
        String description = this.description;
        int i5 = (i4 + (description == null ? 0 : description.hashCode())) * 31;
        Server server = this.server;
        int i6 = (i5 + (server == null ? 0 : server.hashCode())) * 31;
        Map extensions = this.extensions;
        return i6 + (extensions != null ? extensions.hashCode() : i);
    }

    @Override
    public final String toString() {
        // The opening and every label are literal text; Strings.appendMap adds extensions and the
        // closing parenthesis.
        return Strings.appendMap(new StringBuilder("Link(operationRef=").append(this.operationRef).append(", operationId=").append(this.operationId).append(", parameters=").append(this.parameters).append(", requestBody=").append(this.requestBody).append(", description=").append(this.description).append(", server=").append(this.server).append(", extensions="), this.extensions, ')');
    }

    /**
     * Assigns all seven properties as given, with no presence mask.
     */
    public OpenApiLink(String operationRef, String operationId, Map parameters, SchemaType requestBody, String description, Server server, Map extensions) {
        this.operationRef = operationRef;
        this.operationId = operationId;
        this.parameters = parameters;
        this.requestBody = requestBody;
        this.description = description;
        this.server = server;
        this.extensions = extensions;
    }
}
