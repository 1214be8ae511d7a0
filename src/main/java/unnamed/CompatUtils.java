/*
 * Static helpers that pass their arguments directly to newer Android platform APIs: accessibility
 * service listeners, the app's own PackageInfo, typed Bundle getters, AccessibilityNodeInfo
 * queries, back-callback registration, CursorAnchorInfo editor bounds and StaticLayout line-break
 * settings. The class holds no state, and no helper depends on another having been called. The
 * exception is back handling, where registerBackCallback and unregisterBackCallback look up the
 * dispatcher the same way, so removal needs the same callback instance that was added.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class CompatUtils {
    /**
     * Listener ownership stays with the caller, which must pass the same instance to
     * removeServicesStateChangeListener to detach it.
     */
    public static final void addServicesStateChangeListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(listener);
    }

    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Looks up this app's own package by its name with PackageInfoFlags.of(0), so no optional
        // sections are requested; NameNotFoundException passes through to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    /**
     * The typed Bundle getters below pass the expected Class to the platform, which uses it to
     * type-check the stored value.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }
    public static Object[] getParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArray(str, cls);
    }


    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }
    public static Serializable getSerializableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSerializable(str, cls);
    }

    public static SparseArray getSparseParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSparseParcelableArray(str, cls);
    }
    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }
    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }
    public static final void registerBackCallback(BackDispatcherOwner owner, BackCallback callback) {
        // A null callback is ignored, so callers may pass a callback that has not been created
        // yet.
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            // The owner may have no dispatcher; the registration is then skipped rather than
            // failing.
            if (dispatcher != null) {
                // Registers with the fixed priority 1000000; the dispatcher calls higher-priority
                // callbacks before lower ones.
                dispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }

    }
    public static final void unregisterBackCallback(BackDispatcherOwner owner, BackCallback callback) {
        // Same null checks as registerBackCallback, so a skipped registration is matched by a
        // skipped removal.
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }

    }
    public static final void removeServicesStateChangeListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {

        accessibilityManager.removeAccessibilityServicesStateChangeListener(listener);
    }


    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder b, EditorBounds editorBounds) {
        // Converts the same bounds to a RectF twice and uses the result as both the editor area
        // and the handwriting area.
        b.setEditorBoundsInfo(AndroidCompat.NewEditorBoundsInfoBuilder().setEditorBounds(GeometryConversions.toRectF(editorBounds)).setHandwritingBounds(GeometryConversions.toRectF(editorBounds)).build());
    }
    public static final void applyEditorBoundsInfoAlt(CursorAnchorInfo.Builder b, EditorBounds editorBounds) {
        // Builds the same EditorBoundsInfo as applyEditorBoundsInfo, with identical editor and
        // handwriting rectangles.
        b.setEditorBoundsInfo(AndroidCompat.NewEditorBoundsInfoBuilder().setEditorBounds(GeometryConversions.toRectF(editorBounds)).setHandwritingBounds(GeometryConversions.toRectF(editorBounds)).build());
    }

    public static final void setLineBreakStyles(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // Both styles go into one LineBreakConfig; the two ints are passed to
        // LineBreakConfig.Builder unchanged.
        builder.setLineBreakConfig(((new LineBreakConfig.Builder()).setLineBreakStyle(lineBreakStyle)).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
