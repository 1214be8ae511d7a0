/*
 * Field writer interface. Each write method takes an encoded field and a value of one type,
 * returns a ProtoWriter so calls can be chained, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ProtoWriter {
    public ProtoWriter writeObject(EncodedField field, Object value) throws IOException;
    public ProtoWriter writeBool(EncodedField field, boolean value) throws IOException;
    public ProtoWriter writeInt32(EncodedField field, int value) throws IOException;
    public ProtoWriter writeDouble(EncodedField field, double value) throws IOException;
    public ProtoWriter writeInt64(EncodedField field, long value) throws IOException;
}
