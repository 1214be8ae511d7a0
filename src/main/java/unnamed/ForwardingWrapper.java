/*
 * Adds nothing to md9; it only passes the message to the superclass.
 */
package unnamed;

public final class ForwardingWrapper extends md9 {
    public ForwardingWrapper(ProtoLiteMessage message) {
        super(message);
    }
}
