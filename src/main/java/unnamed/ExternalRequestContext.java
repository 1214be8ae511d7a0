/*
 * Holds one nullable product id as a RequestContext subtype. equals, hashCode and toString all use
 * only that id, so two instances with equal ids, or both null, are equal.
 */
package unnamed;

public final class ExternalRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestContext)) {
            return false;
        }
        Integer num = this.originAssociatedProductId;
        RequestContext requestContext = (RequestContext) obj;
        // A null id matches only another null id; otherwise Integer.equals compares the values.
        return num == null ? ((ExternalRequestContext) requestContext).originAssociatedProductId == null : num.equals(((ExternalRequestContext) requestContext).originAssociatedProductId);
    }

    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // Mixes a fixed constant into the id's hash, so a null id hashes to 1000003 and an id of 5
        // gives 1000003 ^ 5 = 1000006.
        return 1000003 ^ (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
