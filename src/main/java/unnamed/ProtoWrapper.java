/*
 * Thin MessageBuilder subclass over a shaded protobuf message: it reports the inherited
 * defaultMessage and implements clone through copyBuilder.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilder implements MessageSource {
    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.d value) {
        super(value);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getDefaultMessage() {
        return this.defaultMessage;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
