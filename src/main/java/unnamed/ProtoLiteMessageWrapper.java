/*
 * Adds nothing to ProtoLiteMessageHolder and only forwards the message to its constructor.
 */
package unnamed;

public final class ProtoLiteMessageWrapper extends ProtoLiteMessageHolder {
    public ProtoLiteMessageWrapper(ProtoLiteMessage protoLiteMessage) {
        super(protoLiteMessage);
    }
}
