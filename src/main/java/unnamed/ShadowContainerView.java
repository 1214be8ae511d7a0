/*
 * Zero-size view group holding a single LifecycleTask child, which is tracked in both lists. It
 * suppresses layout: requestLayout does nothing, measuring always yields 0 by 0, and onLayout
 * places no children.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.torsavio.dreamcatcher.R;

import java.util.ArrayList;

// Invisible container that never lays out its children and is hidden from the inspector.
public final class ShadowContainerView extends ViewGroup {
    public final byte bufferSize;
    public final ArrayList childViews;
    public final ArrayList viewList;
    public final DispatchHandler lock;
    public int state;

    public ShadowContainerView(Context context) {
        super(context);
        this.bufferSize = (byte) 5;
        this.childViews = new ArrayList();
        this.viewList = new ArrayList();
        this.lock = new DispatchHandler((byte) 3);
        // With zero bounds, clipping would hide every child, so children may draw outside the
        // bounds.
        setClipChildren(false);
        LifecycleTask lifecycleTask = new LifecycleTask(context);
        addView(lifecycleTask);
        this.childViews.add(lifecycleTask);
        this.viewList.add(lifecycleTask);
        this.state = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * Left empty, so layout requests from children stop here and never propagate to ancestors.
     */
    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }
}
