/*
 * Adapts a Cronet connection to a blocking InputStream. It reads through one lazily allocated
 * 32768-byte direct buffer. When that buffer is drained, fillBuffer queues a read on the request
 * and runs the connection's message loop with the read timeout, then flips the buffer for reading.
 * Both read methods and available consult endOfStream and error, which this class only reads, so a
 * recorded failure is rethrown from whichever call comes next.
 */
package unnamed;

import android.os.Trace;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CronetInputStream extends InputStream {

    public final CronetConnection connection;
    public boolean endOfStream;

    public ByteBuffer buffer;

    /**
     * Rethrown by fillBuffer and available; once endOfStream is set, every later fill reports this
     * error again instead of returning.
     */
    public IOException error;

    public CronetInputStream(CronetConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns early while unread bytes remain, so a refill never overwrites data that has not yet
     * been consumed.
     */
    public final void fillBuffer() {
        try {
            if (this.endOfStream) {
                IOException pendingError = this.error;
                if (pendingError != null) {
                    throw pendingError;
                }
                return;
            }
            if (hasBufferedData()) {
                return;
            }
            ByteBuffer buf = this.buffer;
            if (buf == null) {
                // Allocated on the first fill and then reused; clear() resets it so the next read
                // writes from position zero.
                buf = ByteBuffer.allocateDirect(32768);
                this.buffer = buf;
            }
            ((Buffer) buf).clear();
            CronetConnection cronetConnection = this.connection;
            TraceUtils.beginSection("CronetHttpURLConnection#getMoreData");
            try {
                cronetConnection.request.read(buf);
                // The read is only queued on the request; running the message loop with the read
                // timeout is what waits for its result.
                cronetConnection.messageLoop.loop(cronetConnection.getReadTimeout());
            } finally {
                // Inside finally so the trace section is closed even when the loop throws.
                Trace.endSection();
            }
            // Checked after the loop so a failure recorded while it ran is thrown rather than
            // leaving an empty buffer to look like end of data.
            IOException readError = this.error;
            if (readError != null) {
                throw readError;
            }
            ByteBuffer byteBuffer = this.buffer;
            if (byteBuffer != null) {
                ((Buffer) byteBuffer).flip();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int available() {
        try {
            if (this.endOfStream) {
                IOException pendingError = this.error;
                if (pendingError != null) {
                    throw pendingError;
                }
                return 0;
            }
            // Reports only bytes already buffered and never calls the connection, so available
            // cannot block.
            if (!hasBufferedData()) {
                return 0;
            }
            return this.buffer.remaining();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * False both before the first fill, when there is no buffer, and after the buffer is drained.
     */
    public final boolean hasBufferedData() {
        ByteBuffer byteBuffer = this.buffer;
        return byteBuffer != null && byteBuffer.hasRemaining();
    }

    @Override
    public final int read(byte[] bytes, int off, int len) {
        if (off < 0 || len < 0 || off + len > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length request returns 0 without touching the connection, even at end of stream.
        if (len == 0) {
            return 0;
        }
        fillBuffer();
        if (!hasBufferedData()) {
            return -1;
        }
        ByteBuffer byteBuffer = this.buffer;
        // Copies at most what is buffered: with 100 bytes left and len 4096, count is 100, and the
        // caller must read again for more.
        int count = Math.min(byteBuffer.limit() - byteBuffer.position(), len);
        byteBuffer.get(bytes, off, count);
        return count;
    }

    @Override
    public final int read() {
        fillBuffer();
        if (!hasBufferedData()) {
            return -1;
        }
        // Masking turns the signed byte into 0 to 255, so a stored -1 is returned as 255 and
        // cannot be mistaken for end of stream.
        return this.buffer.get() & 255;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
