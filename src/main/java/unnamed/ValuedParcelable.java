/*
 * Parcelable pair of an enabled flag and a string value. It is compared and hashed on both fields
 * and written field by field through the ParcelWriter helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ValuedParcelable
        extends SafeParcelBase {
  public static final Parcelable.Creator<unnamed.ValuedParcelable> CREATOR =
      new unnamed.ParcelableCreator((byte) 4);

  public final boolean enabled;
  public final String value;

  public ValuedParcelable(boolean enabled, String value) {
    // When enabled, value must pass checkNotEmpty; when disabled, no check is made.
    if (enabled) {
      Preconditions.checkNotEmpty(value);
    }

    this.enabled = enabled;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof unnamed.ValuedParcelable)) {
      return false;
    }

    unnamed.ValuedParcelable parcelable = (unnamed.ValuedParcelable) o;
    // Equal only when both the flag and the value match.
    return enabled == parcelable.enabled && EqualityUtils.equal(value, parcelable.value);
  }

  @Override
  public final int hashCode() {
    // Hashes the boxed flag together with value, the same fields that equals compares.
    Object[] array = {enabled, value};
    return Arrays.hashCode(array);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int n) {
    // The position returned here is passed to finishObjectHeader, so every field write must sit
    // between these two calls.
    int n2 = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeHeader(parcel, 1, 4);
    // Field 1 carries the boolean as int 1 or 0.
    parcel.writeInt(enabled ? 1 : 0);
    ParcelWriter.writeString(parcel, 2, value);
    ParcelWriter.finishObjectHeader(parcel, n2);
  }
}
