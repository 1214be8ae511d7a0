/*
 * Packs one of two composable bodies into a Function2, chosen by the kind byte that each
 * constructor sets. Kind 0 passes the stored flags, count and lambdas on to ActionRunner2.render.
 * Any other kind emits a test-tagged action button whose click block is remembered across
 * recompositions. firstLambda and secondLambda are held as Object and cast back in invoke, so each
 * constructor fixes the types that its branch expects.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final int flags;
    public final int count;
    public final Function function;
    public final Object firstLambda;
    public final Object secondLambda;

    public ComposeLambda(int flags, int count, Function2 function, Function2 firstLambda, Function0 secondLambda, int changedFlags) {
        this.kind = 0;
        this.flags = flags;
        this.count = count;
        this.function = function;
        this.firstLambda = firstLambda;
        this.secondLambda = secondLambda;
    }

    public ComposeLambda(int flags, Function3 function, int count, AnimatedValue firstLambda, AnimatedValue secondLambda) {
        this.kind = 1;
        this.flags = flags;
        this.count = count;
        this.function = function;
        this.firstLambda = firstLambda;
        this.secondLambda = secondLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Function2 function = (Function2) this.function;
                Function2 function1 = (Function2) firstLambda;
                Function0 function2 = (Function0) secondLambda;
                UiComposer composer = (UiComposer) obj;
                // obj2 is not read in this branch. The bits passed on always come from
                // BitUtils.updateChangedFlags(1).
                int bits = BitUtils.updateChangedFlags(1);
                ActionRunner2.render(this.flags, this.count, function, function1, function2, composer, bits);
                return Unit.INSTANCE;
            }
            default: {
                Function3 function3 = (Function3) this.function;
                AnimatedValue vg = (AnimatedValue) firstLambda;
                AnimatedValue vg1 = (AnimatedValue) secondLambda;
                UiComposer composer2 = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // obj2 holds the changed bits. For example, intValue 3 passes 1 and true, while
                // intValue 2 passes 0 and false. When shouldExecute returns false, the group is
                // skipped to its end.
                if (!composer2.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The boolean given to actionButton is true only when flags is 1 or more.
                    boolean z = flags >= 1;
                    Modifier2 modifierT = CoroutineLauncher.withTestTag(EmptyModifier.INSTANCE, "reality-checks-done");
                    // The non-short-circuit | runs every changed call, so the composer records all
                    // four inputs on each pass. The block is rebuilt when any input differs or
                    // when nothing has been remembered yet.
                    boolean zF = composer2.changed(function3) | composer2.changedInt(count) | composer2.changed(vg) | composer2.changed(vg1);
                    Object objL = composer2.rememberedValue();
                    if (zF || objL == RememberSentinel.EMPTY) {
                        objL = new RealityCheckBlock(function3, count, vg, vg1);
                        composer2.updateRememberedValue(objL);
                    }
                    DelayHelper.actionButton((Function0) objL, modifierT, z, null, null, null, CoroutineLauncher.CONTENT, composer2, 805306416, 504);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
