/*
 * A placement callback that lays out up to three items in a row on the canvas it receives. An
 * optional first item goes at x 0, a required second item at secondX and y 0, and an optional
 * third item directly after the second. The two optional items are centered vertically within
 * height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionLayout implements Function1 {
    public final int firstHeight;
    public final Paint2 first;
    public final int height;
    public final Paint2 second;
    public final int secondX;
    public final Paint2 third;
    public final int thirdHeight;

    public PositionLayout(Paint2 first, int firstHeight, int height, Paint2 second, int secondX, Paint2 third, int thirdHeight) {
        this.first = first;
        this.firstHeight = firstHeight;
        this.height = height;
        this.second = second;
        this.secondX = secondX;
        this.third = third;
        this.thirdHeight = thirdHeight;
    }

    @Override
    public final Object invoke(Object object) {
        Canvas2 canvas = (Canvas2) object;
        Paint2 paint1 = this.first;
        int height = this.height;
        if (paint1 != null) {
            // For example, height 48 and firstHeight 20 give y = round(14.0) = 14. A difference of
            // 5 gives 2.5, which Math.round rounds up to 3.
            Canvas2.placeAt(canvas, paint1, 0, Math.round((height - this.firstHeight) / 2.0f * 1.0f));
        }
        Paint2 paint2 = this.second;
        // The second item has no null check, so it must always be present.
        Canvas2.placeAt(canvas, paint2, this.secondX, 0);
        Paint2 paint3 = this.third;
        if (paint3 != null) {
            // The third item starts where the second ends, at secondX plus the second item's
            // width.
            int secondWidth = paint2.width;
            int y3 = Math.round((height - this.thirdHeight) / 2.0f * 1.0f);
            Canvas2.placeAt(canvas, paint3, this.secondX + secondWidth, y3);
        }
        return Unit.INSTANCE;
    }
}
