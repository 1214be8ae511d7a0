/*
 * A runnable that applies light and dark system bar styles to the main activity's window and root
 * view. It runs each style's dark-mode check against the view's resources. It then passes both
 * styles, the window, the view and two flags to the helper.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.torsavio.dreamcatcher.ui.activity.MainActivity;

public final class ThemeApplier implements Runnable {
    public final SystemBarsApplier themeHelper;
    public final BarStyle lightColors;
    public final BarStyle darkColors;
    public final MainActivity activity;
    public final View rootView;

    public ThemeApplier(SystemBarsApplier themeHelper, BarStyle lightColors, BarStyle darkColors, MainActivity activity, View view) {
        this.themeHelper = themeHelper;
        this.lightColors = lightColors;
        this.darkColors = darkColors;
        this.activity = activity;
        this.rootView = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        // A null window throws NullPointerException here, before any style work.
        window.getClass();
        BarStyle lightStyle = this.lightColors;
        ResourceCheck lightCheck = lightStyle.detectDarkMode;
        View view = this.rootView;
        Resources resources2 = view.getResources();
        // The same null guard applies to the view's resources; a null root view already fails at
        // getResources.
        resources2.getClass();
        lightCheck.invoke(resources2);
        // The check results are not used; both flags are always true.
        Boolean bool = Boolean.TRUE;
        boolean booleanValue = bool;
        BarStyle darkStyle = this.darkColors;
        ResourceCheck darkCheck = darkStyle.detectDarkMode;
        Resources resources3 = view.getResources();
        resources3.getClass();
        darkCheck.invoke(resources3);
        boolean booleanValue2 = bool;
        // The styles go in light-then-dark order, matching the order of the two flags.
        this.themeHelper.apply(lightStyle, darkStyle, window, view, booleanValue, booleanValue2);
    }
}
