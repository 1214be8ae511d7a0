/*
 * Collects values under byte prefixes of length 0 or 5 and turns them into a PrefixTable. put
 * appends to a per-prefix list in a HashMap. build takes the empty-prefix values as a list shared
 * by every key. For each 5-byte prefix it makes a list of that prefix's own values followed by the
 * shared ones. It then sorts the entries and splits them into parallel key and value arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PrefixMap {
    public final Object map;

    public PrefixMap() {
        this.map = new HashMap();
    }

    public PrefixMap(BackingStore store) {
        this.map = store;
    }

    public final void put(PrefixBytes prefix, Object obj) {
        Objects.requireNonNull(prefix, "prefix must be non-null");
        // A prefix of any other length is reported through ErrorReporter and its value is not
        // stored. Repeated puts under one prefix accumulate in insertion order.
        if (prefix.bytes.length == 0 || prefix.bytes.length == 5) {
            ((List) ((HashMap) this.map).computeIfAbsent(prefix, new ListFactory((byte) 0))).add(obj);
        } else {
            ErrorReporter.report("PrefixMap only supports 0 and 5 byte prefixes");
        }
    }

    public final PrefixTable build() {
        HashMap entries = (HashMap) this.map;
        List list = (List) entries.get(PrefixTable.EMPTY);
        // Copies the empty-prefix values into an unmodifiable list, so later puts do not change an
        // already built table. With no such values, it uses the shared empty list.
        List sharedValues = list != null ? Collections.unmodifiableList(new ArrayList(list)) : Collections.EMPTY_LIST;
        ArrayList arrayList = new ArrayList();
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Only 5-byte prefixes become table entries; the empty prefix contributes solely
            // through sharedValues.
            if (((PrefixBytes) entry.getKey()).bytes.length == 5) {
                long key = PrefixTable.keyOf(((PrefixBytes) entry.getKey()).copyBytes());
                int valueCount = ((List) entry.getValue()).size();
                // For example, two shared values and a key with three of its own give a
                // five-element list: the key's three first, then the two shared.
                ArrayList combined = new ArrayList(sharedValues.size() + valueCount);
                combined.addAll((Collection) entry.getValue());
                combined.addAll(sharedValues);
                arrayList.add(new PrefixEntry(key, Collections.unmodifiableList(combined)));
            }
        }
        // Sorting with KeyComparator happens before the arrays are filled, so keys[i] and
        // valueLists[i] always describe the same entry.
        arrayList.sort(new KeyComparator((byte) 18));
        long[] keys = new long[arrayList.size()];
        List[] valueLists = new List[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            keys[i] = ((PrefixEntry) arrayList.get(i)).key;
            valueLists[i] = ((PrefixEntry) arrayList.get(i)).values;
        }
        return new PrefixTable(keys, valueLists, sharedValues);
    }
}
