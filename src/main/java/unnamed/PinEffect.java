package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8: the PIN screen's disposable effect on the container. Its body is not in the tree: it
 * does nothing, and nothing when the screen goes.
 */
public final class PinEffect implements Function1 {
    public final AppComponent component;
    public final byte kind;

    public PinEffect(AppComponent component, byte kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Each call returns a new disposer that does nothing. The component and the kind are never
        // read.
        return (Function0) () -> Unit.INSTANCE;
    }
}
