/*
 * Stores every argument of ContentComposables.render, plus two flag words, so the call can be
 * replayed later as a Function2 of a Composer and an int. invoke sets the low bit of the first
 * flag word, passes both words through BitUtils.updateFlags and calls render with the stored
 * values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final Modifier2 layoutState;
    public final ComposableSlot colors;
    public final VisualProperty modifier;
    public final float elevation;
    public final ComposableSlot shape;
    public final VisualProperty border;
    public final VisualProperty background;
    public final VisualProperty contentColor;
    public final ComposableSlot textStyle;
    public final ComposableSlot icon;
    public final float iconSize;
    public final float spacing;
    public final ContentAction clickAction;
    public final ContentExtras extras;
    public final ContentOptions options;
    /**
     * Raw flag words as given to the constructor. invoke changes only local copies, so repeated
     * calls see the same input.
     */
    public final int flags1;
    public final int flags2;

    public ContentLambda2(Modifier2 layoutState, ComposableSlot colors, VisualProperty modifier, float elevation,
                   ComposableSlot shape, VisualProperty border, VisualProperty background, VisualProperty contentColor, ComposableSlot textStyle,
                   ComposableSlot icon, float iconSize, float spacing, ContentAction clickAction,
                   ContentExtras extras, ContentOptions options,
                   int flags1, int flags2) {
        this.layoutState = layoutState;
        this.colors = colors;
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.background = background;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.icon = icon;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.clickAction = clickAction;
        this.extras = extras;
        this.options = options;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the first word gets its low bit forced on. For example, flags1 of 6 becomes 7
        // before updateFlags.
        int registers = BitUtils.updateFlags(this.flags1 | 1);
        int registers2 = BitUtils.updateFlags(this.flags2);

        // The argument order must match render exactly. The composer comes after options and
        // before the two converted flag words.
        ContentComposables.render(this.layoutState, this.colors, this.modifier, this.elevation,
                this.shape, this.border, this.background, this.contentColor,
                this.textStyle, this.icon, this.iconSize, this.spacing,
                this.clickAction, this.extras, this.options, composer,
                registers, registers2);

        return Unit.INSTANCE;
    }
}
