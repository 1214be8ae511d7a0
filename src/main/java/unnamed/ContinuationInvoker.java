/*
 * Holds a modifier, a function or state holder, a changed-flags integer and a boolean so that a
 * later two-argument call can run one of two bodies with the composer it receives. The constructor
 * sets kind: the first gives 0, which calls ActionRunner.runContent, and the second gives 1, which
 * calls ActionDispatcher.dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinuationInvoker implements Function2 {
    // Selects which body invoke() runs.
    public final byte kind;
    public final Object target;
    public final Modifier2 scope;
    public final boolean sourceFile;
    public final int overrides;

    /**
     * Sets kind 0; any nonzero flag is stored as true.
     */
    public ContinuationInvoker(Modifier2 modifier2, Function2 function2, int changed, int flag) {
        this.kind = (byte) 0;
        this.scope = modifier2;
        this.target = function2;
        this.overrides = changed;
        this.sourceFile = flag != 0;
    }

    /**
     * Sets kind 1 and stores the boolean as given; defaults is not kept.
     */
    public ContinuationInvoker(Modifier2 modifier2, StateHolder2 stateHolder2, int changed, boolean flag, int defaults) {
        this.kind = (byte) 1;
        this.scope = modifier2;
        this.target = stateHolder2;
        this.overrides = changed;
        this.sourceFile = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.target;
                nz2 composer = (nz2) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is forced on before the flags are passed along; for example,
                // overrides 4 becomes 5.
                int flags = BitUtils.updateChangedFlags(this.overrides | 1);
                ActionRunner.runContent(this.scope, function2, composer, flags, this.sourceFile ? 1 : 0);
                return Unit.INSTANCE;
            default:
                StateHolder2 stateHolder2 = (StateHolder2) this.target;
                nz2 composer2 = (nz2) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike kind 0, this branch passes overrides and sourceFile as separate arguments
                // and builds the flags from the constant 1 alone.
                ActionDispatcher.dispatch(this.scope, stateHolder2, this.overrides, this.sourceFile, composer2, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
