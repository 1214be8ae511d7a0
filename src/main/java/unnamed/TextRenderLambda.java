/*
 * Replays a progress-text composable call with the captured arguments, for use as a two-argument
 * function during recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderLambda implements Function2 {
    public final Factor progress;
    public final Modifier2 modifier;
    public final float fraction;
    public final String text;
    public final int changed;
    public final byte defaults;

    public TextRenderLambda(Factor progress, Modifier2 modifier, float f, String text, int i, int i2) {
        this.progress = progress;
        this.modifier = modifier;
        this.fraction = f;
        this.text = text;
        this.changed = i;
        // Only the low 8 bits of `i2` are kept, so default masks above 255 would be cut down.
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The second argument is ignored; the flags come from the stored `changed` value with its
        // lowest bit forced on.
        EmotionComposables.progressText(this.progress, this.modifier, this.fraction, this.text, (Composer) p1, BitUtils.changedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
