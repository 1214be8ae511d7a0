/*
 * Computes window bounds and display density, for an activity or for any context, and returns them
 * together as snapshots. computeWindowBounds gets the bounds through the WindowManagerAccess
 * singleton and asks the caller's density provider for the density. computeCurrentWindowBounds and
 * getDensity read the platform WindowManager's current metrics directly. The class holds no state,
 * so INSTANCE and UI_INSTANCE behave alike.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class DefaultWindowMetricsCalculator implements DensityProvider, WindowMetricsProvider {
    public static final DefaultWindowMetricsCalculator INSTANCE = new DefaultWindowMetricsCalculator();
    public static final DefaultWindowMetricsCalculator UI_INSTANCE = new DefaultWindowMetricsCalculator();

    @Override
    public WindowMetricsSnapshot computeWindowBounds(Activity activity, DensityProvider densityProvider) {
        // Throws NullPointerException if ENABLED is null.
        WindowFeatures.ENABLED.getClass();
        WindowManagerAccess windowManager = WindowManagerAccess.getInstance();
        Rect rect = windowManager.getWindowBounds(activity);
        WindowBounds bounds = new WindowBounds(rect);
        // The density comes from the provider passed in, which need not be this calculator.
        return new WindowMetricsSnapshot(bounds, densityProvider.getDensity(activity));
    }

    @Override
    public float getDensity(Context context) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        android.view.WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
        return metrics.getDensity();
    }

    @Override
    public WindowMetricsSnapshot computeCurrentWindowBounds(Context context, DensityProvider densityProvider) {
        WindowManager windowManager;
        // A UI context supplies its own window manager. Any other context falls back to the
        // application context's window manager.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            Context appContext = context.getApplicationContext();
            windowManager = appContext.getSystemService(WindowManager.class);
        }
        android.view.WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
        Rect bounds = Objects.requireNonNull(metrics.getBounds());
        // The current metrics are fetched a second time to get the density, so bounds and density
        // come from two separate reads.
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetricsSnapshot(bounds, density);
    }
}
