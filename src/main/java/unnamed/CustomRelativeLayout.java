/*
 * A RelativeLayout subclass that adds no behaviour and offers only the Context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public final class CustomRelativeLayout extends RelativeLayout {
    public CustomRelativeLayout(Context context) {
        super(context);
    }
}
