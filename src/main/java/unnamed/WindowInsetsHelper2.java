/*
 * Static wrappers around Android framework calls that build window-insets animation bounds and
 * animations and read process exit history; noop does nothing.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper2 {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower,Insets upper){
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long duration){
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }

    public static void noop(){
    }

    public static List getHistoricalExitReasons(ActivityManager manager){
        // A null package name, pid 0 and maxNum 0 ask for the calling app's exit records with no
        // pid filter and no count limit.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

}
