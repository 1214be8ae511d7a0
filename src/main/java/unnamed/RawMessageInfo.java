/*
 * Holds a protobuf message's default instance, its info string and its object table, and decodes a
 * flags integer from the start of the info string. getSyntax then derives its result from two bits
 * of those flags.
 */
package unnamed;

public final class RawMessageInfo {
    public final Object[] objects;
    public final com.google.crypto.tink.shaded.protobuf.a defaultInstance;
    public final String info;
    public final int flags;

    public RawMessageInfo(com.google.crypto.tink.shaded.protobuf.a defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading characters, 13 bits per character below the surrogate range.
        int charAt = info.charAt(0);
        // A first character below 0xD800 is the entire flags value on its own.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // 8191 keeps the low 13 bits. Each further character at or above 0xD800 adds the next 13
        // bits, and the first character below 0xD800 supplies the top bits and ends the loop.
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        char charAt2;
        while (true) {
            int next = index + 1;
            charAt2 = info.charAt(index);
            if (charAt2 < 55296) {
                break;
            }
            value |= (charAt2 & 8191) << shift;
            shift += 13;
            index = next;
        }
        // For example, characters 0xE005 then 0x0002 give 5 | (2 << 13) = 16389.
        this.flags = value | (charAt2 << shift);
    }

    public final int getSyntax() {
        int value = this.flags;
        // If the 1 bit is set, the result is 1; otherwise a set 4 bit gives 3 and a clear one
        // gives 2.
        if ((value & 1) != 0) {
            return 1;
        }
        return (value & 4) == 4 ? 3 : 2;
    }
}
