/*
 * Comparator whose kind byte, fixed at construction, selects the ordering that compare applies.
 * Kinds 0 to 17 each have their own case, and any other value falls to the default case. The
 * shared scopeComparator instance uses kind 13.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class KeyComparator implements Comparator {
    public static final KeyComparator scopeComparator = new KeyComparator((byte)13);
    public final byte kind;


    public KeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        switch (this.kind) {
            // Kinds 0 to 3 order different holder types by their string name, leaving null
            // handling to ComparisonUtils.compareNullable.
            case 0:
                KeyedPair firstPair = (KeyedPair) lhs;
                KeyedPair secondPair = (KeyedPair) rhs;
                return ComparisonUtils.compareNullable((String) firstPair.first, (String) secondPair.first);
            case 1:
                return ComparisonUtils.compareNullable(((NamedEntry) lhs).name, ((NamedEntry) rhs).name);
            case 2:
                return ComparisonUtils.compareNullable(((NamedItem) lhs).name, ((NamedItem) rhs).name);
            case 3:
                NamedExpr expr1 = (NamedExpr) lhs;
                NamedExpr expr2 = (NamedExpr) rhs;
                return ComparisonUtils.compareNullable(expr1.name, expr2.name);
            case 4:
                // Both arguments are unboxed as Boolean, so a null argument throws; the strings
                // "true" and "false" are then compared.
                return ComparisonUtils.compareNullable(String.valueOf((boolean) lhs), String.valueOf((boolean) rhs));
            case 5:
                // Timestamps are boxed Longs, and compareTo dereferences them, so both entries
                // need non-null timestamps.
                Long l1 = ((ads_mobile_sdk.TimedEntry) lhs).timestamp();
                Long l2 = ((ads_mobile_sdk.TimedEntry) rhs).timestamp();
                return l1.compareTo(l2);
            case 6:
                // Kinds 6 to 8 compare the toString forms, with a null argument passed on as a
                // null string.
                return ComparisonUtils.compareNullable(lhs == null ? null : lhs.toString(), rhs != null ? rhs.toString() : null);
            case 7:
                return ComparisonUtils.compareNullable(lhs == null ? null : lhs.toString(), rhs != null ? rhs.toString() : null);
            case 8:
                return ComparisonUtils.compareNullable(lhs == null ? null : lhs.toString(), rhs != null ? rhs.toString() : null);
            case 9:
                // String.valueOf turns a null key into "null" and compares non-string keys as
                // text; for example, key 10 sorts before key 9 because "10" is less than "9".
                Object key1 = ((Map.Entry) lhs).getKey();
                Object key2 = ((Map.Entry) rhs).getKey();
                return String.valueOf(key1).compareTo(String.valueOf(key2));
            case 10: {
                String firstKey = (String) ((Map.Entry) lhs).getKey();
                String secondKey = (String) ((Map.Entry) rhs).getKey();
                return ComparisonUtils.compareNullable(firstKey, secondKey);
            }
            case 11:
                // The operands are reversed, so longer strings come first. For "abc" against "de",
                // the result is 2 compared to 3, which is negative, so "abc" sorts first.
                Integer length1 = ((String) lhs).length();
                Integer length2 = ((String)rhs).length();
                return length2.compareTo(length1);
            case 12: {
                String firstKey = (String) ((Map.Entry) lhs).getKey();
                String secondKey = (String) ((Map.Entry) rhs).getKey();
                return ComparisonUtils.compareNullable(firstKey, secondKey);
            }
            case 13:
                // The local names are swapped, but the result is still lhs.e compared to rhs.e,
                // the same ascending order as kind 14.
                Scope scope1 =(Scope) rhs;
                Scope scope2 =(Scope) lhs;
                return scope2.e.compareTo(scope1.e);
            case 14:
                Scope scope21 = (Scope) lhs;
                Scope scope22 = (Scope) rhs;
                return scope21.e.compareTo(scope22.e);
            case 15:
                // Values are ordered by their type first through RealmValueFactory.compareTypes.
                // Values of the same type use natural order for Boolean, String, Long and Double,
                // and any other type ordinal reaches throw null, which throws
                // NullPointerException.
                int firstType = StringUtil.typeOf(lhs);
                int secondType = StringUtil.typeOf(rhs);
                if (firstType != secondType) {
                    return RealmValueFactory.compareTypes(firstType, secondType);
                } else {
                    switch (RealmValueFactory.ordinalOf(firstType)) {
                        case 0:
                            return ((Boolean) lhs).compareTo((Boolean) rhs);
                        case 1:
                            return ((String) lhs).compareTo((String) rhs);
                        case 2:
                            return ((Long) lhs).compareTo((Long) rhs);
                        case 3:
                            return ((Double) lhs).compareTo((Double) rhs);
                        default:
                            throw null;
                    }
                }

            case 16: {
                String firstKey = (String) ((Map.Entry) lhs).getKey();
                String secondKey = (String) ((Map.Entry) rhs).getKey();
                // Unlike kinds 10 and 12, this uses String.compareTo directly, so a null key on
                // the left side throws NullPointerException.
                return firstKey.compareTo(secondKey);
            }
            case 17:
                Map.Entry e1 = (Map.Entry) lhs;
                Map.Entry e2 = (Map.Entry) rhs;
                // Both entries must be non-null, and their keys must be mutually Comparable, or
                // the cast or the call fails.
                Objects.requireNonNull(e1);
                Objects.requireNonNull(e2);
                Comparable firstEntryKey = (Comparable) e1.getKey();
                Comparable secondEntryKey = (Comparable) e2.getKey();
                return firstEntryKey.compareTo(secondEntryKey);
            default:
                // Any kind not matched above, including negative values, compares by sequence with
                // Long.compare, which cannot overflow the way subtracting the two values could.
                SequencedItem firstItem = (SequencedItem) lhs;
                SequencedItem secondItem = (SequencedItem) rhs;
                return Long.compare(firstItem.sequence, secondItem.sequence);
        }
    }
}
