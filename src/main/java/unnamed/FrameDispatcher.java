/*
 * Receives the result of loading emoji metadata and finishes setting up the owning `CompatCore`.
 * On success it stores the metadata, builds an `EditableHelper`, runs the platform exclusion
 * sequences through it and publishes it on the holder. Under the owner's write lock it then sets
 * the load state and moves out all pending callbacks, and finally posts them to the main handler.
 * Errors go straight to `onLoadFailed`.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class FrameDispatcher extends UiHelpers {
    public final MetadataHolder holder;

    public FrameDispatcher(MetadataHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(Throwable error) {
        CompatCore core = (CompatCore) this.holder.owner;
        core.onLoadFailed(error);
    }

    @Override
    public final void onEvent(MultiTypeHolder2 multiTypeHolder2) {
        MetadataHolder holder = this.holder;
        holder.metadata = multiTypeHolder2;
        MultiTypeHolder2 metadata = (MultiTypeHolder2) holder.metadata;
        CompatCore core = (CompatCore) holder.owner;
        // The exclusion set comes from the platform on API 34 and above and from a built-in
        // default otherwise.
        Set<? extends int[]> exclusions = Build.VERSION.SDK_INT >= 34 ? ExclusionsApi34.codepoints() : BitUtils.defaultExclusions();
        EditableHelper processor = new EditableHelper();
        processor.factory = core.factory;
        processor.metadata = metadata;
        processor.checker = core.checker;
        if (!exclusions.isEmpty()) {
            for (int[] codepoints : exclusions) {
                String s = new String(codepoints, 0, codepoints.length);
                // Each exclusion is a code-point array turned into a string and processed in full,
                // from 0 to its length, before the helper is published.
                processor.process(s, 0, s.length(), 1, true, new KeyVariant(s, (byte) 11, false));
            }
        }
        // The helper is set only after every exclusion has been processed, so it is never
        // published half-built.
        holder.processor = processor;
        CompatCore owner = (CompatCore) holder.owner;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) owner.lock).writeLock().lock();
        try {
            owner.loadState = 1;
            arrayList.addAll(owner.callbacks);
            // Clearing after copying ensures each pending callback is dispatched once.
            owner.callbacks.clear();
        } finally {
            ((ReadWriteLock) owner.lock).writeLock().unlock();
        }
        Handler mainHandler = owner.mainHandler;
        // Dispatch happens on the main thread after the lock is released, with the copied list and
        // the state read at posting time.
        owner.mainHandler.post(new CallbackDispatcher(arrayList, owner.loadState, null));
    }
}
