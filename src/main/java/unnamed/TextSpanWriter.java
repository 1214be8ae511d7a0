/*
 * Function1 that takes a Canvas2 and calls Canvas2.drawSpan four times, once for each stored
 * Paint2 with its start and end, in order from first to fourth, then returns Unit. Both switch
 * branches make the same calls, so the kind byte does not change what is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSpanWriter implements Function1 {
    /**
     * Selects the branch in invoke, but every value leads to the same four draws.
     */
    public final byte kind;

    public final Paint2 firstRange;
    public final int firstStart;
    public final int firstEnd;

    public final Paint2 secondRange;
    public final int secondStart;
    public final int secondEnd;

    public final Paint2 thirdRange;
    public final int thirdStart;
    public final int thirdEnd;

    public final Paint2 fourthRange;
    public final int fourthStart;
    public final int fourthEnd;

    /**
     * Arguments come in groups of three (paint, start and end) for the first to fourth spans, with
     * the kind byte last.
     */
    public TextSpanWriter(
            Paint2 paint2,
            int i,
            int i2,
            Paint2 paint22,
            int i3,
            int i4,
            Paint2 paint23,
            int i5,
            int i6,
            Paint2 paint24,
            int i7,
            int i8,
            byte b) {
        this.kind = b;
        this.firstRange = paint2;
        this.firstStart = i;
        this.firstEnd = i2;
        this.secondRange = paint22;
        this.secondStart = i3;
        this.secondEnd = i4;
        this.thirdRange = paint23;
        this.thirdStart = i5;
        this.thirdEnd = i6;
        this.fourthRange = paint24;
        this.fourthStart = i7;
        this.fourthEnd = i8;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Canvas2, and any other object fails this cast with
                // ClassCastException.
                Canvas2 canvas = (Canvas2) obj;
                Paint2 paint2 = this.firstRange;
                int i = this.firstStart;
                int i2 = this.firstEnd;
                Canvas2.drawSpan(canvas, paint2, i, i2);
                Canvas2.drawSpan(canvas, this.secondRange, this.secondStart, this.secondEnd);
                Canvas2.drawSpan(canvas, this.thirdRange, this.thirdStart, this.thirdEnd);
                Canvas2.drawSpan(canvas, this.fourthRange, this.fourthStart, this.fourthEnd);
                // Unit.INSTANCE is the Object result Function1 requires when there is nothing to
                // return.
                return Unit.INSTANCE;
            default:
                Canvas2 canvas2 = (Canvas2) obj;
                Paint2 paint22 = this.firstRange;
                int i3 = this.firstStart;
                int i4 = this.firstEnd;
                Canvas2.drawSpan(canvas2, paint22, i3, i4);
                Canvas2.drawSpan(canvas2, this.secondRange, this.secondStart, this.secondEnd);
                Canvas2.drawSpan(canvas2, this.thirdRange, this.thirdStart, this.thirdEnd);
                Canvas2.drawSpan(canvas2, this.fourthRange, this.fourthStart, this.fourthEnd);
                return Unit.INSTANCE;
        }
    }
}
