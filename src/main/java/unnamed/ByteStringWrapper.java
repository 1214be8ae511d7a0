/*
 * Builder constructed from a value of type d. getByteString returns the builder's held instance,
 * and clone delegates to cloneBuilder.
 */
package unnamed;

public final class ByteStringWrapper extends MessageBuilder implements ByteStringProvider {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getByteString() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ByteStringWrapper(com.google.crypto.tink.shaded.protobuf.d dVar) {
        super(dVar);
    }
}
