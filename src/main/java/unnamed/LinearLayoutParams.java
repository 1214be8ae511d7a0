/*
 * A LinearLayout.LayoutParams subclass that adds no behaviour. Each of its four constructors
 * passes its arguments straight to the matching superclass constructor, whether they are XML
 * attributes, another params object, or an explicit width and height.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {

	public LinearLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public LinearLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public LinearLayoutParams(int width, int height) {
		super(width, height);
	}

	public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}
}
