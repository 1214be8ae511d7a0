/*
 * A composable text slot whose body depends on kind. Kind 0 draws the label in the app
 * typography's bodyStyle with medium weight and alignment 3. Every other kind reaches default and
 * draws the label with Text's defaults. Both branches run only when shouldExecute allows and
 * otherwise skip to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MultiContentLambda implements Function3 {
    public final byte kind;
    public final String label;

    public MultiContentLambda(String str, byte kind) {
        this.kind = kind;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        String str = this.label;
        switch (b) {
            case 0:
                ContentRowScope scope = (ContentRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // getClass() dereferences the scope, so a null scope throws NullPointerException
                // before anything is drawn.
                scope.getClass();
                // The mask tests bits 0 and 4: changed & 17 equals 16 only when bit 4 is set and
                // bit 0 is clear, and only that case passes false.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The typography is read from the composer through TypographyLocals.local, so
                    // it follows whatever value the surrounding composition provides.
                    TextStyleSpec bodyStyle = ((AppTypography) composer.consume(TypographyLocals.local)).bodyStyle;
                    FontWeightSpec weight = FontWeightSpec.medium;
                    TextAlignment alignment = new TextAlignment(3);
                    TextComponents.Text(str, null, 0L, 0L, weight, 0L, alignment, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 129982);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 2, the drill-down's title, stands in unnamed/app/MultiContentLambda.java.
            // Kind 3, the paywall's offer badge, stands in unnamed/app/MultiContentLambda.java.
            default:
                ContentRowScope scope4 = (ContentRowScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int changed5 = (Integer) obj3;
                scope4.getClass();
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    // Every optional parameter is null or zero here, so only the label is supplied
                    // and the styling comes from Text itself.
                    TextComponents.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
