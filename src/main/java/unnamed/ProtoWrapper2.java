/*
 * Wraps a shaded Tink protobuf message: a() returns the wrapped message and clone() delegates to
 * d_3().
 */
package unnamed;

public final class ProtoWrapper2 extends xz2 implements oq4 {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d a() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    public ProtoWrapper2(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
