/*
 * Adapts platform WindowInsets to the wrapper API. Each consume call returns a new ViewInsets with
 * no view, and stable insets are read lazily from the platform values.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsConsumedImpl {
    /**
     * Cache for stable insets: null means they are not read yet, and a value passed to
     * setStableInsets replaces the platform reading.
     */
    public Insets2 stableInsets = null;

    public WindowInsetsWrapper(ViewInsets windowInsetsContainer, WindowInsets insets) {
        super(windowInsetsContainer, insets);
    }

    @Override
    public ViewInsets consumeStableInsets() {
        return ViewInsets.fromViewAndInsets(null, platformInsets.consumeStableInsets());
    }

    @Override
    public ViewInsets consumeSystemWindowInsets() {
        return ViewInsets.fromViewAndInsets(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets2 getStableInsets() {
        // Built from the four platform stable insets on first use and then returned unchanged.
        if (stableInsets == null) {
            stableInsets = Insets2.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 value) {
        stableInsets = value;
    }
}
