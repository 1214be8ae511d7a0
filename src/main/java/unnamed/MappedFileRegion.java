/*
 * Serves two roles, depending on the constructor. Built from a DurationSpec, it repeats that
 * animation without end by wrapping positions into one cycle. Built from a FileChannel, it feeds a
 * byte range of the file into message digests. delegate holds the spec or the channel, and period
 * holds either the cycle length in nanoseconds or the file offset, so each instance supports only
 * the methods that cast delegate to what it was built with.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileRegion implements InfiniteVectorSpec, DigestSource {
    public final Object delegate;
    public final long period;
    public final long size;

    public MappedFileRegion(DurationSpec tls) {
        delegate = tls;
        int delay = tls.delayMillis();
        // Converts milliseconds to nanoseconds: delay 100 and duration 400 give 500_000_000.
        this.period = (delay + tls.durationMillis()) * 1000_000L;
        this.size = 0;
    }

    public final long wrapPosition(long pos) {
        long newPos = pos + size;
        if (newPos <= 0) return 0;
        // Remainder within one cycle: with period 500_000_000, position 1_200_000_000 maps to
        // 200_000_000.
        return newPos - (newPos / period) * period;
    }

    public final AnimVector tailDelta(long pos, AnimVector CGR, AnimVector BGR, AnimVector AGR) {
        long size = size();
        if (pos + size > period) {
            return ((DurationSpec)delegate).resolveAt(period - size, CGR, AGR, BGR);
        }
        return BGR;
    }

    @Override
    public long maxSpan(AnimVector CGR, AnimVector BGR, AnimVector AGR) {
        return Long.MAX_VALUE;
    }

    @Override
    public AnimVector resolveAt(long pos, AnimVector CGR, AnimVector BGR, AnimVector AGR) {
        return ((DurationSpec) delegate).resolveAt(wrapPosition(pos), CGR, BGR, tailDelta(pos, CGR, AGR, BGR));
    }

    @Override
    public AnimVector resolveFor(long pos, AnimVector CGR, AnimVector BGR, AnimVector AGR) {
        return ((DurationSpec) delegate).resolveFor(wrapPosition(pos), CGR, BGR, tailDelta(pos, CGR, AGR, BGR));
    }

    @Override
    public void updateDigests(MessageDigest[] digs, long pos, int size) throws IOException {
        FileChannel fc = (FileChannel) delegate;
        MappedByteBuffer mbb = fc.map(FileChannel.MapMode.READ_ONLY, pos + this.period, size);
        mbb.load();
        for (MessageDigest dig : digs) {
            ((Buffer) mbb).position(0);
            dig.update(mbb);
        }
    }

    @Override
    public long size() {
        return this.size;
    }

    @Override
    public boolean isReadable() {
        return true;
    }

    public MappedFileRegion(FileChannel channel, long offset, long length) {
        this.delegate = channel;
        this.period = offset;
        this.size = length;
    }
}
