/*
 * Reads and writes PinLockData as a structure of four elements. Their indexes 0 to 3 are fixed by
 * the order of addElement, by childSerializers and by the index checks in both methods, so all of
 * these must change together. deserialize records each element it sees in a bit mask and gives
 * missing ones their defaults. serialize leaves out elements equal to those defaults unless the
 * writer asks for defaults, which keeps the two symmetric.
 */
package unnamed;

public final class PinLockDataSerializer implements GeneratedSerializer {
    public static final PinLockDataSerializer INSTANCE = new PinLockDataSerializer();
    private static final kq6 descriptor;

    static {
        // Each element is added with true, and deserialize supplies a default for any element that
        // never arrives.
        PluginDescriptor obj = new PluginDescriptor("com.sampledev.dreamcatcher.model.data.system.PinLockData", PinLockDataSerializer.INSTANCE, 4);
        obj.addElement("enabled", true);
        obj.addElement("allowFingerprint", true);
        obj.addElement("pin", true);
        obj.addElement("lastPauseTimestamp", true);
        descriptor = obj;
    }

    @Override
    public CodecSpec[] childSerializers() {
        // The order matches the element indexes; only pin, at index 2, may be null.
        return new CodecSpec[]{BooleanKinds.BOOLEAN, BooleanKinds.BOOLEAN, BitUtils.getNullable(StringKinds.STRING), LongKinds.LONG};
    }

    @Override
    public Object deserialize(Encoder2 decoder) {
        decoder.getClass();
        kq6 descriptor = PinLockDataSerializer.descriptor;
        DataReader dataReader = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit values mark each element read: 1 enabled, 2 allowFingerprint, 4 pin, 8
        // lastPauseTimestamp.
        int mask = 0;
        boolean enabled = false;
        boolean allowFingerprint = false;
        String pin = null;
        long lastPauseTimestamp = 0L;
        while (reading != 0) {
            // Index -1 ends the structure; until then, elements are taken in whatever order they
            // come.
            int index = dataReader.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                lastPauseTimestamp = dataReader.decodeLongElement(descriptor, 3);
                                mask |= 8;
                            } else {
                                // Any index outside 0 to 3 is reported through unknownIndex, and
                                // null is returned if that call comes back.
                                SerializationErrors.unknownIndex(index);
                                return null;
                            }
                        } else {
                            // The pin read so far is passed in as the previous value.
                            pin = (String) dataReader.decodeNullableSerializableElement(descriptor, 2, StringKinds.STRING, pin);
                            mask |= 4;
                        }
                    } else {
                        allowFingerprint = dataReader.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                    }
                } else {
                    enabled = dataReader.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        dataReader.endStructure(descriptor);
        PinLockData pinLockData = new PinLockData(0);
        // Example: input holding only pin leaves mask at 4, giving enabled false, allowFingerprint
        // true, the read pin and timestamp 0.
        if ((mask & 1) == 0) {
            pinLockData.enabled = false;
        } else {
            pinLockData.enabled = enabled;
        }
        if ((mask & 2) == 0) {
            pinLockData.allowFingerprint = true;
        } else {
            pinLockData.allowFingerprint = allowFingerprint;
        }
        if ((mask & 4) == 0) {
            pinLockData.pin = null;
        } else {
            pinLockData.pin = pin;
        }
        if ((mask & 8) == 0) {
            pinLockData.lastPauseTimestamp = 0L;
        } else {
            pinLockData.lastPauseTimestamp = lastPauseTimestamp;
        }
        return pinLockData;
    }

    @Override
    public kq6 getDescriptor() {
        return PinLockDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PinLockData pinLockData = (PinLockData) obj;
        encoder.getClass();
        pinLockData.getClass();
        kq6 descriptor = PinLockDataSerializer.descriptor;
        DataWriter0 dataWriter0 = encoder.beginStructure(descriptor);
        if (dataWriter0.shouldEncodeElementDefault(descriptor) || pinLockData.isEnabled()) {
            dataWriter0.encodeBooleanElement(descriptor, 0, pinLockData.isEnabled());
        }
        // The default for allowFingerprint is true, so it is written only when false, unless
        // defaults are requested.
        if (dataWriter0.shouldEncodeElementDefault(descriptor) || !pinLockData.allowFingerprint) {
            dataWriter0.encodeBooleanElement(descriptor, 1, pinLockData.allowFingerprint);
        }
        if (dataWriter0.shouldEncodeElementDefault(descriptor) || pinLockData.pin != null) {
            dataWriter0.encodeNullableSerializableElement(descriptor, 2, StringKinds.STRING, pinLockData.pin);
        }
        if (dataWriter0.shouldEncodeElementDefault(descriptor) || pinLockData.lastPauseTimestamp != 0L) {
            dataWriter0.encodeLongElement(descriptor, 3, pinLockData.lastPauseTimestamp);
        }
        dataWriter0.endStructure(descriptor);
    }
}
