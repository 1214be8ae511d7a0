/*
 * On every activity creation, rejects a null activity, reads ReportConfig.mode, then passes the
 * activity to LifecycleReportHelper.injectInto.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationListener extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int value = ReportConfig.mode;
        LifecycleReportHelper.injectInto(activity);
    }
}
