/*
 * Helpers that feed Android activity lifecycle events into a LifecycleRegistry. init attaches the
 * reporting hooks to an activity, and dispatchEvent forwards one event.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleDispatcher {
   public static void dispatchEvent(Activity activity, LifecycleEvent event) {
      if (activity instanceof LifecycleOwner) {
         Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
         // Events are dropped unless the activity's lifecycle is a LifecycleRegistry.
         if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
         }
      }
   }

   public static void init(Activity activity) {
      // From API 29 on, activity lifecycle callbacks are registered in addition to the fragment
      // added below.
      if (Build.VERSION.SDK_INT >= 29) {
         activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag check keeps one ReportFragment per activity even when init runs more than once.
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         // Applies the add right away rather than on a later pass.
         fragmentManager.executePendingTransactions();
      }

   }
}
