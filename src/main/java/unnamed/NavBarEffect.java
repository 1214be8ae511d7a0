package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Shows or hides the navigation bar as the shell asks (keyed on visible). */
public final class NavBarEffect implements Function2 {
    public final boolean visible;
    public final NavBarState state;

    public NavBarEffect(boolean visible, NavBarState state, Continuation continuation) {
        this.visible = visible;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This runs again each time its key changes, copying the requested visibility into the
        // bar's state.
        state.visible.setValue(visible);
        return Unit.INSTANCE;
    }
}
