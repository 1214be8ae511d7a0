/*
 * Holds the settings for an animated drop-down menu and, when called with a composer and a change
 * mask, either renders the menu through UiHelpers.AnimatedDropDownMenu with those settings or
 * skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final ShapeSet shapes;
    public final float borderWidth;
    public final Modifier2 modifier;
    public final long backgroundColor;
    public final ContentColorSpec contentColor;
    public final ComposableBlock content;
    public final ColorSchemeSpec colorScheme;
    public final TypographyState typography;

    /**
     * The constructor's argument order differs from the field order: the raw long j becomes
     * backgroundColor and the float f becomes borderWidth.
     */
    public ContentLambda5(Modifier2 modifier, ColorSchemeSpec colorScheme, TypographyState typography, ShapeSet shapes, ContentColorSpec contentColor, long j, float f, ComposableBlock content) {
        this.modifier = modifier;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.contentColor = contentColor;
        this.backgroundColor = j;
        this.borderWidth = f;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed is passed as-is, and the flag is false only when the low two bits equal
        // 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiHelpers.AnimatedDropDownMenu(modifier, colorScheme, typography, shapes, contentColor, backgroundColor, borderWidth, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
