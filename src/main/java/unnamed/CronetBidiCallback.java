/*
 * Tracks a Cronet bidirectional stream and its writes in a shared wrapper, then passes each event
 * on to the superclass or to the wrapper's callback. The first header arrival claims the wrapper's
 * active-stream slot. Stream readiness replays writes queued earlier. Write completion maps each
 * duplicated buffer back to the caller's original. The stream list and write bookkeeping change
 * only under the wrapper's lock, while the active stream and the ready flag use atomics.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.UrlResponseInfo;

public final class CronetBidiCallback extends DelegatingStreamCallback {
    public final BidiStreamWrapper bridge;

    public CronetBidiCallback(final BidiStreamWrapper wrapper) {
        super(wrapper);
        this.bridge = wrapper;
    }

    @Override
    public final void onResponseHeadersReceived(final BidirectionalStream bidirectionalStream, final UrlResponseInfo urlResponseInfo) {
        final BidiStreamWrapper bridge = this.bridge;
        BidiStreamWrapper.verifyStream(bridge, bidirectionalStream);
        final AtomicReference activeStream = bridge.activeStream;
        // The compare-and-set is retried only while the slot is still empty. Once another thread
        // has filled it, this stream is neither recorded nor announced here.
        do {
            if (activeStream.compareAndSet(null, bidirectionalStream)) {
                synchronized (bridge.lock) {
                    bridge.streams.add(bidirectionalStream);
                }
                BidiStreamWrapper.notifyStreamStarted(this.bridge, bidirectionalStream);
                break;
            }
        }
        while (activeStream.get() == null || activeStream.get() == null);
        super.onResponseHeadersReceived(bidirectionalStream, urlResponseInfo);
    }

    @Override
    public final void onStreamReady(final BidirectionalStream bidirectionalStream) {
        final BidiStreamWrapper bridge = this.bridge;
        BidiStreamWrapper.verifyStream(bridge, bidirectionalStream);
        synchronized (bridge.lock) {
            bridge.streams.add(bidirectionalStream);
            // Replay writes queued before the stream was ready
            for (PendingWrite write : (ArrayList<PendingWrite>) bridge.pendingWrites) {
                // Each queued write is sent as a duplicate, so the stream moves its own position
                // and limit while the queued buffer stays untouched. The duplicate is keyed to its
                // pending write for onWriteCompleted.
                final ByteBuffer duplicate = write.buffer.duplicate();
                bridge.buffersInFlight.put(duplicate, write);
                bidirectionalStream.write(duplicate, write.endOfStream);
            }
        }
        bidirectionalStream.flush();
        final BidiStreamWrapper bridge2 = this.bridge;
        // The flag makes sure the wrapper's callback hears onStreamReady at most once, even if
        // this method runs again.
        if (bridge2.readyNotified.compareAndSet(false, true)) {
            bridge2.callback.onStreamReady(bridge2);
        }
    }

    @Override
    public final void onWriteCompleted(final BidirectionalStream bidirectionalStream, final UrlResponseInfo urlResponseInfo, ByteBuffer buffer, final boolean endOfStream) {
        final BidiStreamWrapper bridge = this.bridge;
        BidiStreamWrapper.verifyStream(bridge, bidirectionalStream);
        synchronized (bridge.lock) {
            final PendingWrite write = (PendingWrite) bridge.buffersInFlight.remove(buffer);
            if (write != null) {
                // A write already marked complete is ignored, so the wrapper's callback is never
                // told twice about the same write.
                if (bridge.completedWrites.contains(write)) {
                    return;
                }
                bridge.completedWrites.add(write);
                // The caller gets back its original buffer instead of the duplicate; a buffer not
                // found in the map is passed on as received.
                buffer = write.original;
            }
        }
        ((Buffer) buffer).position(buffer.limit());
        bridge.callback.onWriteCompleted(bridge, urlResponseInfo, buffer, endOfStream);
    }
}
