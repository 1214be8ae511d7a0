/*
 * Answers window-inset queries on the wrapped platform WindowInsets. Each query first maps the
 * type mask through InsetsTypes.toPlatformType, and inset results are converted with
 * Insets2.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ApiWindowInsets extends WindowInsetsApi31Impl {
    /**
     * Built once by passing a null first argument and the platform's consumed insets to t88.c.
     */
    public static final t88
            CONSUMED = t88.c(null, WindowInsets.CONSUMED);

    public ApiWindowInsets(t88 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public Insets2 getInsets(int i) {
        // The mask is converted before every platform call, so getInsets,
        // getInsetsIgnoringVisibility and isVisible all use the same mapping.
        android.graphics.Insets insets = platformInsets.getInsets(InsetsTypes.toPlatformType(i));
        Insets2 result = Insets2.fromPlatform(insets);
        return result;
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int i) {
        android.graphics.Insets insetsIgnoringVisibility =
                platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i));
        Insets2 result = Insets2.fromPlatform(insetsIgnoringVisibility);
        return result;
    }

    @Override
    public void copyRootViewBounds(View view) {
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }
}
