/*
 * Holds a server entry made of a url, an optional description and an optional extensions map,
 * compared by value. One constructor takes the fields directly. The other builds from a presence
 * mask and sets any absent optional field to null.
 */
package unnamed;

import io.ktor.openapi.Server$Companion;

import java.util.Map;

@Serializable(
   with = ScopedFactory.class
)
public final class Server implements OpenApiComponent {
   public final String url;
   public final String description;
   public final Map extensions;
   public static final Server$Companion Companion = new Server$Companion();
   public static final LazySerializer[] childSerializers;

   public Server(String url, String description, Map extensions) {
      this.url = url;
      this.description = description;
      this.extensions = extensions;
   }

   @Override
   public final Map getExtensions() {
      return this.extensions;
   }

   /**
    * Mask bits are 1 for url, 2 for description and 4 for extensions; a mask of 1 gives only url,
    * with both other fields null. Without the url bit, throwMissingFieldException is called, and
    * if it returns, throw null raises NullPointerException.
    */
   public Server(int seen1, String url, String description, Map extensions) {
      if (1 != (seen1 & 1)) {
         ParcelWriter.throwMissingFieldException(seen1, 1, ServerSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.url = url;
      if ((seen1 & 2) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen1 & 4) == 0) {
         this.extensions = null;
      } else {
         this.extensions = extensions;
      }

   }

   @Override
   public final String toString() {
      return "Server(url=" + this.url + ", description=" + this.description + ", extensions=" + this.extensions + ')';
   }

   @Override
   public final int hashCode() {
      // Combines the three fields with multiplier 31, with a null optional field counting as 0, so
      // equal Servers hash equally.
      int result = this.url.hashCode();
      result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
      result = result * 31 + (this.extensions == null ? 0 : this.extensions.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Server)) {
         return false;
      } else {
         Server server = (Server)other;
         if (!Intrinsics.areEqual(this.url, server.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, server.description)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extensions, server.extensions);
         }
      }
   }

   static {
      LazyInitializer initializer = new LazyInitializer((byte)18);
      // url and description have no lazy serializer; extensions (slot 2) gets one, built on first
      // use in PUBLICATION mode.
      childSerializers = new LazySerializer[]{null, null, Checks2.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
   }
}
