/*
 * A protobuf builder over a Tink shaded message whose unknown fields are the inherited instance
 * and whose clone copies the builder.
 */
package unnamed;

public final class LazyMessage extends ProtoBuilder implements DefaultInstanceSource {

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getUnknownFields() {
        return instance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public LazyMessage(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
