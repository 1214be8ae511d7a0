/*
 * Immutable pair of price strings with value semantics. Two instances are equal when both fields
 * match, with null matching null, and hashCode agrees with that.
 */
package unnamed;

public final class PlanPrice {
    public final String price;
    public final String perMonth;

    public PlanPrice(String price, String perMonth) {
        this.price = price;
        this.perMonth = perMonth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanPrice)) {
            return false;
        }
        PlanPrice other = (PlanPrice) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(perMonth, other.perMonth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String price = this.price;
        // Computes 31 * hash(price) + hash(perMonth), with null counted as 0. So two nulls hash to
        // 0.
        int result = (price == null ? 0 : price.hashCode()) * 31;
        String perMonth = this.perMonth;
        return result + (perMonth != null ? perMonth.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // For example, PlanPrice("9.99", null) prints as PlanPrice(price=9.99, perMonth=null).
        return "PlanPrice(price=" + price + ", perMonth=" + perMonth + ")";
    }
}
