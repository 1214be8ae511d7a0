/*
 * Serializes ByteArrayData through TaggedByteArray's serializer: encoding wraps the bytes with tag
 * 4, and decoding keeps only the bytes and drops whatever tag was read.
 */
package unnamed;

public final class ByteArraySerializer implements TypeSerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();
    public static final TypeSerializer DELEGATE = TaggedByteArray.Companion.serializer();
    /**
     * Reusing the delegate's descriptor makes this type describe itself exactly as TaggedByteArray
     * does.
     */
    public static final TypeDescriptor DESCRIPTOR = ByteArraySerializer.DELEGATE.getDescriptor();

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        byte[] bytes = ((TaggedByteArray) decoder.decodeSerializable((DecodeStrategy) ByteArraySerializer.DELEGATE)).bytes;
        return new ByteArrayData(bytes);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a ByteArrayData; any other BinaryData fails the cast.
        BinaryData data = (BinaryData) value;
        encoder.encodeSerializable(DELEGATE, new TaggedByteArray((byte) 4, ((ByteArrayData) data).bytes));
    }
}
