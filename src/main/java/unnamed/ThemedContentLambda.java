/*
 * Draws the given content between spacers chosen by the initial style: a spacer before it for
 * primary or secondary, and one after it only for primary. Both branches of each spacer slot open
 * a replace group, so the group structure stays the same whichever branch runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedContentLambda implements Function3 {
    public final Style $initialStyle;
    public final Function2 $content;

    public ThemedContentLambda(Style style, Function2 function2) {
        this.$initialStyle = style;
        this.$content = function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ThemeUtils themeUtils = (ThemeUtils) obj;
        int i = 2;
        GroupComposer composer = (GroupComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the mask-6 bits are empty, the theme argument is marked changed (4) or unchanged
        // (2). Example: incoming 16 with an unchanged theme becomes 18, and 18 & 19 equals 18, so
        // shouldExecute is told the body may be skipped.
        if ((intValue & 6) == 0) {
            if (composer.changed(themeUtils)) {
                i = 4;
            }
            intValue |= i;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Style style = this.$initialStyle;
            StyleType styleType = CoroutineLauncher.primary;
            if (!ContinuationUtils.areEqual(style, styleType) && !ContinuationUtils.areEqual(style, CoroutineLauncher.secondary)) {
                composer.startReplaceGroup(-1061867715);
            } else {
                composer.startReplaceGroup(-1061932102);
                ActionBinder.emitSpacer(composer, ThemeUtils.unwrap(themeUtils));
            }
            composer.endGroup(false);
            this.$content.invoke(composer, 0);
            Style style2 = this.$initialStyle;
            if (ContinuationUtils.areEqual(style2, styleType)) {
                composer.startReplaceGroup(-1061769414);
                ActionBinder.emitSpacer(composer, ThemeUtils.unwrap(themeUtils));
            } else {
                composer.startReplaceGroup(-1061705027);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
