/*
 * Codec for the random dream reminder settings: a boolean switch and the start and end hour and
 * minute ints. The static descriptor lists the five elements by index, childSerializers gives
 * their codecs in the same index order, deserialize reads any subset and fills the absent fields
 * with defaults, and serialize leaves out fields equal to those defaults unless the encoder asks
 * for defaults. The defaults in deserialize and serialize (false, 8, 0, 22, 0) must stay
 * identical, or a field left out on writing would read back as a different value.
 */
package unnamed;

public final class ReminderSerializer implements GeneratedCodec {
    public static final ReminderSerializer INSTANCE = new ReminderSerializer();
    private static final Descriptor descriptor;

    static {
        // The 5 matches the five addElement calls below and the five entries of childSerializers.
        DescriptorBuilder builder = new DescriptorBuilder("com.example.dreamcatcher.model.data.system.RandomDreamReminder", INSTANCE, 5);
        builder.addElement("enabled", true);
        builder.addElement("startHour", true);
        builder.addElement("startMinutes", true);
        builder.addElement("endHour", true);
        builder.addElement("endMinutes", true);
        descriptor = builder;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        BooleanKinds booleanKinds = BooleanKinds.INSTANCE;
        IntKinds intKinds = IntKinds.INSTANCE;
        return new CodecSpec[]{booleanKinds, intKinds, intKinds, intKinds, intKinds};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor descriptor = ReminderSerializer.descriptor;
        FlexibleType structure = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit set of the elements present in the input
        int mask = 0;
        boolean enabled = false;
        int startHour = 0;
        int startMinutes = 0;
        int endHour = 0;
        int endMinutes = 0;
        // Reads element indices in whatever order the decoder yields them until it returns -1; a
        // repeated index overwrites the earlier value.
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    enabled = structure.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    startHour = structure.decodeIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    startMinutes = structure.decodeIntElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    endHour = structure.decodeIntElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    endMinutes = structure.decodeIntElement(descriptor, 4);
                    mask |= 0x10;
                    break;
                default:
                    // An index outside 0 to 4 is handed to unknownField, and no reminder is built.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        structure.endStructure(descriptor);
        RandomDreamReminder reminder = new RandomDreamReminder();
        // Each absent bit selects the default; e.g. input holding only endHour 23 leaves mask 8,
        // giving enabled false, a start of 8:00 and an end of 23:00.
        if ((mask & 1) == 0) {
            reminder.enabled = false;
        } else {
            reminder.enabled = enabled;
        }
        if ((mask & 2) == 0) {
            reminder.startHour = 8;
        } else {
            reminder.startHour = startHour;
        }
        if ((mask & 4) == 0) {
            reminder.startMinutes = 0;
        } else {
            reminder.startMinutes = startMinutes;
        }
        if ((mask & 8) == 0) {
            reminder.endHour = 22;
        } else {
            reminder.endHour = endHour;
        }
        if ((mask & 0x10) == 0) {
            reminder.endMinutes = 0;
            return reminder;
        }
        reminder.endMinutes = endMinutes;
        return reminder;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        RandomDreamReminder reminder = (RandomDreamReminder) value;
        Descriptor descriptor = ReminderSerializer.descriptor;
        UnwrappedType structure = encoder.beginStructure(descriptor);
        // Each field is written only when defaults are requested or it differs from its default,
        // so an all-default reminder encodes as an empty structure unless shouldEncodeDefaults is
        // true.
        if (structure.shouldEncodeDefaults(descriptor) || reminder.enabled) {
            structure.encodeBooleanElement(descriptor, 0, reminder.enabled);
        }
        if (structure.shouldEncodeDefaults(descriptor) || reminder.startHour != 8) {
            // encodeIntElement takes index, value and then descriptor, unlike encodeBooleanElement
            // above, which takes the descriptor first.
            structure.encodeIntElement(1, reminder.startHour, descriptor);
        }
        if (structure.shouldEncodeDefaults(descriptor) || reminder.startMinutes != 0) {
            structure.encodeIntElement(2, reminder.startMinutes, descriptor);
        }
        if (structure.shouldEncodeDefaults(descriptor) || reminder.endHour != 22) {
            structure.encodeIntElement(3, reminder.endHour, descriptor);
        }
        if (structure.shouldEncodeDefaults(descriptor) || reminder.endMinutes != 0) {
            structure.encodeIntElement(4, reminder.endMinutes, descriptor);
        }
        structure.endStructure(descriptor);
    }
}
