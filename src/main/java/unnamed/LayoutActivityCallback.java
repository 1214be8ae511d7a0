/*
 * Sets up an ad activity by installing a new LinearLayout as its content view, then passing both
 * to the subclass's populateLayout to fill that layout.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public abstract class LayoutActivityCallback implements AdActivityCallback {
    @Override
    public final void setupActivity(AdActivity adActivity) {
        LinearLayout linearLayout = new LinearLayout(adActivity);
        adActivity.setContentView(linearLayout);
        populateLayout(adActivity, linearLayout);
    }

    public abstract void populateLayout(AdActivity adActivity, LinearLayout linearLayout);
}
