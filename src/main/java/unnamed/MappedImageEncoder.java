/*
 * Writes a binary image record to a ProtoWriter as four fields. Base address and size are written
 * as 64-bit integers, the name as an object, and the uuid as UTF-8 bytes. One shared instance and
 * the static field keys serve every record.
 */
package unnamed;

import java.io.IOException;

public final class MappedImageEncoder implements FieldEncoder {
    public static final MappedImageEncoder INSTANCE = new MappedImageEncoder();


    public static final FieldKey baseAddressKey = FieldKey.of("baseAddress");

    public static final FieldKey sizeKey = FieldKey.of("size");

    public static final FieldKey nameKey = FieldKey.of("name");

    public static final FieldKey uuidKey = FieldKey.of("uuid");

    @Override // unnamed.FieldEncoder
    public final void encode(Object source, Object target) throws IOException {
        // Neither cast is checked, and the record must actually be a BinaryImageData because its
        // fields are read through that type.
        BinaryImageRecord value = (BinaryImageRecord) source;
        ProtoWriter writer = (ProtoWriter) target;

        long baseAddress = ((BinaryImageData) value).baseAddress;
        writer.writeInt64(MappedImageEncoder.baseAddressKey, baseAddress);

        BinaryImageData metric = (BinaryImageData) value;
        long size = metric.size;
        writer.writeInt64(MappedImageEncoder.sizeKey, size);

        writer.writeObject(MappedImageEncoder.nameKey, metric.name);

        String str = metric.uuid;
        // A null uuid passes null to writeObject; otherwise the string is encoded as UTF-8.
        byte[] bytes = null;
        if (str != null) {
            bytes = str.getBytes(ReportCharsets.UTF_8);
        }
        writer.writeObject(MappedImageEncoder.uuidKey, bytes);
    }
}
