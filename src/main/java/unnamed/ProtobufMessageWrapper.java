/*
 * Exposes a wrapped shaded protobuf message through MessageHolder; getWrapped returns the
 * superclass's message field, and clone delegates to copy.
 */
package unnamed;

public final class ProtobufMessageWrapper extends MessageBuilder implements MessageHolder {

  public ProtobufMessageWrapper(final com.google.crypto.tink.shaded.protobuf.d wrapped) {
    super(wrapped);
  }

  @Override
  public final com.google.crypto.tink.shaded.protobuf.d getWrapped() {
    return message;
  }

  @Override
  public final Object clone() {
    return copy();
  }
}
