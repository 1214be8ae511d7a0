/*
 * Reads decoder values from a tree of SchemaType nodes that subclasses supply. Each primitive read
 * asks the node returned by value() to read with a kind singleton, then casts or narrows the
 * result. Nested fields go through resolve, which picks a child reader from the field's kind.
 */
package unnamed;

public abstract class MapBackedReader extends DecoderBase {
    /**
     * When this is zero, resolve returns this reader instead of building a child.
     */
    public int level;

    public abstract SchemaType rootValue();

    @Override
    public final boolean readBoolean() {
        return (Boolean) value().read(BooleanKinds.INSTANCE);
    }

    @Override
    public final byte readByte() {
        // Going through Number accepts any boxed numeric result and narrows it; for example, an
        // Integer 300 becomes the byte 44.
        return ((Number) value().read(ByteKinds.INSTANCE)).byteValue();
    }

    @Override
    public final short readShort() {
        return ((Number) value().read(ShortKinds.INSTANCE)).shortValue();
    }

    @Override
    public final char readChar() {
        return (Character) value().read(CharSerializer.INSTANCE);
    }

    @Override
    public final int readInt() {
        return ((Number) value().read(IntKinds.INSTANCE)).intValue();
    }

    public abstract SchemaType value();

    @Override
    public final long readLong() {
        return ((Number) value().read(LongKinds.INSTANCE)).longValue();
    }

    @Override
    public final float readFloat() {
        return ((Number) value().read(FloatKinds.INSTANCE)).floatValue();
    }

    @Override
    public final double readDouble() {
        return ((Number) value().read(DoubleKinds.INSTANCE)).doubleValue();
    }

    @Override
    public final String readString() {
        return (String) value().read(StringKinds.INSTANCE);
    }

    @Override
    public DataReader resolve(FieldDescriptor descriptor) {
        if (this.level == 0) {
            return this;
        }
        return childReader(descriptor, value());
    }

    /**
     * Maps and objects read the node's entries as a map, lists read its entries, and arrays read
     * the node itself. Any other kind keeps using this reader.
     */
    public final MapBackedReader childReader(FieldDescriptor descriptor, SchemaType schemaType) {
        MapBackedReader reader;
        AppHelpersKt kind = descriptor.kind();
        if (Checks.areEqual(kind, SerialKinds.MAP) || Checks.areEqual(kind, SerialKinds.OBJECT)) {
            reader = new MapReader(MapUtils.toMap((Iterable) schemaType.entries()), config());
        } else if (Checks.areEqual(kind, SerialKinds.LIST)) {
            reader = new ListReader(schemaType.entries(), config());
        } else if (!Checks.areEqual(kind, SerialKinds.ARRAY)) {
            return this;
        } else {
            reader = new ListReader(schemaType, config());
        }
        return reader;
    }

    @Override
    public final int readEnum(FieldDescriptor descriptor) {
        // Enums are stored as their names; the descriptor turns the string into an index.
        return descriptor.indexOf(readString());
    }
}
