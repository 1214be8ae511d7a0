/*
 * Static helpers that pass a velocity to a NestedScrollView and a handwriting flag to an
 * EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class InputCompat {
    public static void setContentVelocity(NestedScrollView view, float velocity) {
        try {
            // Any LinkageError from this call is caught and dropped, so on a runtime without the
            // method the call does nothing.
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }

    }

    public static void setStylusHandwriting(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }

}
