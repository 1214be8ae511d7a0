/*
 * Tracks a native Realm pointer through a phantom reference to its LongPointerWrapper, so the
 * pointer can still be freed once the wrapper is collected and the reference queued. Every handle
 * is linked into a doubly linked list headed in the shared registry, which keeps the handles
 * reachable until release. release frees the native object at most once and then unlinks the
 * handle.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class NativeRefHandle extends PhantomReference {
    public static final RefRegistry registry = new RefRegistry((byte) 28, false);
    public final ReleaseScope scope;
    public final AtomicBoolean released;
    /**
     * Copied out at construction, since a phantom reference never returns its referent.
     */
    public final long pointer;

    public NativeRefHandle prev;
    public NativeRefHandle next;

    public NativeRefHandle(LongPointerWrapper wrapper, ReferenceQueue referenceQueue) {
        super(wrapper, referenceQueue);
        this.scope = ReleaseScope.INSTANCE;
        this.released = wrapper.getReleased$io_github_xilinjia_krdb_cinterop_release();
        this.pointer = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        // Insert at the head of the linked list
        RefRegistry lock = registry;
        // Insertion and removal both lock the registry, so list links only change under that one
        // monitor.
        synchronized(lock) {
            prev = null;
            NativeRefHandle head = (NativeRefHandle) lock.head;
            this.next = head;
            if(head != null) {
                head.prev = this;
            }

            lock.head = this;
        }

    }

    public final void release() {
        // Atomically set the released flag and only call `realm_release` once.
        synchronized(this.scope) {
            // Synchronizing on the scope singleton serializes releases across all handles, not
            // just this one.
            if(this.released.compareAndSet(false, true)) {
                long pointer = this.pointer;
                int init = RealmConstants.INIT;
                realmcJNI.realm_release(pointer);
            }

            Unit unit = Unit.INSTANCE;
        }

        // Remove node from linked list.
        RefRegistry lock = registry;

        synchronized(lock) {
            NativeRefHandle next = this.next;
            NativeRefHandle prev = this.prev;
            this.next = null;
            this.prev = null;
            // A null prev means this node is the head, so the registry head moves to next.
            if(prev != null) {
                prev.next = next;
            } else {
                lock.head = next;
            }

            if(next != null) {
                next.prev = prev;
            }

        }
    }
}
