/*
 * Lays the window out edge to edge with transparent status and navigation bars. It then builds a
 * controller suited to the SDK level to set whether the bar icons are light.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler extends WindowStyler {
    @Override
    public void applyWindowStyle(BarStyle statusBarStyle, BarStyle navBarStyle, Window window, View containerView, boolean darkStatusIcons, boolean darkNavIcons) {
        ParcelWriter.setDecorFits(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowCutoutHelper.apply(window);
        WindowContrastHelper.apply(window);
        MultiRoleAdapter windowInsetsController = new MultiRoleAdapter(containerView);
        // Chooses the controller by SDK level: 35 and above, 30 to 34, or older.
        ModelClassKotlin controller = Build.VERSION.SDK_INT >= 35 ? new ControllerApi35(window, windowInsetsController) : Build.VERSION.SDK_INT >= 30 ? new ControllerApi30(window, windowInsetsController) : new ControllerLegacy(window, windowInsetsController);
        // Both flags are negated, so asking for dark icons passes false.
        controller.setStatusLight(!darkStatusIcons);
        controller.setNavigationLight(!darkNavIcons);
    }
}
