/*
 * Gathers one-call helpers around newer Android platform APIs: flag objects for package queries,
 * boring-text measurement and layout, typed casts for listener objects, a typed Bundle lookup, and
 * back-callback registration.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager$AccessibilityServicesStateChangeListener;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat {

    /**
     * Wraps the fixed mask 128 in the typed flags object that package-info queries take.
     */
    public static PackageManager.PackageInfoFlags getInstalledPackageFlags() {
        return PackageManager.PackageInfoFlags.of(128L);
    }

    public static PackageManager.ResolveInfoFlags getResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        // Passes true for fallback line spacing and no reusable metrics; the platform returns null
        // when the text is not boring, so callers must handle a null result.
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, BoringLayout.Metrics metrics, boolean initialSpaceMeasurement, TextUtils.TruncateAt ellipsizeMode, int bottom_margin) {
        // Fixes spacing to a 1.0 multiplier and 0.0 extra; by the platform constructor's argument
        // order, initialSpaceMeasurement fills the include-padding slot and bottom_margin the
        // ellipsized width.
        return new BoringLayout(text, paint, width,
                                align, 1.0f, 0.0f, metrics,
                initialSpaceMeasurement, ellipsizeMode, bottom_margin, true);
    }

    /**
     * This cast, like the one in asBackInvokedCallback, throws ClassCastException for an object of
     * any other type.
     */
    public static AccessibilityManager$AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        return (AccessibilityManager$AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

}
