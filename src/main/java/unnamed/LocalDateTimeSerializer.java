/*
 * Serializes LocalDateTimeValue as a primitive string. serialize writes value.toString().
 * deserialize reads a string, passes it through BaseRecord.dropChars(12, …) and parses what
 * remains with java.time.LocalDateTime.parse.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.LocalDateTime$Companion;

public final class LocalDateTimeSerializer implements CodecSpec {
    public static final LocalDateTimeSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;


    @Override
    public final Object deserialize(InputDecoder ap) {
        ap.getClass();
        LocalDateTime$Companion companion = LocalDateTimeValue.Companion;
        String str = ap.decodeString();
        ValidationPolicy policy = DefaultsHolder.defaultInstance;

        companion.getClass();
        str.getClass();
        policy.getClass();

        try {
            String s = str.toString();
            s.getClass();

            // LocalDateTime.parse expects the ISO local date-time form, so the text left after
            // dropChars must match it.
            LocalDateTime localDateTime4 = LocalDateTime.parse(BaseRecord.dropChars(12, s));
            return new LocalDateTimeValue(localDateTime4);

        } catch (DateTimeParseException e) {
            // Parse failures surface as the kotlinx DateTimeFormatException, with the original
            // exception as its cause.
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public final Decoder getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputEncoder uf, Object local) {
        LocalDateTimeValue value = (LocalDateTimeValue) local;
        uf.getClass();
        value.getClass();
        uf.encodeString(value.toString());
    }

    static {
        LocalDateTimeSerializer localDateSerializer = new LocalDateTimeSerializer();
        INSTANCE = localDateSerializer;

        final String string = "kotlinx.datetime.LocalDateTime";
        // String primitive kind under the serial name kotlinx.datetime.LocalDateTime.
        descriptor = PrimitiveDescriptors.buildPrimitive(string, PrimitiveKinds.STRING);
    }
}
