/*
 * Sharing policy whose instances are interchangeable: all compare equal and all hash to
 * Integer.MIN_VALUE. command builds a channel flow over the upstream, driven by a new sharing
 * coroutine. That flow gets a replay cache and is then wrapped before it is returned.
 */
package unnamed;

public final class WhileSubscribedStrategy implements SharingStarted {

    @Override
    public final Collector command(Upstream upstream) {
        SharingCoroutine coroutine = new SharingCoroutine(this, null);
        int defaults = ChannelDefaults.value;
        // The coroutine, the upstream, an empty context, capacity -2 and SUSPEND overflow
        // configure the channel flow.
        ChannelFlow channelFlow = new ChannelFlow(coroutine, upstream, EmptyCoroutine.INSTANCE, -2, BufferOverflow.SUSPEND);
        return DelayHelper.wrap(new SafeFlow(channelFlow, new ReplayCache(2, null, (byte) 6), (byte) 1));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribedStrategy;
    }

    @Override
    public final int hashCode() {
        return Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // Builds the argument list for the text from one SubscriptionCount, which is joined inside
        // the parentheses.
        SubscriptionCount count = ArrayUtils.asList(new SubscriptionCount(2));
        return StringUtils.appendClosing(new StringBuilder("SharingStarted.WhileSubscribed("), ListUtils.joinToString(count, null, null, null, 0, null, 63), ')');
    }
}
