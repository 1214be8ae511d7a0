/*
 * Key that pairs an object's identity with a string tag. Equality, hashing and the string form use
 * the object's identity hash, never its own `equals`.
 */
package unnamed;

public final class IdentityKey {
    public final Object source;
    public final String tag;

    public IdentityKey(Object source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    /**
     * Forms tag@identity-hash; e.g. tag "row" and hash 123 give "row@123". A null tag throws here,
     * and also in `equals` and `hashCode`.
     */
    public final String identityString() {
        int identityHashCode = System.identityHashCode(this.source);
        String tag = this.tag;
        // The capacity is sized exactly to tag, separator and digits, so the builder never grows.
        StringBuilder sb = new StringBuilder(tag.length() + 1 + String.valueOf(identityHashCode).length());
        sb.append(tag);
        sb.append("@");
        sb.append(identityHashCode);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdentityKey) {
                IdentityKey identityObject = (IdentityKey) obj;
                // Sources are compared by reference and tags by value, so two equal but distinct
                // source objects make unequal keys.
                if (this.source != identityObject.source || !this.tag.equals(identityObject.tag)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same two parts `equals` checks, so equal keys always hash alike.
        return this.tag.hashCode() + (System.identityHashCode(this.source) * 31);
    }
}
