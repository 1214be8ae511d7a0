package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceivableChannel {

        Object collect(Continuation2 input);

        Object getValue();

        void cancel(CancellationException ex);

        ChannelIterator iterator();

        Object transform(Transformer transformer);
    }
