/*
 * Runs a queued action during the next frame draw of the activity's window. execute stores the
 * action and then either forces a redraw, if a draw listener is already registered, or posts a
 * dispatch runnable on the next animation frame. onDraw runs the pending action. run removes the
 * listener, either after drawing is reported complete or after a ten-second deadline.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import org.jetbrains.annotations.NotNull;

public final class DrawSynchronizedExecutor implements DrawExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final long deadline;
    public boolean drawScheduled;
    public Runnable pendingAction;

    @NotNull
    public final HostActivity activity;

    public DrawSynchronizedExecutor(@NotNull HostActivity activity) {
        this.activity = activity;
        // The deadline is ten seconds of uptime counted from construction; after that, onDraw
        // stops listening even when no action is pending.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerDrawListener(View view) {
        // The flag keeps the same listener from being added twice to the view tree observer.
        if (this.drawScheduled) {
            return;
        }
        this.drawScheduled = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(@NotNull Runnable action) {
        this.pendingAction = action;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawScheduled) {
            // invalidate may only be called on the main thread, so calls from other threads use
            // postInvalidate instead.
            if (bl3.k(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new DispatchRunnable(this, (byte) 6));
    }

    // Stops listening once the action ran and drawing is reported, or once the deadline has passed.
    @Override
    public final void onDraw() {
        if (this.pendingAction != null) {
            Runnable runnable = this.pendingAction;
            runnable.run();
            this.pendingAction = null;
            DrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            boolean z;
            synchronized (fullyDrawnReporter.lock) {
                z = fullyDrawnReporter.reported;
            }
            if (z) {
                this.drawScheduled = false;
                // Removal is posted for later rather than done here, because the view tree
                // observer does not allow draw listeners to be removed from inside its own draw
                // callback.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
