package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding pages' clicks on their state: the welcome page's continue opens page 1 (23), the
 * next page's continue the setup page (24), and the morning time on the setup page opens its time
 * dialog (25); the debug screen's standard data row asks for its confirmation (12).
 */
public final class ClickHandler implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ClickHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 23 opens page 1 and kind 24 page 2. Every other kind, 25 included, sets true, so
        // its state must hold a Boolean.
        switch (this.kind) {
            case 23:
                this.state.setValue(1);
                break;
            case 24:
                this.state.setValue(2);
                break;
            case 12:
                // This stores the debug view model's standard data value, not a Boolean.
                this.state.setValue(DebugViewModel.STANDARD_DATA);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
