/*
 * A codec for char[] values in which each element goes through the element serializer held by
 * CodecBase. Writing walks the array by index; reading fills a CharArrayBuilder one char at a
 * time, starting from an empty builder made by newBuilder.
 */
package unnamed;

/** A Codec implementation that serializes primitive char arrays. */
public final class CharArrayCodec extends CodecBase {

    public static final CharArrayCodec INSTANCE = new CharArrayCodec(CharSerializer.INSTANCE);

    /**
     * Creates a new CharArrayCodec given a {@code char} serializer.
     */
    public CharArrayCodec(CodecSpec charSerializer) {
        super(charSerializer);
    }

    @Override
    public final BuilderBase newBuilder() {
        // With no size hint the buffer starts at 10 chars and position 0, so nothing counts as
        // read yet.
        return new CharArrayBuilder(new char[10], 0);
    }

    @Override
    public final BuilderBase newBuilder(int size) {
        // With a hint, the buffer is exactly that many chars long; a negative size throws
        // NegativeArraySizeException.
        return new CharArrayBuilder(new char[size], 0);
    }

    @Override
    public final int size(Object char_array) {
        return ((char[]) char_array).length;
    }

    @Override
    public final void writeElements(DataWriter output, Object char_array, int size) {
        char[] chars = (char[]) char_array;
        // Only the first size elements are written, each with its index; a size larger than the
        // array length throws ArrayIndexOutOfBoundsException partway through.
        for (int i = 0; i < size; ++i) {
            output.write(serializer, i, chars[i]);
        }
    }

    @Override
    public final void readElement(DataReader input, int index, Object builder) {
        CharArrayBuilder charArrayBuilder = (CharArrayBuilder) builder;
        char value = input.read(serializer, index);
        BuilderBase.ensureCapacity(charArrayBuilder);
        // The value goes to the current position, which then moves up by one, so elements land in
        // the order they are read.
        charArrayBuilder.chars[charArrayBuilder.position++] = value;
    }
}
