/*
 * Static wrappers around two PopupWindow setters, setEpicenterBounds and setIsClippedToScreen,
 * which the platform offers from API level 29.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowApi29Helper {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect bounds) {
        popupWindow.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean enable) {
        popupWindow.setIsClippedToScreen(enable);
    }
}
