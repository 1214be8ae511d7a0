/*
 * Forwards each event to every delegate in array order; if one delegate throws, the later
 * delegates do not receive that event.
 */
package unnamed;

public final class SequentialDispatcher implements Dispatcher {
    public final Dispatcher[] delegates;

    public SequentialDispatcher(Dispatcher[] delegates) {
        this.delegates = delegates;
    }

    @Override
    public final void dispatch(DispatchEvent event) {
        Dispatcher[] delegates = this.delegates;
        for (Dispatcher delegate : delegates) {
            delegate.dispatch(event);
        }
    }
}
