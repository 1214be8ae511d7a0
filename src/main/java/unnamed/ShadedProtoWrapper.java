/*
 * Holds a shaded protobuf message: getMessage returns the stored message and clone delegates to
 * the base class's copy.
 */
package unnamed;

public final class ShadedProtoWrapper extends ProtoMessageBase implements ProtoContract
{
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getMessage() {
        return message;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ShadedProtoWrapper(com.google.crypto.tink.shaded.protobuf.d proto) {
        super(proto);
    }

}
