/*
 * Holds a message given to the MessageBuilder base; toByteString hands that stored value back
 * unchanged, and clone delegates to duplicate.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends MessageBuilder implements MessageOrBuilder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d toByteString() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public ProtoMessageWrapper2(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
