/*
 * Keeps a PIN lock's settings (an enabled flag, whether fingerprint unlock is allowed, the PIN and
 * a pause timestamp) and converts them to and from a four-field serialized form. The nested
 * Serializer singleton decodes fields by index and passes them to the bitmask constructor. That
 * constructor gives any field not met the same default the no-argument constructor sets. Encoding
 * runs through serializeValue to the static writeSelf, which mostly leaves out values equal to
 * those defaults.
 */
package com.torsavio.dreamcatcher.model.data.system;

import i9.b_2;

import java.text.ParseException;

import k9.e_2;

import kotlinx.serialization.UnknownFieldException;

import l9.c_2;
import l9.d_2;

import m9.b1_2;
import m9.f1;
import m9.f_2;
import m9.i0_2;
import m9.s0_2;
import m9.x_2;

import n8.j_2;
import n8.r_2;

public final class PinLockData {

	public static final Companion Companion = new Companion(null);

	public static final class Serializer implements x_2 {
		public static final PinLockData.Serializer INSTANCE;
		private static final s0_2 descriptor;

		private Serializer() {}

		static {
			PinLockData.Serializer instance = new PinLockData.Serializer();
			INSTANCE = instance;
			// The 4 is the field count. The order of the names below fixes indexes 0 to 3, which
			// the decode switch, the array in c() and writeSelf all use, so reordering the names
			// shifts every one of them.
			s0_2 generatedDescriptor = new s0_2("com.torsavio.dreamcatcher.model.data.system.PinLockData", instance, 4);
			generatedDescriptor.n("enabled", true);
			generatedDescriptor.n("allowFingerprint", true);
			generatedDescriptor.n("pin", true);
			generatedDescriptor.n("lastPauseTimestamp", true);
			descriptor = generatedDescriptor;
		}

		@Override
		public e_2 a() {
			return descriptor;
		}

		@Override
		public b_2[] c() {
			// Entries follow descriptor index order. Pin's entry is f1.a passed through j9.a_2.p,
			// and the same f1.a is used when pin is read and written.
			b_2[] childSerializers = new b_2[]{f_2.a, f_2.a, j9.a_2.p(f1.a), i0_2.a};
			return childSerializers;
		}

		@Override
		public b_2[] e() {
			return x_2.a_2.a(this);
		}

		@Override
		public void d(l9.f_2 encoder, Object value) {
			this.serializeValue(encoder, (PinLockData) value);
		}

		@Override
		public PinLockData b(l9.e_2 decoder) {
			r_2.e(decoder, "decoder");
			e_2 serialDesc = this.a();
			c_2 input = decoder.b(serialDesc);
			boolean enabled;
			boolean allowFingerprint;
			String pin;
			long lastPauseTimestamp;
			int seen;
			// When input.q() is true, the four fields are read in index order and seen is set to
			// 15 (binary 1111), marking all of them as present.
			if(input.q()) {
				enabled = input.D(serialDesc, 0);
				allowFingerprint = input.D(serialDesc, 1);
				pin = (String)input.j(serialDesc, 2, f1.a, null);
				lastPauseTimestamp = input.i(serialDesc, 3);
				seen = 15;
			} else {
				enabled = false;
				allowFingerprint = false;
				pin = null;
				lastPauseTimestamp = 0L;
				seen = 0;
				boolean reading = true;

				// Otherwise indexes come from input.g in any order until -1, and each one sets its
				// own bit. A stream holding only pin and lastPauseTimestamp ends with seen = 4 | 8
				// = 12. Any other index throws UnknownFieldException.
				while(reading){
					int index = input.g(serialDesc);
					switch(index) {
						case -1:
							reading = false;
							break;
						case 0:
							enabled = input.D(serialDesc, 0);
							seen |= 1;
							break;
						case 1:
							allowFingerprint = input.D(serialDesc, 1);
							seen |= 2;
							break;
						case 2:
							pin = (String)input.j(serialDesc, 2, f1.a, pin);
							seen |= 4;
							break;
						case 3:
							lastPauseTimestamp = input.i(serialDesc, 3);
							seen |= 8;
							break;
						default:
							throw new UnknownFieldException(index);
					}
				}
			}

			input.a(serialDesc);
			return new PinLockData(seen, enabled, allowFingerprint, pin, lastPauseTimestamp, null);
		}

		public void serializeValue(l9.f_2 encoder, PinLockData value) {
			r_2.e(encoder, "encoder");
			r_2.e(value, "value");
			e_2 serialDesc = this.a();
			d_2 output = encoder.b(serialDesc);
			PinLockData.writeSelf(value, output, serialDesc);
			output.a(serialDesc);
		}
	}

	public static final class Companion {
		private Companion() {}

		public Companion(j_2 marker) {
			this();
		}

		public final b_2 serializer() {
			return PinLockData.Serializer.INSTANCE;
		}
	}


	private boolean enabled;
	private boolean allowFingerprint;
	private String pin;
	private long lastPauseTimestamp;

	// The lock only counts as enabled once a pin has been set.
	public final boolean isLockActive() {
		return this.enabled && this.pin != null;
	}

	public final boolean isAllowFingerprint() {
		return this.allowFingerprint;
	}

	public final String getPin() {
		return this.pin;
	}

	public final long getLastPauseTimestamp() {
		return this.lastPauseTimestamp;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final void setAllowFingerprint(boolean allowFingerprint) {
		this.allowFingerprint = allowFingerprint;
	}

	public final void setPin(String pin) {
		this.pin = pin;
	}

	public final void setLastPauseTimestamp(long lastPauseTimestamp) {
		this.lastPauseTimestamp = lastPauseTimestamp;
	}

	public PinLockData() {
		this.allowFingerprint = true;
	}

	// Deserialization constructor; bits of seen mark which fields were present.
	public PinLockData(int seen, boolean enabled, boolean allowFingerprint, String pin, long lastPauseTimestamp, b1_2 serializationConstructorMarker) {
		// With seen = 12, enabled falls back to false and allowFingerprint to true, whatever
		// values were passed in. Pin and lastPauseTimestamp keep the values that were read.
		if((seen & 1) == 0) {
			this.enabled = false;
		} else {
			this.enabled = enabled;
		}

		if((seen & 2) == 0) {
			this.allowFingerprint = true;
		} else {
			this.allowFingerprint = allowFingerprint;
		}

		if((seen & 4) == 0) {
			this.pin = null;
		} else {
			this.pin = pin;
		}

		if((seen & 8) == 0) {
			this.lastPauseTimestamp = 0L;
		} else {
			this.lastPauseTimestamp = lastPauseTimestamp;
		}

	}

	// Writes fields that differ from their defaults, or all when the format asks for defaults.
	public static final void writeSelf(PinLockData self, d_2 output, e_2 serialDesc) {
		// Field 0 carries isLockActive() rather than the enabled field. An instance with enabled
		// true but a null pin therefore writes false or skips the field, and it decodes with
		// enabled false.
		if(output.C(serialDesc, 0) || self.isLockActive()) {
			output.j(serialDesc, 0, self.isLockActive());
		}

		// True is the default restored on decode, so a false value is what forces the write.
		if(output.C(serialDesc, 1) || !self.allowFingerprint) {
			output.j(serialDesc, 1, self.allowFingerprint);
		}

		if(output.C(serialDesc, 2) || self.pin != null) {
			output.B(serialDesc, 2, f1.a, self.pin);
		}

		if(output.C(serialDesc, 3) || self.lastPauseTimestamp != 0L) {
			output.m(serialDesc, 3, self.lastPauseTimestamp);
		}

	}
}
