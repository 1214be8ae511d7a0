/*
 * Passes its object and byte tag to the parent adapter and makes release do nothing.
 */
package unnamed;

public final class CallbackHolder3 extends MultiRoleAdapter {
    public CallbackHolder3(Object obj, byte b) {
        super(obj, b);
    }

    @Override
    public final void release() {
    }
}
