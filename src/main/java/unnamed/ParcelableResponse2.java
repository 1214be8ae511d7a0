/*
 * Wraps an AccountRecord for parceling: the constructor picks a primary ResultInfo from the
 * record's entries and copies its extra info, and writeToParcel writes record, primary and extra
 * as fields 1, 2 and 3 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelableResponse2 implements ParcelableResult {
   /**
    * CREATOR delegates to a ParcelCreator built with tag 25.
    */
   public static final Parcelable.Creator<ParcelableResponse2> CREATOR = new ParcelCreator((byte)25);
   public AccountRecord data;
   public ExtraInfo extra;
   public ResultInfo primary;

   public ParcelableResponse2(AccountRecord record) {
      super();
      this.data = record;
      List entries = record.entries;
      this.primary = null;

      // The last entry with details wins.
      for(int index = 0; index < entries.size(); ++index) {
         // TextUtils.isEmpty counts null and "" as empty; with details null, "a", "b" a ResultInfo
         // is built twice and the one from the third entry's id and details is kept.
         if (!TextUtils.isEmpty(((ProviderEntry)entries.get(index)).details)) {
            this.primary = new ResultInfo(((ProviderEntry)entries.get(index)).id, ((ProviderEntry)entries.get(index)).details, record.identifier);
         }
      }

      // When no entry has details, an empty list included, the fallback uses the record identifier
      // alone.
      if (this.primary == null) {
         this.primary = new ResultInfo(record.identifier);
      }

      this.extra = record.extra;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned by beginObjectHeader must be handed to finishObjectHeader after all
      // fields are written.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeParcelable(parcel, 1, this.data, flags);
      ParcelWriter.writeParcelable(parcel, 2, this.primary, flags);
      ParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
      ParcelWriter.finishObjectHeader(parcel, header);
   }

   /**
    * Leaves data, primary and extra null.
    */
   public ParcelableResponse2() {}
}
