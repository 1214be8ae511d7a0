/*
 * Encodes a BSON binary value's bytes as padded Base64 text and its subtype byte as a formatted
 * string, and stores both in one BinaryJsonData. The second constructor is the deserialization
 * path: it takes an already built BinaryJsonData when the seen mask marks it present. equals,
 * hashCode and toString all delegate to that single field.
 */
package unnamed;

import java.util.ArrayList;

import org.mongodb.kbson.serialization.BsonBinarySerializer$BsonValueJson$Companion;

@SerializableModel
public final class BsonValueJson2 {
    public static final BsonBinarySerializer$BsonValueJson$Companion Companion = new BsonBinarySerializer$BsonValueJson$Companion();
    public final BinaryJsonData data;

    public BsonValueJson2(BsonBinaryData bsonValue) {
        bsonValue.getClass();
        int[] table = Base64Tables.table;
        byte[] bytes = bsonValue.data;
        ArrayList list = new ArrayList<>();
        int padding = 0;
        // Each pass packs up to three bytes into a 24-bit chunk. Only the final pass can run
        // short, so padding counts the missing bytes of that last group.
        for (int offset = 0; offset < bytes.length; offset += 3) {
            int chunk = (bytes[offset] & 0xff) << 16 & 0xffffff;
            int second = offset + 1;
            if (second < bytes.length) {
                chunk |= (bytes[second] & 0xff) << 8;
            } else {
                padding++;
            }
            int third = offset + 2;
            if (third < bytes.length) {
                chunk |= bytes[third] & 0xff;
            } else {
                padding++;
            }
            // one base64 character per 6 bits of the 24-bit chunk
            int charCount = 4 - padding;
            // Each step reads the top six bits (mask 0xfc0000, shift 18) and then shifts the chunk
            // left. For bytes 0x4D 0x61 the chunk is 0x4D6100 and padding is 1, so T, W and E are
            // emitted and the loop below adds '=' to give TWE=.
            for (int k = 0; k < charCount; k++) {
                list.add(Byte.valueOf((byte) "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                        .charAt((0xfc0000 & chunk) >> 18)));
                chunk <<= 6;
            }
        }
        // '=' padding
        for (int k = 0; k < padding; k++) {
            list.add(Byte.valueOf((byte) 61));
        }
        String text = StringUtils.decodeToString(CollectionUtils.toByteArray(list));
        // The single subtype byte is rendered through ByteTransforms.format with an empty
        // separator, and the 30 is passed to joinToString as given.
        String subType = ArrayUtils.joinToString(new byte[]{bsonValue.type}, "", ByteTransforms.format, 30);
        BinaryJsonData binaryData = new BinaryJsonData(text, subType);
        this.data = binaryData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonValueJson2)) {
            return false;
        }
        return Objects2.areEqual(this.data, ((BsonValueJson2) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "BsonValueJson(data=" + this.data + ")";
    }

    public BsonValueJson2(int seen, BinaryJsonData data) {
        // Bit 0 of seen marks the data field as read. When it is clear, throwMissingFields gets
        // the mask and the descriptor, and data is never assigned.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, BsonValueJsonSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }
}
