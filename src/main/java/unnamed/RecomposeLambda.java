/*
 * A two-argument function that takes a Composer and an Integer and calls ArrayIterator.render with
 * the captured int and long values and the flags derived from $$changed1. Both branches of the $id
 * switch do the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final /* synthetic */ byte $id;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ long $arg0;

    /**
     * Parameters map out of order: i to $$changed, j to $arg0, i2 to $$changed1 and b to $id.
     */
    public /* synthetic */ RecomposeLambda(int i, long j, int i2, byte b) {
        this.$id = b;
        this.$$changed = i;
        this.$arg0 = j;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any $id value reaches the same render call, since case 0 and default are identical.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR with 1 sets the lowest bit before updateChangedFlags, so a $$changed1 of 4
                // goes in as 5; the Integer argument is only null-checked by getClass and is never
                // passed on.
                ArrayIterator.render(this.$$changed, this.$arg0, composer, BitUtils.updateChangedFlags(this.$$changed1 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ArrayIterator.render(this.$$changed, this.$arg0, composer2, BitUtils.updateChangedFlags(this.$$changed1 | 1));
                return Unit.INSTANCE;
        }
    }
}
