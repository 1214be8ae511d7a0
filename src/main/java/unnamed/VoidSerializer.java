/*
 * Serializer for the VoidValue singleton that works only with BSON encoders and decoders. Encoding
 * writes a null. Decoding consumes the value through VoidPayload's serializer and returns
 * VoidValue.INSTANCE.
 */
package unnamed;

public final class VoidSerializer implements CodecSpec
{
	public static final VoidSerializer INSTANCE;
	public static final Decoder valueDescriptor;
	public static final CodecSpec valueSerializer;

	static {
		// valueDescriptor is taken from valueSerializer, so the serializer has to be assigned
		// first.
		INSTANCE = new VoidSerializer();
		valueSerializer = VoidPayload.INSTANCE.serializer();
		valueDescriptor = VoidSerializer.valueSerializer.getDescriptor();
	}

	public static void encodeValue(final ValueEncoder encoder, final VoidValue value) {
		// The getClass calls throw NullPointerException for a null encoder or value.
		encoder.getClass();
		value.getClass();
		if (encoder instanceof BsonValueEncoder) {
			encoder.encodeNull();
			return;
		}
		Errors.fail(Messages.describe("Unknown encoder type: ", encoder));
	}

	@Override
	public final Object deserialize(final ValueDecoder decoder) {
		decoder.getClass();
		if (decoder instanceof BsonValueDecoder) {
			VoidSerializer.valueSerializer.deserialize(decoder);
			return VoidValue.INSTANCE;
		}
		Errors.fail(Messages.describeType("Unknown decoder type: ", decoder));
		// Reached only if Errors.fail returns normally.
		return null;
	}

	@Override
	public final Decoder getDescriptor() {
		return VoidSerializer.valueDescriptor;
	}

	@Override
	public final void serialize(final ValueEncoder encoder, final Object o) {
		encodeValue(encoder, (VoidValue)o);
	}
}
