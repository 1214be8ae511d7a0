/*
 * Turns fling gestures into focus moves on the view behind the config's target, and reports every
 * gesture it sees as handled. onFling reads the shared FlingConfig on each call. When the config
 * is not disabled, a fling along the configured axis that is faster on that axis than on the other
 * asks the focus owner to move focus: 1 for positive velocity, 2 for negative. All other callbacks
 * do nothing but return true where a value is needed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.Unit;

public final class FlingFocusListener implements GestureDetector.OnGestureListener {
    public final FlingConfig config;

    public FlingFocusListener(FlingConfig config) {
        this.config = config;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingConfig config = this.config;
        // The cast runs before the disabled check, so the target must be a FocusHost even when
        // flings are turned off.
        FocusHost host = (FocusHost) config.target;
        if (!config.disabled) {
            // 1: horizontal flings move focus, 2: vertical flings move focus
            int i = config.orientation;
            Unit unit;
            if (i == 1) {
                // Example: with orientation 1, f=-800 and f2=120 pass the axis check and move
                // focus with 2, since f is negative; equal magnitudes on both axes move nothing.
                if (Math.abs(f) > Math.abs(f2)) {
                    ((FocusMover) host.view.getFocusOwner()).moveFocus(f > 0.0f ? 1 : 2, false);
                    unit = Unit.INSTANCE;
                }
                return true;
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                ((FocusMover) host.view.getFocusOwner()).moveFocus(f2 > 0.0f ? 1 : 2, false);
                unit = Unit.INSTANCE;
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
