/*
 * Shares one empty byte array, hashes a byte range by multiplying by 31 and adding each byte, and
 * throws for an unknown enum value.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteArrayUtil {
	public static final byte[] EMPTY_BYTES = new byte[0];

	static {
		ByteBuffer.wrap(EMPTY_BYTES);
		CodedInputStream.newInstance(EMPTY_BYTES, 0, 0);
	}

	public static int hashBytes(int hash,byte[] b, int offset,int i) {
		int h =hash;
		for (int j = offset; j < offset + i; j++) {
			// Bytes are signed, so each step adds a value from -128 to 127. With seed 1 over {2,
			// 3} the result is (1*31+2)*31+3 = 1026.
			h =h*31+b[j];
		}
		return h;
	}

    public static void throwUnknownEnumValue() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

}
