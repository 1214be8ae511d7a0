/*
 * One Function1 class standing for many placement callbacks, chosen by the opcode byte fixed at
 * construction. Each call receives a LayoutPlacer and places the captured Paint2 at offset 0,0.
 * Most opcodes use placeRelative or place, opcode 9 places with z index 0, opcode 10 computes a
 * mirrored x offset by hand, and opcode 14 goes through placeWithLayer. Opcodes outside 0 to 21
 * fall back to placeRelative, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function1 {
    public final byte opcode;
    public final Paint2 state;

    public SwitchLambda2(Paint2 paint2, byte b) {
        this.opcode = b;
        this.state = paint2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.opcode;
        Paint2 paint2 = this.state;
        // Opcodes 0, 2, 6, 7, 8, 12, 15 and 20 use placeRelative, while 1, 3, 4, 5, 11, 13, 16 to
        // 19 and 21 use place, so a new opcode has to pick one of the two.
        switch (b) {
            case 0:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 1:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 2:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 3:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 4:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 5:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 6:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 7:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 8:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 9: {
                LayoutPlacer placer = (LayoutPlacer) obj;
                // Same origin as the other cases, with an explicit z index of 0.
                placer.placeWithZIndex(paint2, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 10: {
                LayoutPlacer placer = (LayoutPlacer) obj;
                long j;
                // Right-to-left layouts mirror the x position against the parent width
                if (placer.getLayoutDirection() == LayoutDirection.Ltr || placer.getParentWidth() == 0) {
                    j = 0;
                } else {
                    // The x shift sits in the upper 32 bits of the packed offset, with y = 0
                    // below. For a parent 300 wide and a child 100 wide, j = 200 << 32.
                    j = ((long) (placer.getParentWidth() - paint2.width)) << 32;
                }
                // The placer is prepared with this Paint2 before the Paint2 is moved.
                placer.prepareToPlace(paint2);
                // The shift is added to the Paint2's own offset, and it is placed with z index 0
                // and no layer block.
                paint2.placeAt(OffsetUtils.plus(j, paint2.offset), 0.0f, null);
                return Unit.INSTANCE;
            }
            case 11:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 12:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 13:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 14:
                // Only this case reads this.state directly, which is the same Paint2 the other
                // branches use.
                LayoutPlacer.placeWithLayer((LayoutPlacer) obj, this.state, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 15:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 16:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 17:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 18:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 19:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 20:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            case 21:
                LayoutPlacer.place((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
            default:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, paint2, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
