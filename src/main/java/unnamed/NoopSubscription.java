/*
 * Shared subscription whose start and cancel both do nothing, for callers that must hold one.
 */
package unnamed;

public final class NoopSubscription implements Subscription {

    public static final NoopSubscription INSTANCE = new NoopSubscription();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
