/*
 * Runnable that animates the top action bar of an ActionBarOverlayLayout vertically. Kind 0 slides
 * it to translationY 0, and any other kind slides it up by its own height.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
    public final ActionBarOverlayLayout layout;
    public final byte kind;

    public OverlayAnimator(ActionBarOverlayLayout actionBarOverlayLayout, byte kind) {
        this.kind = kind;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Calls haltActionBarHideOffsetAnimations before starting, then stores the new
                // animator, with the layout's top listener attached, in
                // mCurrentActionBarTopAnimator.
                this.layout.haltActionBarHideOffsetAnimations();
                this.layout.mCurrentActionBarTopAnimator = this.layout.mActionBarTop.animate().translationY(0.0f).setListener(this.layout.mTopAnimatorListener);
                return;
            }
            default: {
                this.layout.haltActionBarHideOffsetAnimations();
                // Example: a bar 56 pixels tall moves to translationY -56.
                this.layout.mCurrentActionBarTopAnimator = this.layout.mActionBarTop.animate().translationY(-this.layout.mActionBarTop.getHeight()).setListener(this.layout.mTopAnimatorListener);
                return;
            }
        }
    }
}
