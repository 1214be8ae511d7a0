/*
 * Value type for an OpenAPI components section that holds twelve optional maps, serialized by
 * ComponentsSerializer as named in its annotation. The bitmask constructor lets a caller mark
 * which fields were present and leaves the rest null, while the plain constructor stores what it
 * is given. equals, hashCode and toString all walk the maps in the same order: schemas, responses,
 * parameters, examples, requestBodies, headers, securitySchemes, links, callbacks, pathItems,
 * servers and extensions. The static block prepares the companion and a table of lazily created
 * child serializer entries.
 */
package unnamed;

import io.ktor.openapi.Components$Companion;

import java.util.Map;

@SerializedWith(with = ComponentsSerializer.class)
public final class OpenApiComponents implements ExtensibleSpec {

    public static final Components$Companion Companion;

    /**
     * Twelve lazy entries built in the static block. Each wraps a SerializerThunk with its own
     * byte code, all under the same LazyMode.
     */
    public static final LazyValue[] childSerializers;

    public final Map callbacks;

    public final Map examples;

    public final Map extensions;

    public final Map headers;

    public final Map links;

    public final Map parameters;

    public final Map pathItems;

    public final Map requestBodies;

    public final Map responses;

    public final Map schemas;

    public final Map securitySchemes;

    public final Map servers;

    static {
        Companion = new Components$Companion();
        // The thunk for index 0 is created first, but it is wrapped the same way as the other
        // eleven.
        SerializerThunk first = new SerializerThunk((byte) 12);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[] {
            Checks2.lazyOf(mode, first),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 17)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 18)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 19)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 20)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 21)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 22)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 23)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 13)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 14)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 15)),
            Checks2.lazyOf(mode, new SerializerThunk((byte) 16))
        };
    }

    // Each bit of i marks whether the matching field was present; absent ones stay null.
    public OpenApiComponents(int i, Map map, Map map2, Map map3, Map map4, Map map5, Map map6, Map map7, Map map8, Map map9, Map map10, Map map11, Map map12) {
        // Each bit is tested on its own. For example, i = 5 (binary 101) keeps map as schemas and
        // map3 as parameters, and nulls the other ten fields even if non-null maps were passed for
        // them.
        if ((i & 1) == 0) {
            this.schemas = null;
        } else {
            this.schemas = map;
        }
        if ((i & 2) == 0) {
            this.responses = null;
        } else {
            this.responses = map2;
        }
        if ((i & 4) == 0) {
            this.parameters = null;
        } else {
            this.parameters = map3;
        }
        if ((i & 8) == 0) {
            this.examples = null;
        } else {
            this.examples = map4;
        }
        if ((i & 16) == 0) {
            this.requestBodies = null;
        } else {
            this.requestBodies = map5;
        }
        if ((i & 32) == 0) {
            this.headers = null;
        } else {
            this.headers = map6;
        }
        if ((i & 64) == 0) {
            this.securitySchemes = null;
        } else {
            this.securitySchemes = map7;
        }
        if ((i & 128) == 0) {
            this.links = null;
        } else {
            this.links = map8;
        }
        if ((i & 256) == 0) {
            this.callbacks = null;
        } else {
            this.callbacks = map9;
        }
        if ((i & 512) == 0) {
            this.pathItems = null;
        } else {
            this.pathItems = map10;
        }
        if ((i & 1024) == 0) {
            this.servers = null;
        } else {
            this.servers = map11;
        }
        // 2048 is the twelfth and last bit checked, so any higher bits of i have no effect.
        if ((i & 2048) == 0) {
            this.extensions = null;
        } else {
            this.extensions = map12;
        }
    }

    @Override
    public final Map getExtensions() {
        return this.extensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenApiComponents)) {
            return false;
        }
        OpenApiComponents other = (OpenApiComponents) obj;
        // The maps are compared pairwise through ContinuationUtils.areEqual in the fixed order,
        // and the first unequal pair returns false.
        if (!ContinuationUtils.areEqual(this.schemas, other.schemas) || !ContinuationUtils.areEqual(this.responses, other.responses) || !ContinuationUtils.areEqual(this.parameters, other.parameters) || !ContinuationUtils.areEqual(this.examples, other.examples) || !ContinuationUtils.areEqual(this.requestBodies, other.requestBodies) || !ContinuationUtils.areEqual(this.headers, other.headers) || !ContinuationUtils.areEqual(this.securitySchemes, other.securitySchemes) || !ContinuationUtils.areEqual(this.links, other.links) || !ContinuationUtils.areEqual(this.callbacks, other.callbacks) || !ContinuationUtils.areEqual(this.pathItems, other.pathItems) || !ContinuationUtils.areEqual(this.servers, other.servers) || !ContinuationUtils.areEqual(this.extensions, other.extensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // This is a 31-multiplier fold: each map's hashCode, or 0 when the map is null, is added
        // and the running total is multiplied by 31, with extensions added last and not
        // multiplied. An instance with every map null therefore hashes to 0, and large sums wrap
        // in int arithmetic.
        int hashCode = (((((((((((((((((((((this.schemas == null ? 0 : this.schemas.hashCode()) * 31) + (this.responses == null ? 0 : this.responses.hashCode())) * 31) + (this.parameters == null ? 0 : this.parameters.hashCode())) * 31) + (this.examples == null ? 0 : this.examples.hashCode())) * 31) + (this.requestBodies == null ? 0 : this.requestBodies.hashCode())) * 31) + (this.headers == null ? 0 : this.headers.hashCode())) * 31) + (this.securitySchemes == null ? 0 : this.securitySchemes.hashCode())) * 31) + (this.links == null ? 0 : this.links.hashCode())) * 31) + (this.callbacks == null ? 0 : this.callbacks.hashCode())) * 31) + (this.pathItems == null ? 0 : this.pathItems.hashCode())) * 31) + (this.servers == null ? 0 : this.servers.hashCode())) * 31;
        if (this.extensions != null) {
            i = this.extensions.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The output begins with Components( rather than the Java class name. Null maps print as
        // null, because StringBuilder.append(Object) writes null references that way.
        StringBuilder sb = new StringBuilder("Components(schemas=");
        sb.append(this.schemas);
        sb.append(", responses=");
        sb.append(this.responses);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", examples=");
        sb.append(this.examples);
        sb.append(", requestBodies=");
        sb.append(this.requestBodies);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", securitySchemes=");
        sb.append(this.securitySchemes);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", callbacks=");
        sb.append(this.callbacks);
        sb.append(", pathItems=");
        sb.append(this.pathItems);
        sb.append(", servers=");
        sb.append(this.servers);
        sb.append(", extensions=");
        return StringBuilderUtils.closeWithObject(sb, this.extensions, ')');
    }

    /**
     * Stores all twelve maps exactly as passed, nulls included, with no presence mask involved.
     */
    public OpenApiComponents(Map schemas, Map responses, Map parameters, Map examples, Map requestBodies, Map headers, Map securitySchemes, Map links, Map callbacks, Map pathItems, Map servers, Map extensions) {
        this.schemas = schemas;
        this.responses = responses;
        this.parameters = parameters;
        this.examples = examples;
        this.requestBodies = requestBodies;
        this.headers = headers;
        this.securitySchemes = securitySchemes;
        this.links = links;
        this.callbacks = callbacks;
        this.pathItems = pathItems;
        this.servers = servers;
        this.extensions = extensions;
    }

}
