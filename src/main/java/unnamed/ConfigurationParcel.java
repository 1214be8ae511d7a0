/*
 * Holds versioned configuration sections plus optional tags, and writes them as a length-prefixed
 * parcel. The constructor indexes the sections by key in a sorted map and sorts the tag array in
 * place. Because of this, equality and the text form depend on the keys and tag contents rather
 * than on input order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

public final class ConfigurationParcel extends SafeParcelBase implements Comparable {

    public static final Parcelable.Creator<ConfigurationParcel> CREATOR = new ParcelCreator((byte) 29);

    public final int version;

    public final ConfigurationSection[] entries;
    /**
     * Sorted by section key. With duplicate keys the later section wins here, while the entries
     * array keeps both.
     */
    public final TreeMap entriesByKey;

    public final String[] tags;

    public ConfigurationParcel(int i, ConfigurationSection[] configurationSectionArr, String[] strArr) {
        this.version = i;
        this.entries = configurationSectionArr;
        TreeMap treeMap = new TreeMap();
        for (ConfigurationSection configurationSection : configurationSectionArr) {
            treeMap.put(configurationSection.key, configurationSection);
        }
        this.entriesByKey = treeMap;
        this.tags = strArr;
        if (strArr != null) {
            // Sorts the caller's array itself, not a copy.
            Arrays.sort(strArr);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        int i = ((ConfigurationParcel) obj).version;
        // Orders by version alone, using the sign of the difference.
        return this.version - i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConfigurationParcel)) {
            return false;
        }
        ConfigurationParcel configurationParcel = (ConfigurationParcel) obj;
        // Compares the keyed map rather than the entries array, so parcels holding the same
        // sections in a different order are equal. Arrays.equals treats two null tag arrays as
        // equal.
        return this.version == configurationParcel.version && Objects3.equal(this.entriesByKey, configurationParcel.entriesByKey) && Arrays.equals(this.tags, configurationParcel.tags);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(");
        sb.append(this.version);
        sb.append(", (");
        // Values come out in key order, and each one is followed by a separator.
        for (ConfigurationSection configurationSection : (Collection<ConfigurationSection>) this.entriesByKey.values()) {
            sb.append(configurationSection);
            sb.append(", ");
        }
        sb.append("), (");
        String[] strArr = this.tags;
        if (strArr != null) {
            for (String str : strArr) {
                sb.append(str);
                sb.append(", ");
            }
        } else {
            sb.append("null");
        }
        sb.append("))");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The final finishVariableData call back-fills the outer block's length, so every field
        // write must stay between these two calls.
        int headerStart = ParcelWriter.beginVariableData(parcel, 20293);
        // Field 2 is declared with a 4-byte body to match the single writeInt.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeTypedArray(parcel, 3, this.entries, i);
        String[] strArr = this.tags;
        // Tags are field 4 and are left out entirely when null.
        if (strArr != null) {
            int tagsStart = ParcelWriter.beginVariableData(parcel, 4);
            parcel.writeStringArray(strArr);
            ParcelWriter.finishVariableData(parcel, tagsStart);
        }
        ParcelWriter.finishVariableData(parcel, headerStart);
    }
}
