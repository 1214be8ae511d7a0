/*
 * A Function0 with two behaviours chosen by constructor: picking one of two options from a flag
 * and a progress value, or building a new bottom-sheet state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleSelector implements Function0 {
    public final byte classId;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public ToggleSelector(boolean flag, SelectorOption first, SelectorOption second, ValueState third) {
        this.classId = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ToggleSelector(boolean flag, Function0 first, Function0 second, Function1 third) {
        this.classId = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                SelectorOption option = (SelectorOption) this.first;
                SelectorOption fallback = (SelectorOption) this.second;
                ValueState progress = (ValueState) this.third;
                // Returns option only when flag is set and progress is below 0.5. A progress of
                // 0.3 gives option, and 0.5 gives fallback.
                return (this.flag && ((Number) progress.getValue()).floatValue() < 0.5f) ? option : fallback;
            default:
                // Each call builds a new sheet state that starts Hidden.
                return new AnimatedBottomSheetState(this.flag, (Function0) this.first, (Function0) this.second, SheetPosition.Hidden, (Function1) this.third);
        }
    }
}
