/*
 * Spec factory that builds the body's spec with the given converter and wraps it in a DelayedSpec
 * carrying the timeout. equals and hashCode cover both the timeout and the body.
 */
package unnamed;

public final class TimeoutFactory implements SpecFactory {
    public final BaseSpec body;
    public final long timeout;

    public TimeoutFactory(BaseSpec body, long timeout) {
        this.body = body;
        this.timeout = timeout;
    }

    @Override
    public final VectorSpec create(SerializerPair converter) {
        return new DelayedSpec(this.body.create(converter), this.timeout);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TimeoutFactory) {
            TimeoutFactory timeoutFactory = (TimeoutFactory) obj;
            if (timeoutFactory.timeout == this.timeout && ResourceId.areEqual(timeoutFactory.body, this.body)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The body hash times 31 plus the timeout hash; body is dereferenced here, so a null body
        // makes hashCode throw.
        return Long.hashCode(this.timeout) + (this.body.hashCode() * 31);
    }
}
