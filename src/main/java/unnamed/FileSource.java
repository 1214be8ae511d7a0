/*
 * Reads bytes from a RefCountedFile shared by several readers, each keeping its own position. read
 * fills the sink's tail segments, seeking and reading under the file's monitor so readers do not
 * disturb each other's file pointer. close drops this reader's share of the reference count under
 * the shared lock. It closes the file only when the count reaches zero and the shared file is
 * already marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class FileSource implements DataSource {
    /**
     * Once set, read reports an illegal state and close does nothing more.
     */
    public boolean closed;
    public final RefCountedFile source;
    /**
     * Offset of the next byte this reader returns; it advances only by bytes actually delivered.
     */
    public long position;

    public FileSource(RefCountedFile source, long position) {
        this.source = source;
        this.position = position;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            if (!this.closed) {
                RefCountedFile source = this.source;
                long fileOffset = this.position;
                if (byteCount >= 0L) {
                    // Exclusive end offset; for example, position 100 and byteCount 50 read
                    // offsets 100 through 149.
                    long fileEnd = byteCount + fileOffset;
                    long position = fileOffset;
                    long result;
                    while (true) {
                        if (position < fileEnd) {
                            BufferSegment tail = sink.writableSegment(1);
                            byte[] array = tail.data;
                            int offset = tail.limit;
                            // Each pass is limited by both the remaining request and the room left
                            // in the 8192-byte segment: with limit 8000 and 500 bytes still
                            // wanted, it reads 192.
                            int maxCount = (int) Math.min(fileEnd - position, 8192 - offset);
                            int bytesRead;
                            // The seek and the reads share one synchronized block so another
                            // reader cannot move the file pointer between them.
                            synchronized (source) {
                                source.file.seek(position);
                                bytesRead = 0;
                                // Short reads are retried until maxCount bytes arrive. End of file
                                // stops early, and the pass is marked -1 only if it got no bytes
                                // at all.
                                while (bytesRead < maxCount) {
                                    int read = source.file.read(array, offset + bytesRead, maxCount - bytesRead);
                                    if (read != -1) {
                                        bytesRead += read;
                                        continue;
                                    }
                                    if (bytesRead == 0) {
                                        bytesRead = -1;
                                    }
                                    break;
                                }
                            }
                            if (bytesRead != -1) {
                                tail.limit += bytesRead;
                                long count = bytesRead;
                                position += count;
                                sink.size += count;
                                continue;
                            }
                            // At end of file, a tail segment that holds no data is unlinked from
                            // the sink and recycled, so no empty segment is left behind.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentRecycler.recycle(tail);
                            }
                            // If the whole call read nothing, -1 signals end of stream; otherwise
                            // control falls through and returns the bytes read so far. A byteCount
                            // of 0 returns 0.
                            if (fileOffset == position) {
                                result = -1L;
                                break;
                            }
                        }
                        result = position - fileOffset;
                        break;
                    }
                    // A -1 result leaves position unchanged.
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                // The 0 below is returned only if rejectArgument returns normally.
                ErrorReporter.rejectArgument(CommonUtils.concatLong(byteCount, "byteCount < 0: "));
                return 0L;
            }
            ErrorReporter.illegalState("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from the file, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        RefCountedFile source = this.source;
        if (!this.closed) {
            this.closed = true;
            boolean z = false;
            ReentrantLock reentrantLock = source.lock;
            reentrantLock.lock();
            try {
                // z becomes true only when this reader held the last reference and the shared file
                // was already marked closed. The physical close then runs outside the lock, but
                // under the file's monitor, so it cannot interleave with another reader's seek and
                // read.
                if (--source.refCount == 0) {
                    z = source.closed;
                    Unit unit = Unit.INSTANCE;
                }
            } finally {
                reentrantLock.unlock();
            }

            if (z) {
                synchronized (source) {
                    source.file.close();
                }
            }
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        // Reads from this source never time out.
        return TimeoutPolicy.NONE;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
