/*
 * Holds one composable callable whose behaviour is fixed by the constructor that built it and read
 * back from label in invoke. Label 2 delegates to the parent's invoke. Label 0 re-runs
 * ErrorContent for the stored ErrorWrapper. Any other label draws the wrapper's message as Text,
 * or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * label chooses the behaviour: 1 draws the error message as one-line text, 0 re-invokes
 * ErrorContent as a restart lambda, 2 is a composable lambda of the given key and block (see
 * ComposableLambdaImpl).
 */
public final class ComposableLambda extends ComposableLambdaImpl implements Function2 {
    public final byte label;
    public final ErrorWrapper value;

    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
        this.label = (byte) 2;
        this.value = null;
    }

    public ComposableLambda(ErrorWrapper errorWrapper) {
        super(0, false, null);
        this.label = (byte) 1;
        this.value = errorWrapper;
    }

    /**
     * The int argument only selects this overload; its value is not stored.
     */
    public ComposableLambda(ErrorWrapper errorWrapper, int i) {
        super(0, false, null);
        this.label = (byte) 0;
        this.value = errorWrapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        ErrorWrapper errorWrapper = this.value;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorComposables.ErrorContent(errorWrapper, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                return super.invoke(obj, obj2);
            default:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The arguments are bit 0 of the flags and whether the low two bits differ from 2;
                // for flags 2 they are 0 and false, which lets the composer skip.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(errorWrapper.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 0, 24576, 245758);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
