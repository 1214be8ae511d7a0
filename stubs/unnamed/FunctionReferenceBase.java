// Stand-in for the Kotlin runtime's bound function reference (see README, "Stand-ins in stubs/"):
// the invented name under which the code extends kotlin.jvm.internal.FunctionReferenceImpl, with
// its constructor (arity, bound receiver, owner, name, signature, flags); receiver is the bound one.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
