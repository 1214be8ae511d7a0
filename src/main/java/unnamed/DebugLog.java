/*
 * Wraps Android logging at the debug and verbose levels and adds two helpers: a compare-and-set
 * retry on a field updater and a merge of two FieldMap values. The log methods check the caller's
 * tag with Log.isLoggable and format the message only when there are arguments to format. They
 * then log under the tag with a cn_ prefix.
 */
package unnamed;

import android.util.Log;

import java.util.AbstractMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DebugLog {
    /**
     * Level 3 is Log.DEBUG; the level check uses the bare tag, while the output goes under the
     * prefixed one.
     */
    public static void logDebug(String tag, String format, Object... args) {
        if(!Log.isLoggable(tag, 3)) {
            return;
        }
        // A trailing Throwable argument is logged along with the message
        Throwable t;
        if(args.length == 0) {
            t = null;
        }
        else {
            Object obj = args[args.length - 1];
            t = obj instanceof Throwable ? ((Throwable)obj) : null;
        }
        // Formatting is skipped only when there are no arguments or when the sole argument is a
        // Throwable. Example: args (42) and (42, ex) are formatted, with ex also passed to
        // String.format, while args (ex) leave format as it is.
        if(t == null && args.length > 0 || args.length > 1) {
            format = String.format(Locale.US, format, args);
        }
        String tag2 = "cn_".concat(String.valueOf(tag));
        if(t != null) {
            Log.d(tag2, format, t);
            return;
        }
        Log.d(tag2, format);
    }

    // Retries the swap for as long as the field still holds the expected value
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater updater, AtomicTarget target, Object expected, Object update) {
        do {
            if(updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while(updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }

    /**
     * Returns target itself when other is empty; otherwise it merges into target, or into a
     * mutable copy of it when target's mutable flag is false. Both arguments must be FieldMap
     * instances, or the casts throw ClassCastException.
     */
    public static final FieldMap mergeInto(Object target, Object other) {
        FieldMap merged = (FieldMap) target;
        AbstractMap map = (FieldMap) other;
        if(!map.isEmpty()) {
            if(!merged.mutable) {
                merged = merged.mutableCopy();
            }
            merged.ensureMutable();
            if(!map.isEmpty()) {
                merged.putAll(map);
            }
        }
        return merged;
    }

    /**
     * Same steps as logDebug at level 2, Log.VERBOSE, except that the tag is concatenated
     * directly, without String.valueOf.
     */
    public static void logVerbose(String tag, String format, Object... args) {
        if(!Log.isLoggable(tag, 2)) {
            return;
        }
        Throwable t;
        if(args.length == 0) {
            t = null;
        }
        else {
            Object obj = args[args.length - 1];
            t = obj instanceof Throwable ? ((Throwable)obj) : null;
        }
        int len = args.length;
        if(t == null && len > 0 || len > 1) {
            format = String.format(Locale.US, format, args);
        }
        String tag2 = "cn_".concat(tag);
        if(t != null) {
            Log.v(tag2, format, t);
            return;
        }
        Log.v(tag2, format);
    }
}
