/*
 * Routes a MessageEvent to one of two MessageHandler methods, chosen by the kind byte fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConverterFunction implements Function1 {
    public final MessageHandler handler;
    public final byte kind;

    public ConverterFunction(MessageHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object event) {
        // Kind 0 calls handlePrimary and every other kind calls handleSecondary. The getClass call
        // first throws NullPointerException on a null event.
        switch (this.kind) {
            case 0: {
                ((MessageEvent) event).getClass();
                return this.handler.handlePrimary((MessageEvent) event);
            }
            default: {
                ((MessageEvent) event).getClass();
                return this.handler.handleSecondary((MessageEvent) event);
            }
        }
    }
}
