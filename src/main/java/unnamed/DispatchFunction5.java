/*
 * A one-argument function whose invoke chooses its path from the kind byte. Kind 0 treats the
 * receiver as an UpdateSink and hands it a ChangeEvent. Every other kind treats the receiver as a
 * SuspendingHandler and runs it with the argument as its continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction5 extends FunctionReferenceBase2 implements Function1  {
    public final byte kind;

    public DispatchFunction5(int arity, Object receiver, Class owner,
                             String name, String signature, int flags,
                              byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1)

    {
        byte kind = this.kind;
        Object receiver = this.receiver;

        switch (kind) {
            case 0:
                // (p1: ChangeEvent)
                ((UpdateSink) receiver).onEvent((ChangeEvent) p1);
                return Unit.INSTANCE;
            default:
                Object tmp = ((SuspendingHandler) receiver)
                        .execute((SuspendContinuation) p1);
                // COROUTINE_SUSPENDED passes through unchanged, and any completed result becomes
                // Unit.
                tmp = tmp != SuspendMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : tmp;
                return tmp;
        }
    }
}
