/*
 * Stores every argument of a ContextKey.screenContent call so the call can be run again later.
 * invoke takes a UiComposer as its first argument, ignores the second, and repeats the call with
 * the stored values and adjusted flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final ContextKey style;
    public final String label;
    public final Function2 content;
    public final boolean enabled;
    public final boolean selected;
    public final ErrorReporter modifier;
    public final ColorSet colors;
    public final Dimension paddingStart;
    public final Dimension paddingEnd;
    public final ShapeSpec shape;
    public final TextStyleSpec textStyle;
    public final InputStateSpec inputState;
    public final Dimension elevation;
    /**
     * The changed flags of the stored call; invoke passes them on with bit 1 set.
     */
    public final int flags;

    public ScreenContentLambda(ContextKey style, String label, Function2 content, boolean enabled, boolean selected, ErrorReporter modifier, ColorSet colors, Dimension paddingStart, Dimension paddingEnd, ShapeSpec shape, TextStyleSpec textStyle, InputStateSpec inputState, Dimension elevation, int flags) {
        this.style = style;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.shape = shape;
        this.textStyle = textStyle;
        this.inputState = inputState;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is ORed in before PlatformField.updateChangedFlags transforms the flags, so the
        // repeated call always receives it; for example, stored flags 6 become 7 before the
        // transform.
        int updateChangedFlags = PlatformField.updateChangedFlags(1 | this.flags);
        this.style.screenContent(this.label, this.content, this.enabled, this.selected, this.modifier, this.colors, this.paddingStart, this.paddingEnd, this.shape, this.textStyle, this.inputState, this.elevation, (UiComposer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
