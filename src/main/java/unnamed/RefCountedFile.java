/*
 * Shares one RandomAccessFile among readers by keeping a reference count. The ReentrantLock guards
 * the count and the closed flag, while file operations run under the object's own monitor.
 * openReader and size throw after close. close shuts the file only if no readers are counted at
 * that moment.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class RefCountedFile implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int refCount;
    public boolean closed;

    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    public final FileSource openReader(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // A reader is counted only while the file is open and before its FileSource is
            // created; after close this throws IllegalStateException instead.
            this.refCount++;
        } finally {
            lock.unlock();
        }
        return new FileSource(this, position);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // While readers are still counted, the flag is set but the file stays open; a
                // second close returns at once.
                if (this.refCount != 0) {
                    return;
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original Throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
