/*
 * Forwards each emitted value to the channel of its scope, which must be a ChannelCollector or the
 * cast fails.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingCollector implements Emitter {
    public final SendScope scope;

    public DelegatingCollector(SendScope scope) {
        this.scope = scope;
    }

    public final Object emit(Object obj, Resumable continuation) {
        Object result = ((ChannelCollector) this.scope).channel.sendElement(continuation, obj);
        // Returning the suspension marker lets the caller suspend until the send finishes; any
        // other result becomes Unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
