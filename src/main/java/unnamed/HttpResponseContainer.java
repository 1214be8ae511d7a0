/*
 * Pairs an expected type with a response object, neither of which can be null. Equality and
 * hashing are value-based over both fields.
 */
package unnamed;

public final class HttpResponseContainer {

    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo typeInfo, Object obj) {
        // getClass() throws NullPointerException for a null argument, so both fields are non-null,
        // and hashCode relies on that.
        typeInfo.getClass();
        obj.getClass();
        this.expectedType = typeInfo;
        this.response = obj;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer httpResponseContainer = (HttpResponseContainer) other;
        if (!Objects2.areEqual(this.expectedType, httpResponseContainer.expectedType)) {
            return false;
        }
        if (Objects2.areEqual(this.response, httpResponseContainer.response)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the two hashes as response + 31 × expectedType. For example, hashes 5 and 2
        // give 5 + 62 = 67.
        return this.response.hashCode() + (this.expectedType.hashCode() * 31);
    }

    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
    }
}
