/*
 * Delegates to a View's content-receiving API, unwrapping a ReceivedContent into its platform
 * ContentInfo and wrapping the unconsumed remainder back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceivedContent performReceiveContent(View view, ReceivedContent payload) {
        ContentInfo info = payload.impl.getContentInfo();
        Objects.requireNonNull(info);
        // The view returns the part of the content it did not consume, or null when it consumed
        // everything.
        ContentInfo result = view.performReceiveContent(info);
        if (result == null) {
            return null;
        }
        // unchanged content keeps the original wrapper
        if (result == info) {
            return payload;
        }
        return new ReceivedContent(new ReceivedContentImpl(result));
    }
}
