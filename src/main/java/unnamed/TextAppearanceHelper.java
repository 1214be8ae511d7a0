/*
 * Reads one enable flag from a text view's styled attributes and passes it to the emoji helper's
 * state. All-caps changes are passed to that state the same way.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextAppearanceHelper {
    public final EmojiHelper helper;
    public final TextView textView;

    public TextAppearanceHelper(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiHelper(textView);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.textView.getContext();
        int[] attrIds = StyleableIds.textAttrIds;
        // Attributes are resolved from the XML set and the default style attribute, with no
        // default style resource.
        TypedArray ta = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0);
        boolean enabled = true;
        try {
            // If the attribute at index 14 has no value, enabled stays true.
            int enabledIndex = 14;
            if (ta.hasValue(enabledIndex)) {
                enabled = ta.getBoolean(enabledIndex, true);
            }
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading throws, and
            // it is not used afterward.
            ta.recycle();
        }
        // This runs after recycling and uses the value already copied out.
        this.setEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        // Throws ClassCastException if the helper's state is not an EmojiState.
        EmojiState state = (EmojiState) this.helper.state;
        state.setAllCapsInternal(allCaps);
    }

    public final void setEnabled(boolean enabled) {
        EmojiState state = (EmojiState) this.helper.state;
        state.setEnabledInternal(enabled);
    }
}
