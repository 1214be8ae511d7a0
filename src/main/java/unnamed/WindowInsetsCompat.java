/*
 * Wraps platform WindowInsets in an implementation chosen by the device's SDK level, from a
 * generic wrapper below 28 up to a dedicated class at 35 and above. fromViewAndInsets adds
 * root-view data when the view is attached. subtractInsets shrinks each side without going below
 * zero. Equality and hashing delegate to the chosen implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {

    /**
     * Chosen once when the class loads: ApiWindowInsets.CONSUMED from SDK 34,
     * WindowInsetsImpl30.CONSUMED_INSETS from 30, and WindowInsetsImpl.EMPTY below that.
     */
    public static WindowInsetsCompat defaultInsets;
    public final WindowInsetsImpl impl;

    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            defaultInsets = ApiWindowInsets.CONSUMED;
        } else if (i >= 30) {
            defaultInsets = WindowInsetsImpl30.CONSUMED_INSETS;
        } else {
            defaultInsets = WindowInsetsImpl.EMPTY;
        }
    }

    public WindowInsetsCompat() {
        impl = new WindowInsetsImpl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // Checks run from the highest level down, so each device gets the newest matching
        // implementation. For example, SDK 33 gets WindowInsetsApi31Impl.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            impl = new WindowInsetsApi35Impl(this, windowInsets);
        } else if (sdkInt >= 34) {
            impl = new ApiWindowInsets(this, windowInsets);
        } else if (sdkInt >= 31) {
            impl = new WindowInsetsApi31Impl(this, windowInsets);
        } else if (sdkInt >= 30) {
            impl = new WindowInsetsImpl30(this, windowInsets);
        } else if (sdkInt >= 29) {
            impl = new WindowInsetsApi29Impl(this, windowInsets);
        } else if (sdkInt >= 28) {
            impl = new WindowInsetsApi28Impl(this, windowInsets);
        } else {
            impl = new WindowInsetsWrapper(this, windowInsets);
        }
    }

    /**
     * Each side is reduced by its amount and clamped at zero. For example, left 10 minus 4 gives
     * 6, and minus 15 gives 0. If no side changes, as with all amounts 0, the same instance is
     * returned instead of a new one.
     */
    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        int max = Math.max(0, insets.left - left);
        int max2 = Math.max(0, insets.top - top);
        int max3 = Math.max(0, insets.right - right);
        int max4 = Math.max(0, insets.bottom - bottom);
        return (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) ? insets : Insets2.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat fromViewAndInsets(View view, WindowInsets windowInsets) {
        // Objects.requireNonNull throws for null insets, while a null view is allowed and only
        // skips the root-data step.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // Root data is filled in only for an attached view. The implementation receives root
        // insets, root view bounds and the root view, then refreshRootData, then the window's
        // system UI visibility.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewRegistry.views;
            WindowInsetsCompat rootInsets = WindowInsetsHelper.getRootWindowInsets(view);
            WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.impl;
            windowInsetsImpl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            windowInsetsImpl.copyRootViewBounds(rootView);
            windowInsetsImpl.setRootView(rootView);
            windowInsetsImpl.refreshRootData();
            windowInsetsImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl windowInsetsImpl = impl;
        // Only a WindowInsetsConsumedImpl holds platform insets, and every other implementation
        // type yields null.
        if (windowInsetsImpl instanceof WindowInsetsConsumedImpl) {
            return ((WindowInsetsConsumedImpl) windowInsetsImpl).platformInsets;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(impl, ((WindowInsetsCompat) obj).impl);
    }

    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = impl;
        // A null implementation hashes to 0, matching equals, which treats two null
        // implementations as equal.
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }
}
