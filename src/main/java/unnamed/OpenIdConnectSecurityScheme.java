/*
 * Immutable OpenAPI security scheme of the OpenID Connect type, holding a URL, a description and
 * extension entries. Code uses the three-argument constructor. The mask constructor builds an
 * instance from only the fields that were present, filling the absent ones with defaults. equals,
 * hashCode and toString use the three data fields and ignore type.
 */
package unnamed;

import io.ktor.openapi.OpenIdConnectSecurityScheme$Companion;

import java.util.Map;

@SerializableWith(
   with = OpenIdConnectSecuritySchemeSerializer.class
)
public final class OpenIdConnectSecurityScheme implements SecurityScheme, OpenApiComponent {
   public final String openIdConnectUrl;
   public final String description;
   public final Map extensions;
   /**
    * The public constructor fixes this to OPEN_ID_CONNECT; only the mask constructor can set
    * another value.
    */
   public final SecuritySchemeType type;
   public static final OpenIdConnectSecurityScheme$Companion Companion = new OpenIdConnectSecurityScheme$Companion();
   public static final LazyRef[] childSerializers;

   static {
      SerializerFactory extensionsSerializer = new SerializerFactory((byte) 19);
      LazyMode mode = LazyMode.PUBLICATION;
      // One entry per field in declaration order; the two strings have no entry, while extensions
      // and type get serializers created on first use.
      childSerializers = new LazyRef[]{null, null, Lazies.lazy(mode, extensionsSerializer), Lazies.lazy(mode, new SerializerFactory((byte) 20))};
   }

   @Override
   public final Map getExtensions() {
      return this.extensions;
   }

   public OpenIdConnectSecurityScheme(String openIdConnectUrl, String description, Map extensions) {
      this.openIdConnectUrl = openIdConnectUrl;
      this.description = description;
      this.extensions = extensions;
      this.type = SecuritySchemeType.OPEN_ID_CONNECT;
   }

   /**
    * Each mask bit marks a field as present: 1 URL, 2 description, 4 extensions, 8 type. Example:
    * mask 5 keeps the URL and extensions, sets description to null and type to OPEN_ID_CONNECT.
    */
   public OpenIdConnectSecurityScheme(int mask, String openIdConnectUrl, String description, Map extensions, SecuritySchemeType type) {
      if ((mask & 1) == 0) {
         this.openIdConnectUrl = null;
      } else {
         this.openIdConnectUrl = openIdConnectUrl;
      }

      if ((mask & 2) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((mask & 4) == 0) {
         this.extensions = null;
      } else {
         this.extensions = extensions;
      }

      if ((mask & 8) == 0) {
         this.type = SecuritySchemeType.OPEN_ID_CONNECT;
         return;
      }

      this.type = type;
   }

   @Override
   public final SecuritySchemeType getType() {
      return this.type;
   }

   @Override
   public final String toString() {
      return "OpenIdConnectSecurityScheme(openIdConnectUrl=" + this.openIdConnectUrl + ", description=" + this.description + ", extensions=" + this.getExtensions() + ')';
   }

   @Override
   public final int hashCode() {
      String url = this.openIdConnectUrl;
      // Computes ((h(url) * 31) + h(description)) * 31 + h(extensions), using 0 for a null field,
      // over the same fields that equals compares.
      int hash = (url == null ? 0 : url.hashCode()) * 31;
      String description = this.description;
      hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
      Map extensions = this.getExtensions();
      return hash + (extensions != null ? extensions.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenIdConnectSecurityScheme)) {
         return false;
      } else {
         OpenIdConnectSecurityScheme that = (OpenIdConnectSecurityScheme) other;
         if (!Equality.areEqual(this.openIdConnectUrl, that.openIdConnectUrl)) {
            return false;
         } else if (!Equality.areEqual(this.description, that.description)) {
            return false;
         } else {
            return Equality.areEqual(this.getExtensions(), that.getExtensions());
         }
      }
   }
}
