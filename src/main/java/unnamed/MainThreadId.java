package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
    // Capture the main thread id, or -1 if it cannot be read
    public static final long mainThreadId;

    static {
        long id = -1L;
        try {
            // Any exception from reading the main looper leaves the id at -1.
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {
        }
        mainThreadId = id;
    }
}
