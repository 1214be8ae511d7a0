/*
 * A serializable sync payload of change and delete lists plus a version number. The mask
 * constructor requires all three fields to be marked as present. The list constructor rejects null
 * lists. equals, hashCode and toString all use all three fields.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.SyncPushRequest$Companion;

import java.util.ArrayList;
import java.util.List;

@KSerializable
public final class SyncPushRequest {
   /**
    * Holds one entry per field in declaration order. The two lists get lazily built serializers
    * from suppliers 2 and 3, and the long version gets null.
    */
   public static final LazyValue[] childSerializers;
   public static final SyncPushRequest$Companion Companion = new SyncPushRequest$Companion();
   public final List changes;
   public final List deletes;
   public final long version;

   static {
      DefaultValueSupplier changesSupplier = new DefaultValueSupplier((byte)2);
      LazyMode mode = LazyMode.PUBLICATION;
      childSerializers = new LazyValue[]{Checks2.lazy(mode, changesSupplier), Checks2.lazy(mode, new DefaultValueSupplier((byte)3)), null};
   }

   public SyncPushRequest(int seenMask, List changes, List deletes, long version) {
      // Bits 0 to 2 must all be set, giving 7. Example: mask 5 lacks bit 1 (deletes), so
      // throwMissingFields is called.
      if (7 != (seenMask & 7)) {
         ParcelUtils.throwMissingFields(seenMask, 7, SyncPushRequestSerializer.INSTANCE.getDescriptor());
         // throw null ends the branch even if the helper returns, so the final fields are never
         // left unassigned.
         throw null;
      } else {
         this.changes = changes;
         this.deletes = deletes;
         this.version = version;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncPushRequest)) {
         return false;
      } else {
         SyncPushRequest request = (SyncPushRequest)other;
         // The lists are compared with ContinuationUtils.areEqual, and the version by plain ==.
         if (!ContinuationUtils.areEqual(this.changes, request.changes)) {
            return false;
         } else if (!ContinuationUtils.areEqual(this.deletes, request.deletes)) {
            return false;
         } else {
            return this.version == request.version;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The changes hash times 31 is combined with deletes through HashUtils.combine, then the
      // version hash is added.
      int result = this.changes.hashCode() * 31;
      int combined = HashUtils.combine(this.deletes, result, 31);
      return Long.hashCode(this.version) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SyncPushRequest(changes=");
      builder.append(this.changes);
      builder.append(", deletes=");
      builder.append(this.deletes);
      builder.append(", version=");
      // The version and the closing parenthesis are handed to ToStringHelper.finish to complete
      // the text.
      return ToStringHelper.finish(this.version, ")", builder);
   }

   public SyncPushRequest(ArrayList changes, ArrayList deletes, long version) {
      // A null list throws NullPointerException here, so this constructor never stores null.
      // Unlike the mask constructor, it checks no field mask.
      changes.getClass();
      deletes.getClass();
      this.changes = changes;
      this.deletes = deletes;
      this.version = version;
   }

}
