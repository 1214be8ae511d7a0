/*
 * Base type serialized through JsonElementCodec, with a shared Companion created at class
 * initialization.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement$Companion;

@SerializableWith(with = JsonElementCodec.class)
public abstract class JsonElementHolder {
    public static final JsonElement$Companion Companion = new JsonElement$Companion();
}
