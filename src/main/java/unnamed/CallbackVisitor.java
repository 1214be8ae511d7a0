/*
 * Insets node that passes each insets value it receives to a callback and then returns that value
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackVisitor extends ConsumedInsetsNode {
    public Function1 callback;

    @Override
    public final InsetsValue consumeInsets(InsetsValue insets) {
        callback.invoke(insets);
        return insets;
    }
}
