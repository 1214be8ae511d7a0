/*
 * Creates wake locks named with a "WorkManager: " prefix and records each one in a weak map keyed
 * by the lock, so an entry can drop out once its lock is no longer referenced.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLockHelper {
    public static final WeakHashMap heldLocks;
    public static final String tag;

    static {
        String str = WorkLogger.tagWithPrefix("WakeLocks");
        tag = str;
        heldLocks = new WeakHashMap();
    }

    public static PowerManager.WakeLock createWakeLock(Context context, String str) {
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService("power");
        StringBuilder sb = new StringBuilder("WorkManager: ");
        sb.append(str);
        String tag2 = sb.toString();
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, and the lock is returned without being
        // acquired.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(1, tag2);
        // Writes are synchronized because WeakHashMap is not thread-safe.
        synchronized (heldLocks) {
            heldLocks.put(wakeLock, tag2);
        }
        return wakeLock;
    }
}
