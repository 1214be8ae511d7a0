/*
 * Adapts a stored Modifier2 into a two-argument callback that renders it through
 * ContinuationUtils.render, passing the stored mode and flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
    public final Modifier2 target;
    public final byte mode;
    public final boolean flag;

    /**
     * Narrows mode to a byte and maps any nonzero flag to true, e.g. flag 2 gives true.
     */
    public ActionInvoker2(int mode, int flag, Modifier2 target) {
        this.target = target;
        this.mode = (byte)mode;
        this.flag = flag != 0;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changed).getClass();
        ContinuationUtils.render(BitUtils.updateFlags(mode | 1), flag ? 1 : 0, composer, target);
        return Unit.INSTANCE;
    }
}
