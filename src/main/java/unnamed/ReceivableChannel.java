/*
 * Channel contract for collecting with a continuation, reading a value, cancelling with a cause,
 * iterating, or transforming.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceivableChannel {

        Object collect(kotlin.coroutines.Continuation input);

        Object getValue();

        void cancel(CancellationException ex);

        kotlinx.coroutines.channels.ChannelIterator iterator();

        Object transform(Transformer transformer);
    }
