/*
 * Runs one of two cleanup steps once an animation ends, chosen by the kind byte stored at
 * construction. Kind 0 does four things: it resets the anchor and container offsets when sliding
 * is on, hides the container, ends its transitioning state and drops the active animation. It then
 * releases the listener's handle and asks the root view to reapply insets. Any other kind only
 * clears the active animation and requests a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AnimationEndAction extends ActionRunner {

    public final byte   kind;
    public final AnimationHost host;

    public AnimationEndAction(final AnimationHost host, final byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void execute() {
        AnimationHost host = this.host;
        switch (kind) {
            case 0: {
                if (host.slideAnchor) {
                    final View anchorView = host.anchorView;
                    if (anchorView != null) {
                        anchorView.setTranslationY(0f);
                        host.container.setTranslationY(0f);
                    }
                }
                host.container.setVisibility(View.GONE);
                host.container.setTransitioning(false);
                host.activeAnimation = null;

                final AnimationCallbacks listener = host.listener;
                if (listener != null) {
                    // The handle and listener are nulled right after release, so a second run
                    // finds no listener and skips the release.
                    listener.release(host.handle);
                    host.handle = null;
                    host.listener = null;
                }

                final View rootView = host.rootView;
                if (rootView != null) {
                    WeakHashMap viewMap = TagHolder.viewMap;
                    rootView.requestApplyInsets();
                }
                return;
            }
            default: {
                host.activeAnimation = null;
                host.container.requestLayout();
                return;
            }
        }
    }
}
