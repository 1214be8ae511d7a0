/*
 * Watches one path for FileObserver events with mask 128. On each event it passes the reported
 * path to every Function1 in listeners.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class AppFileObserver extends FileObserver {
    public static final Object lock = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap();
    /**
     * A copy-on-write list lets listeners change while onEvent walks its own snapshot of the list.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public AppFileObserver(String path) {
        // 128 is FileObserver.MOVED_TO
        super(path, 128);
    }

    @Override
    public final void onEvent(int event, String path) {
        // The event code is dropped; only the path string reaches listeners.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(path);
        }
    }
}
