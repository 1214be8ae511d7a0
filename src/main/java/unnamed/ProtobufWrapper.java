/*
 * A message builder over a shaded protobuf message. defaultInstance returns the stored instance
 * field, and clone returns copyBuilder rather than a shallow Object copy.
 */
package unnamed;

public final class ProtobufWrapper extends MessageBuilderBase implements MessageSource {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d defaultInstance() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }

    public ProtobufWrapper(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
