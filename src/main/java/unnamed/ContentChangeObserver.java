/*
 * Turns every content-change callback, whatever its URI or self-change flag, into a Unit event
 * posted to the channel. The handler passed to the base class picks the thread that callbacks run
 * on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ContentChangeObserver extends ContentObserver {
    public final EventChannel changeSink;

    public ContentChangeObserver(EventChannel changeSink, Handler handler) {
        super(handler);
        this.changeSink = changeSink;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        changeSink.post(Unit.INSTANCE);
    }
}
