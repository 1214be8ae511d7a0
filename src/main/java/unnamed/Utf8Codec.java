/*
 * UTF-8 codec whose variant byte picks the strategy. Variant 0 decodes and encodes by hand over
 * the byte array. Any other variant decodes with the JDK charset and re-checks the result, and
 * encodes through m.b. a_7 reports false for variant 0 and true otherwise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import ads_mobile_sdk.m;
import ads_mobile_sdk.ur1;

public class Utf8Codec extends m
{
	public final byte variant;

	public Utf8Codec(final byte variant) {
		this.variant = variant;
	}

	@Override
	public final String a(final byte[] bytes, int index, final int size) throws ur1 {
		switch (this.variant)
		{
			default:
			{
				final Charset charset = StandardCharsets.UTF_8;
				final String s = new String(bytes, index, size, charset);
				// The JDK puts U+FFFD in place of malformed bytes, so a replacement character is
				// rejected only when re-encoding fails to reproduce the input slice. A genuine
				// U+FFFD in the input passes.
				if (s.indexOf('\ufffd') >= 0 && !Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index))) {
					throw ur1.d();
				}
				return s;
			}
			case 0:
			{
				// Any negative operand makes the OR negative: length 10, index 8, size 5 gives
				// 10-8-5 = -3 and throws.
				if ((index | size | bytes.length - index - size) < 0) {
					throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
				}
				final int limit = index + size;
				// No sequence yields more chars than bytes, since four bytes give at most two
				// chars, so size chars always suffice.
				final char[] chars = new char[size];
				int count = 0;
				// Leading ASCII bytes are copied directly
				while (index < limit) {
					final byte b = bytes[index];
					if (b < 0) {
						break;
					}
					index++;
					chars[count] = (char)b;
					count++;
				}
				while (index < limit) {
					final int next = index + 1;
					final byte b = bytes[index];
					if (b >= 0) {
						chars[count] = (char)b;
						count++;
						index = next;
						while (index < limit) {
							final byte b1 = bytes[index];
							if (b1 < 0) {
								break;
							}
							index++;
							chars[count] = (char)b1;
							count++;
						}
						continue;
					}
					if (b < -32) {
						// two-byte sequence
						if (next >= limit) {
							throw ur1.d();
						}
						index += 2;
						final byte b1 = bytes[next];
						// Lead bytes below -62, that is 0x80 to 0xC1, are stray continuation bytes
						// or overlong two-byte forms.
						if (b < -62 || Utf8Bytes.isNotContinuation(b1)) {
							throw ur1.d();
						}
						// Example: C3 A9 gives (3 << 6) | 0x29 = 0xE9.
						chars[count] = (char)((b & 0x1f) << 6 | b1 & 0x3f);
						count++;
						continue;
					}
					if (b < -16) {
						// three-byte sequence
						if (next >= limit - 1) {
							throw ur1.d();
						}
						final byte b1 = bytes[next];
						final byte b2 = bytes[index + 2];
						index += 3;
						// A lead 0xE0 (-32) with a second byte below 0xA0 is overlong, and 0xED
						// (-19) with a second byte of 0xA0 or above would encode a surrogate.
						if (Utf8Bytes.isNotContinuation(b1) || b == -32 && b1 < -96 || b == -19 && b1 >= -96 || Utf8Bytes.isNotContinuation(b2)) {
							throw ur1.d();
						}
						chars[count] = (char)((b & 0xf) << 12 | (b1 & 0x3f) << 6 | b2 & 0x3f);
						count++;
						continue;
					}
					// four-byte sequence, written as a surrogate pair
					if (next >= limit - 2) {
						throw ur1.d();
					}
					final byte b1 = bytes[next];
					final byte b2 = bytes[index + 2];
					final byte b3 = bytes[index + 3];
					index += 4;
					// The shifted sum rejects overlong and out-of-range lead pairs: F0 9F gives
					// (15 + 0) >> 30 = 0 and passes, while F0 8F gives -1 and F4 90 gives 1, and
					// both are rejected.
					if (Utf8Bytes.isNotContinuation(b1) || b1 + 112 + (b << 28) >> 30 != 0 || Utf8Bytes.isNotContinuation(b2) || Utf8Bytes.isNotContinuation(b3)) {
						throw ur1.d();
					}
					final int codePoint = (b & 7) << 18 | (b1 & 0x3f) << 12 | (b2 & 0x3f) << 6 | b3 & 0x3f;
					// Example: F0 9F 98 80 gives code point 0x1F600, then 0x7D + 55232 = 0xD83D
					// and 0x200 + 56320 = 0xDE00.
					chars[count] = (char)((codePoint >>> 10) + 55232);
					chars[count + 1] = (char)((codePoint & 0x3ff) + 56320);
					count += 2;
				}
				return new String(chars, 0, count);
			}
		}
	}

	@Override
	public final int a(final String s, final byte[] array, final int offset, final int size) {
		switch (this.variant)
		{
			default:
			{
				return m.b(s, array, offset, size);
			}
			// Variant 0 returns the array position just past the last byte written, not a byte
			// count.
			case 0:
			{
				final int length = s.length();
				final int limit = offset + size;
				int i;
				for (i = 0; i < length; ++i) {
					final int pos = i + offset;
					if (pos >= limit) {
						break;
					}
					final char c = s.charAt(i);
					if (c >= '\u0080') {
						break;
					}
					array[pos] = (byte)c;
				}
				int out;
				if (i == length) {
					// All-ASCII input that fits lands here; for example, "abc" at offset 4 returns
					// 7.
					out = offset + length;
				}
				else {
					out = offset + i;
					for (; i < length; ++i) {
						final char char1 = s.charAt(i);
						if (char1 < '\u0080' && out < limit) {
							array[out] = (byte)char1;
							out++;
						}
						else if (char1 < '\u0800' && out <= limit - 2) {
							// Example: 'é' (0xE9) becomes 0xC3 0xA9; the 0x3C0 mask leaves 0xC0
							// after the byte cast.
							array[out] = (byte)(char1 >>> 6 | 0x3C0);
							array[out + 1] = (byte)(char1 & 0x3F | 0x80);
							out += 2;
						}
						else {
							// This branch handles surrogates and any char when fewer than three
							// bytes remain. Lone surrogates go to m.b, and a char that does not
							// fit throws; for example, "abc" with size 2 writes two bytes and then
							// throws on 'c'.
							if (char1 >= '\ud800' && '\udfff' >= char1 || out > limit - 3) {
								if (out <= limit - 4) {
									++i;
									if (i != s.length()) {
										final char char2 = s.charAt(i);
										if (Character.isSurrogatePair(char1, char2)) {
											final int codePoint = Character.toCodePoint(char1, char2);
											array[out] = (byte)(codePoint >>> 18 | 0xF0);
											array[out + 1] = (byte)(codePoint >>> 12 & 0x3F | 0x80);
											array[out + 2] = (byte)(codePoint >>> 6 & 0x3F | 0x80);
											array[out + 3] = (byte)(codePoint & 0x3F | 0x80);
											out += 4;
											continue;
										}
									}
									return m.b(s, array, offset, size);
								}
								if ('\ud800' <= char1 && char1 <= '\udfff') {
									++i;
									if (i == s.length() || !Character.isSurrogatePair(char1, s.charAt(i))) {
										return m.b(s, array, offset, size);
									}
								}
								throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
							}
							array[out] = (byte)(char1 >>> 12 | 0x1E0);
							array[out + 1] = (byte)(char1 >>> 6 & 0x3F | 0x80);
							array[out + 2] = (byte)(char1 & 0x3F | 0x80);
							out += 3;
						}
					}
				}
				return out;
			}
		}
	}

	@Override
	public final boolean a_7() {
		switch (this.variant)
		{
			default:
			{
				return true;
			}
			case 0:
			{
				return false;
			}
		}
	}
}
