/*
 * Turns each primitive or string write into a wrapped node, paired with a matching serializer
 * singleton, and hands it to the subclass through emit. Subclasses decide through isNested whether
 * structures nest. When they do, beginStructure passes writes to a child encoder chosen by
 * structure kind. endStructure then takes that child's event, emits it here and runs onFinish.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ValueEncoder extends AbstractEncoder {
    public final Function0 onFinish;
    /**
     * The encoder for the structure currently open beneath this one; null when none is open.
     */
    public ValueEncoder child;

    public ValueEncoder(Function0 onFinish) {
        this.onFinish = onFinish;
    }

    public abstract boolean isNested();

    public abstract void emit(SchemaType event);

    public abstract SchemaType takeEvent();

    public final void encodeValue(CodecSpec serializer, Object value) {
        // Every scalar write funnels through here, so subclasses see each value as one node
        // carrying the serializer that describes it.
        GenericElementWrapper node = new GenericElementWrapper(serializer, value);
        emit(node);
    }

    @Override
    public final void encodeStringElement(Decoder descriptor, int index) {
        // Writes the name of the element at the given index as a plain string value.
        String value = descriptor.getElementName(index);
        encodeValue(StringKinds.INSTANCE, value);
    }

    public final SerialDescriptor descriptor = EmptyDescriptors.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final DataWriter beginStructure(Decoder descriptor) {
        if (isNested()) {
            // Nested structures are written by a child encoder picked by the structure kind
            ValueEncoder newChild;
            // Given to the new child as its finish callback.
            DeferredInitializer onFinish = new DeferredInitializer(this, (byte) 5);
            SerialKinds kind = descriptor.getKind();
            // Lists and maps get dedicated encoders; any other kind falls to KeyedValueBuilder.
            if (Objects2.areEqual(kind, StructureKinds.LIST)) {
                newChild = new ListEncoder(onFinish, false);
            } else if (Objects2.areEqual(kind, StructureKinds.MAP))
                newChild = new MapEntryBuilder(onFinish);
            else newChild = new KeyedValueBuilder(onFinish);
            child = newChild;
            return newChild;
        } else {
            // Without nesting, the structure's fields are written straight into this encoder.
            return this;
        }
    }

    @Override
    public final void encodeBoolean(boolean value) {
        encodeValue(BooleanKinds.INSTANCE, (Boolean) value);
    }

    @Override
    public final void encodeByte(byte value) {
        encodeValue(ByteKinds.INSTANCE, (Byte) value);
    }

    @Override
    public final void encodeChar(char value) {
        encodeValue(CharSerializer.INSTANCE, (Character) value);
    }

    @Override
    public final void encodeDouble(double value) {
        encodeValue(DoubleKinds.INSTANCE, (Double) value);
    }

    @Override
    public final void encodeFloat(float value) {
        encodeValue(FloatKinds.INSTANCE, (Float) value);
    }

    @Override
    public final void encodeInt(int value) {
        encodeValue(IntKinds.INSTANCE, (Integer) value);
    }

    @Override
    public final void encodeLong(long value) {
        encodeValue(LongKinds.INSTANCE, (Long) value);
    }

    @Override
    public final void encodeShort(short value) {
        encodeValue(ShortKinds.INSTANCE, (Short) value);
    }

    @Override
    public final void encodeString(String value) {
        encodeValue(StringKinds.INSTANCE, value);
    }

    @Override
    public final void endStructure(Decoder descriptor) {
        // Pass the finished child's result up before signalling completion
        ValueEncoder childObj = child;
        if (childObj != null) {
            // The child's accumulated result arrives as one event; clearing child afterwards lets
            // the next beginStructure start a fresh one.
            emit(childObj.takeEvent());
            child = null;
        }
        // Runs even when no child was open, so completion is reported at every structure end.
        onFinish.invoke();
    }
}
