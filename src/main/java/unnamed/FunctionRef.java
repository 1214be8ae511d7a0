/*
 * A function reference bound to a receiver, holding the referenced name and signature plus a kind
 * byte; invoking it always throws IllegalStateException naming the kind and the reference's name
 * instead of calling anything.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a method without arguments; kind 3 is ReminderCoverViewModel.offerShown. */
public final class FunctionRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("kind " + kind + " (" + getName() + ") is not in the build");
    }
}
