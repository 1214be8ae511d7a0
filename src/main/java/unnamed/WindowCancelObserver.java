/*
 * Lifecycle listener whose kind byte picks one of two behaviours. Kind 0 cancels pending input
 * events on the host's decor view when the lifecycle stops, and any other kind forwards every
 * event to HostActivity.dispatchLifecycleEvent.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowCancelObserver implements LifecycleEventListener {

    public final byte kind;

    public final HostActivity host;

    public WindowCancelObserver(HostActivity activity, byte b) {
        this.kind = b;
        this.host = activity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        byte b = this.kind;
        HostActivity activity = this.host;
        switch (b) {
            case 0:
                // Only ON_STOP acts. peekDecorView does not create a decor view, so the null
                // checks skip a window or view that is absent.
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                    break;
                }
                break;
            default:
                HostActivity.dispatchLifecycleEvent(activity, source, event);
                break;
        }
    }

}
