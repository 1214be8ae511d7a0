/*
 * Composable body that captures three slots, a style and two colors and passes them to
 * Lazies.styledSurface inside a replaceable group, or skips when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledSurfaceLambda implements Function2 {
    public final ComposableSlot firstSlot;
    public final ComposableSlot secondSlot;
    public final ComposableSlot thirdSlot;
    public final SlotStyle style;
    public final long firstColor;
    public final long secondColor;

    public StyledSurfaceLambda(ComposableSlot firstSlot, ComposableSlot secondSlot, ComposableSlot thirdSlot, SlotStyle style, long firstColor, long secondColor) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.style = style;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // Skipping returns before any group is opened, so startReplaceGroup and end are paired
        // only on the path that draws.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-168976609);
        // secondSlot is passed before firstSlot; the order of the arguments in this call, not the
        // order of the fields, decides which slot goes where.
        Lazies.styledSurface(this.secondSlot, this.firstSlot, this.thirdSlot, this.style, this.firstColor, this.secondColor, composer, 0);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
