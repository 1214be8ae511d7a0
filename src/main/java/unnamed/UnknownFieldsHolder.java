/*
 * Builder wrapper that returns its wrapped message as its unknown fields. clone delegates to
 * duplicate.
 */
package unnamed;

public final class UnknownFieldsHolder extends MessageBuilderBase implements MessageSource {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getUnknownFields() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public UnknownFieldsHolder(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
