/*
 * Interface serialized through SchemaTypeSerializer, exposing JsonSchema$SchemaType$Companion.a as
 * its Companion constant.
 */
package unnamed;

import io.ktor.openapi.JsonSchema$SchemaType$Companion;

@SerializableWith(with = SchemaTypeSerializer.class)
public interface SchemaType2 {
   JsonSchema$SchemaType$Companion Companion = JsonSchema$SchemaType$Companion.a;
}
