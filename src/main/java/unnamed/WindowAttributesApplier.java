package unnamed;

import android.view.Window;

// Applies layout attribute changes to a Window.
public class WindowAttributesApplier extends WindowAdjuster {
    @Override
    public void apply(Window window) {
        window.getClass();
        LayoutParamsUpdater.update(window.getAttributes());
    }
}
