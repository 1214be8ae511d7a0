/*
 * Function2 closure that, when called with a Composer and an int, calls RenderHelper.render again
 * with the captured source, alpha, duration and mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final float alpha;
    public final Modifier2 source;
    public final long duration;
    public final byte flags;
    public final byte mode;

    public RenderLambda(Modifier2 modifier2, float f, long j, int i, int i2) {
        this.source = modifier2;
        this.alpha = f;
        this.duration = j;
        this.flags = (byte) i;
        this.mode = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags get their lowest bit set before updateChangedFlags turns them into
        // the mask passed to render.
        int U = BitUtils.updateChangedFlags(this.flags | 1);
        RenderHelper.render(this.source, this.alpha, this.duration, composer, U, this.mode);
        return Unit.INSTANCE;
    }
}
