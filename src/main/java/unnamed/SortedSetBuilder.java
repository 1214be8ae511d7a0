/*
 * Collects objects into a growable array and builds an immutable sorted set from them in natural
 * order, with duplicates removed. forceCopy is set after asList or build hands the array to
 * asImmutableList. The next add then writes into a copy instead of into that array.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder {
		public Object[] contents;
		public int size;
		public boolean forceCopy;

		public SortedSetBuilder(int i) {
			CollectPreconditions.checkNonnegative(i, "initialCapacity");
			contents = new Object[i];
			size = 0;
		}

		public static int expandedCapacity(int i, int j) {
			// A negative required size means size + 1 overflowed past MAX_VALUE.
			if (j < 0) {
				ErrorReporter.throwAssertionError("cannot store more than MAX_VALUE elements");
				return 0;
			}
			// Capacity grows by half plus one, e.g. 4 needing 5 gives 7. If that is still too
			// small, the need is rounded up to a power of two, so 2 needing 10 gives 16. Any
			// overflow is clamped to MAX_VALUE.
			i += (i >> 1) + 1;
			if (i < j) {
				i = Integer.highestOneBit(j - 1) << 1;
			}
			if (i < 0) {
				i = Integer.MAX_VALUE;
			}
			return i;
		}

		public final void add(Object obj) {
			obj.getClass();
			int i = size + 1;
			Object aobj[] = contents;
			if (aobj.length < i) {
				int j = aobj.length;
				int k = expandedCapacity(j, i);
				contents = Arrays.copyOf(aobj, k);
				forceCopy = false;
			} else if (forceCopy) {
				contents = (Object[])aobj.clone();
				forceCopy = false;
			}
			Object aobj1[] = contents;
			int l = size;
			size = l + 1;
			aobj1[l] = obj;
		}

		public final ImmutableList asList() {
			forceCopy = true;
			Object aobj[] = contents;
			int i = size;
			return ImmutableLists.asImmutableList(i, aobj);
		}

		public final RegularImmutableSortedSet build() {
			Object aobj1[] = contents;
			int i1 = size;
			NaturalOrdering comparator = NaturalOrdering.INSTANCE;
			RegularImmutableSortedSet sortedset1;
			if (i1 == 0) {
				sortedset1 = ImmutableSortedSets.emptySet(comparator);
			} else {
				// Nulls are rejected before sorting, because the comparator cannot order them.
				UiHelpers.checkNotNullElements(i1, aobj1);
				Arrays.sort(aobj1, 0, i1, comparator);
				int k = 1;
				// After the sort, equal items sit next to each other. k counts the kept items, and
				// an item is kept only if it differs from the last kept one, so {b, a, b} becomes
				// {a, b}.
				for (int l = 1; l < i1; l++) {
					Object obj = aobj1[l];
					int j = k + -1;
					if (comparator.compare(obj, aobj1[j]) != 0) {
						aobj1[k++] = obj;
					}
				}
				// The slots past the kept items are cleared, so dropped duplicates are no longer
				// referenced.
				Arrays.fill(aobj1, k, i1, null);
				// The array is trimmed only when fewer than half of its slots are used.
				if (k < aobj1.length / 2) {
					aobj1 = Arrays.copyOf(aobj1, k);
				}
				sortedset1 = new RegularImmutableSortedSet(ImmutableLists.asImmutableList(k, aobj1), comparator);
			}
			// size becomes the deduplicated count, so later adds go after the sorted, unique
			// prefix.
			size = sortedset1.elements.size();
			forceCopy = true;
			return sortedset1;
		}
	}
