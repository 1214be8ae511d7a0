/*
 * Builder over the shaded protobuf unknown-field type. getMessage hands back the stored
 * unknownFields, and clone delegates to copyBuilder.
 */
package unnamed;

public final class ProtoMessageWrapper3 extends ProtoBuilder implements ProtoMessageOrBuilder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getMessage() {
        return this.unknownFields;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ProtoMessageWrapper3(com.google.crypto.tink.shaded.protobuf.d unknownFields) {
        super(unknownFields);
    }
}
