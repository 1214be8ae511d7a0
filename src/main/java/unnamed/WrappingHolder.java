/*
 * Adds nothing to MessageHolder; it only passes the message to the parent constructor.
 */
package unnamed;

public final class WrappingHolder extends MessageHolder {
    public WrappingHolder(ProtoLiteMessage protoLiteMessage) {
        super(protoLiteMessage);
    }
}
