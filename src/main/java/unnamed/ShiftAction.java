/*
 * Placement callback that places a measured node on a Canvas2 shifted by a negated offset. With
 * offset 8, kind 0 calls place with (0, -8) and any other kind calls it with (-8, 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShiftAction implements Function1 {
    public final byte kind;
    public final MeasurableNode placeable;
    public final int offset;

    public ShiftAction(MeasurableNode placeable, int offset, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Canvas2.place((Canvas2) obj, this.placeable, 0, -this.offset);
                return Unit.INSTANCE;
            default:
                MeasurableNode measurableNode = this.placeable;
                int i = this.offset;
                Canvas2.place((Canvas2) obj, measurableNode, -i, 0);
                return Unit.INSTANCE;
        }
    }
}
