/*
 * Adapts a bound method reference to a one-argument function. invoke dispatches on kind, and only
 * kind 8 does work: it casts its argument to an AppKey, passes it to the bound NavigationStack's
 * navigate and returns Unit.
 */
package unnamed;

import com.torsavio.dreamcatcher.app.navigation.AppKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a method of one argument; kind 8 is NavigationStack.navigate. */
public final class UnaryFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        if (kind == 8) {
            ((NavigationStack) getBoundReceiver()).navigate((AppKey) p0);
            return Unit.INSTANCE;
        }
        // Every kind other than 8 ends here, with the kind and the reference's name in the
        // message.
        throw new IllegalStateException("kind " + kind + " (" + getName() + ") is not in the build");
    }
}
