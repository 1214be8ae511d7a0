/*
 * Runs a request by taking the task from its holder, passing that task to RequestHolder.release,
 * and then executing it.
 */
package unnamed;

public abstract class DelegatingRequestBase extends RequestBase {
    public DelegatingRequestBase(RequestHolder requestHolder) {
        super(requestHolder);
    }

    @Override
    public final void execute() {
        RequestBase requestBase = this.holder;
        // The cast throws ClassCastException if the holder is not a RequestHolder.
        RequestHolder requestHolder = (RequestHolder) requestBase;
        RequestTask requestTask = requestHolder.task;
        // Release comes before execute, so the task runs only after this call returns.
        RequestHolder.release(requestTask);
        requestTask.execute();
    }
}
