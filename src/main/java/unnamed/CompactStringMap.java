/*
 * Stores string keys and values as start/end ranges into one shared TextBuffer, in an
 * open-addressing hash table whose six-int slots live in a pooled IntBlockArray. Lookup and insert
 * both hash the key with TextHash and start at hash modulo capacity. They then step one slot at a
 * time, wrapping, until they reach a slot whose stored hash is -1. Key comparison ignores case for
 * ASCII letters only. Inserting a key that is already present adds another slot rather than
 * replacing it, and links the earlier matching slot to the new one through its sixth int.
 */
package unnamed;

import java.util.Iterator;

public final class CompactStringMap {
    public final TextBuffer text;

    // each slot holds 6 ints: hash, key start, key end, value start, value end, next index
    public IntBlockArray table;
    public int size;
    /**
     * Slot count used for the modulo in probing; it starts at 0, so the first insert always grows
     * the table to 128, and lookup must return early while size is 0 to avoid hash % 0.
     */
    public int capacity;

    public CompactStringMap(TextBuffer text) {
        super();
        this.text = text;
        table = (IntBlockArray) IntBlockPools.arrayPool.acquire();
    }

    public final TextSlice lookup(String key) {
        if (size == 0) {
            return null;
        }
        int hashState = TextHash.state;
        int hashCode = Math.abs(TextHash.hash(key, 0, key.length()));
        int index = hashCode % capacity;
        while (true) {
            int slot = index * 6;
            int storedHash = table.getAt(slot);
            if (storedHash == -1) {
                return null;
            }
            // The first matching slot met along the probe wins, so among duplicates the one
            // nearest the home index is returned.
            if (matchesAt(slot, key)) {
                return (TextSlice) text.subSequence(table.getAt(slot + 3), table.getAt(slot + 4));
            }
            // Wraps to slot 0 after the last slot; the loop ends only on a -1 hash, which the 0.75
            // load limit in insert keeps available.
            index = (index + 1) % capacity;
        }
    }

    public final boolean matchesAt(int slot, CharSequence other) {
        int start = table.getAt(slot + 1);
        int end = table.getAt(slot + 2);
        int hashState = TextHash.state;
        TextBuffer source = text;
        if (end - start == other.length()) {
            // ASCII case-insensitive comparison
            for (int pos = start; pos < end; pos++) {
                int ch = source.charAt(pos);
                // Only 'A' to 'Z' (65 to 90) are folded by adding 32, for example 'Q' 81 becomes
                // 'q' 113; all other chars must be equal exactly.
                if (65 <= ch && ch < 91) {
                    ch += 32;
                }
                int otherCh = other.charAt(pos - start);
                if (65 <= otherCh && otherCh < 91) {
                    otherCh += 32;
                }
                if (ch != otherCh) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void insert(int keyStart, int keyEnd, int valueStart, int valueEnd) {
        // Grows before adding once three quarters are used: with capacity 128, any insert made
        // while size is 96 or more triggers it.
        if (size >= 0.75 * capacity) {
            final IntBlockArray oldTable = table;
            int oldSize = size;
            size = 0;
            // Doubles and sets bit 7, so 0 becomes 128, 128 becomes 384 and 384 becomes 896.
            capacity = (capacity << 1) | 128;
            IntBlockArray array = (IntBlockArray) IntBlockPools.arrayPool.acquire();
            int requiredBlocks = (oldTable.blocks.size() << 1) | 1;
            for (int i = 0; i < requiredBlocks; i++) {
                array.blocks.add(IntBlockPools.blockPool.acquire());
            }
            table = array;
            // Each slot index the generator yields from the old table is reinserted through this
            // same method; the larger capacity keeps size under the limit, so these calls do not
            // grow again.
            Iterator<Integer> slots = IteratorBuilder.iterator(new SlotIndexGenerator(oldTable, null));
            while (slots.hasNext()) {
                int slot = slots.next();
                insert(
                    oldTable.getAt(slot + 1),
                    oldTable.getAt(slot + 2),
                    oldTable.getAt(slot + 3),
                    oldTable.getAt(slot + 4)
                );
            }
            IntBlockPools.arrayPool.release(oldTable);
            // Rehashing must yield exactly the old entry count; otherwise the failure is reported
            // and the new entry is not added.
            if (oldSize != size) {
                ErrorReporter.fail("Failed requirement.");
                return;
            }
        }
        TextBuffer source = text;
        int hashCode = Math.abs(TextHash.hash(source, keyStart, keyEnd));
        CharSequence other = source.subSequence(keyStart, keyEnd);
        int j;
        int targetStart = hashCode % capacity;
        // Index of the last slot along the probe whose key matches; after placement it is given
        // the new slot as its successor.
        int duplicateIndex = -1;
        while (true) {
            j = targetStart * 6;
            int storedHash = table.getAt(j);
            if (storedHash == -1) {
                break;
            }
            if (matchesAt(j, other)) {
                duplicateIndex = targetStart;
            }
            targetStart = (targetStart + 1) % capacity;
        }
        table.setAt(j, hashCode);
        table.setAt(j + 1, keyStart);
        table.setAt(j + 2, keyEnd);
        table.setAt(j + 3, valueStart);
        table.setAt(j + 4, valueEnd);
        table.setAt(j + 5, -1);
        if (duplicateIndex != -1) {
            // Stores the new slot index, not its int offset, as the earlier duplicate's successor;
            // the new slot itself gets -1.
            table.setAt(duplicateIndex * 6 + 5, targetStart);
        }
        size++;
    }

    /**
     * Returns the table to the pool and takes a fresh one; capacity 0 makes the next insert grow.
     */
    public final void clear() {
        size = capacity = 0;
        ArrayPool pool = IntBlockPools.arrayPool;
        pool.release(table);
        table = (IntBlockArray) pool.acquire();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        BlockPool blockPool = IntBlockPools.blockPool;
        Iterator<Integer> slots = IteratorBuilder.iterator(new SlotIndexGenerator(table, null));
        while (slots.hasNext()) {
            int slot = slots.next();
            sb.append((CharSequence) "");
            int keyStart = table.getAt(slot + 1);
            int keyEnd = table.getAt(slot + 2);
            TextBuffer source = text;
            sb.append(source.subSequence(keyStart, keyEnd));
            sb.append((CharSequence) " => ");
            int valueStart = table.getAt(slot + 3);
            int valueEnd = table.getAt(slot + 4);
            sb.append((TextSlice) source.subSequence(valueStart, valueEnd));
            sb.append((CharSequence) "\n");
        }
        String result = sb.toString();
        return result;
    }
}
