/*
 * A protobuf builder over a Tink-shaded message type. getDefaultInstance returns the default
 * instance held by the base class, and clone returns a copy of the builder.
 */
package unnamed;

public final class ProtoByteStringHolder extends MessageBuilderBase implements MessageAccessor {
   @Override
   public final com.google.crypto.tink.shaded.protobuf.d getDefaultInstance() {
      return super.defaultInstance;
   }

   @Override
   public final Object clone() {
      return super.copyBuilder();
   }

   public ProtoByteStringHolder(com.google.crypto.tink.shaded.protobuf.d defaultInstance) {
      super(defaultInstance);
   }
}
