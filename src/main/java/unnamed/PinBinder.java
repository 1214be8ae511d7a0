package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kinds 26 and 27: the PIN pad's delete key, which takes the last digit entered off (none when empty). */
public final class PinBinder implements Function0 {
    public final ObservableState entered;
    public final byte kind;

    public PinBinder(ObservableState entered, byte kind) {
        this.entered = entered;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String digits = (String) entered.getValue();
        if (!digits.isEmpty()) {
            entered.setValue(digits.substring(0, digits.length() - 1));
        }
        return Unit.INSTANCE;
    }
}
