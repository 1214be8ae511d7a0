/*
 * Exposes a ByteBuffer as a DataSource that hands its bytes to a SinkBuffer in capped chunks until
 * it is exhausted.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements DataSource {
    public final ByteBuffer data;
    public final int limit;

    public ByteBufferSource(ByteBuffer data) {
        // Slicing gives this source its own position and limit starting at zero, so reads do not
        // move the caller's buffer.
        this.data = data.slice();
        this.limit = this.data.capacity();
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        ByteBuffer data = this.data;
        if (data.position() == this.limit) {
            return -1;
        }
        // Caps the limit at position plus byteCount, clamped to capacity: capacity 10, position 4,
        // byteCount 3 gives limit 7. Reaching -1 depends on the sink advancing the position.
        long end = byteCount + data.position();
        int itEnd = this.limit;
        if (end <= itEnd) {
            itEnd = (int) end;
        }
        ((Buffer) data).limit(itEnd);
        return (long) sink.write(data);
    }

    @Override
    public final void close() {
    }

    @Override
    public final TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }
}
