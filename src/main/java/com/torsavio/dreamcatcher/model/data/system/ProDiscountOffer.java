/*
 * Records when a time-limited discount offer started and how many hours it lasts, derives its
 * expiry from those two values, and converts them to and from a two-field serialized form. The
 * trigger method stamps the current wall-clock time and sets the length, and isTriggered, isActive
 * and getExpiryTimestamp read from those two fields. The nested Serializer singleton decodes into
 * the bitmask constructor and encodes through the static writeSelf. Both fields default to 0, the
 * state of an offer never triggered.
 */
package com.torsavio.dreamcatcher.model.data.system;

import i9.b_2;

import java.util.concurrent.TimeUnit;

import k9.e_2;

import kotlinx.serialization.UnknownFieldException;

import l9.c_2;
import l9.d_2;
import l9.f_2;

import m9.b1_2;
import m9.c0_2;
import m9.i0_2;
import m9.s0_2;
import m9.x_2;

import n8.j_2;
import n8.r_2;

public final class ProDiscountOffer {

	public static final Companion Companion = new Companion(null);

	public static final class Serializer implements x_2 {
		public static final ProDiscountOffer.Serializer INSTANCE;
		private static final s0_2 descriptor;

		private Serializer() {}

		static {
			ProDiscountOffer.Serializer instance = new ProDiscountOffer.Serializer();
			INSTANCE = instance;
			// Registration order makes triggeredTimestamp index 0 and numHours index 1. The decode
			// switch, the array in c() and writeSelf all rely on that order.
			s0_2 generatedDescriptor = new s0_2("com.torsavio.dreamcatcher.model.data.system.ProDiscountOffer", instance, 2);
			generatedDescriptor.n("triggeredTimestamp", true);
			generatedDescriptor.n("numHours", true);
			descriptor = generatedDescriptor;
		}

		@Override
		public e_2 a() {
			return descriptor;
		}

		@Override
		public b_2[] c() {
			b_2[] childSerializers = new b_2[]{i0_2.a, c0_2.a};
			return childSerializers;
		}

		@Override
		public b_2[] e() {
			return x_2.a_2.a(this);
		}

		@Override
		public void d(f_2 encoder, Object value) {
			this.serializeValue(encoder, (ProDiscountOffer) value);
		}

		@Override
		public ProDiscountOffer b(l9.e_2 decoder) {
			r_2.e(decoder, "decoder");
			e_2 serialDesc = this.a();
			c_2 input = decoder.b(serialDesc);
			long triggeredTimestamp;
			int numHours;
			int seen;
			// When input.q() is true, both fields are read in order and seen is 3. Otherwise the
			// loop sets bit 1 or bit 2 for each index it meets, stops at -1, and throws
			// UnknownFieldException for any other index.
			if(input.q()) {
				triggeredTimestamp = input.i(serialDesc, 0);
				numHours = input.w(serialDesc, 1);
				seen = 3;
			} else {
				triggeredTimestamp = 0L;
				numHours = 0;
				seen = 0;
				boolean reading = true;

				while(reading){
					int index = input.g(serialDesc);
					switch(index) {
						case -1:
							reading = false;
							break;
						case 0:
							triggeredTimestamp = input.i(serialDesc, 0);
							seen |= 1;
							break;
						case 1:
							numHours = input.w(serialDesc, 1);
							seen |= 2;
							break;
						default:
							throw new UnknownFieldException(index);
					}
				}
			}

			input.a(serialDesc);
			return new ProDiscountOffer(seen, triggeredTimestamp, numHours, null);
		}

		public void serializeValue(f_2 encoder, ProDiscountOffer value) {
			r_2.e(encoder, "encoder");
			r_2.e(value, "value");
			e_2 serialDesc = this.a();
			d_2 output = encoder.b(serialDesc);
			ProDiscountOffer.writeSelf(value, output, serialDesc);
			output.a(serialDesc);
		}
	}

	public static final class Companion {
		private Companion() {}

		public Companion(j_2 marker) {
			this();
		}

		public final b_2 serializer() {
			return ProDiscountOffer.Serializer.INSTANCE;
		}
	}


	private long triggeredTimestamp;
	private int numHours;

	/**
	 * Adds the hour count, converted to milliseconds, to the start time. Triggered at 1,000,000 ms
	 * with 12 hours gives 1,000,000 + 43,200,000 = 44,200,000. An untriggered offer yields 0 + 0 =
	 * 0.
	 */
	public final long getExpiryTimestamp() {
		long triggered = this.triggeredTimestamp;
		long duration = TimeUnit.HOURS.toMillis((long)this.numHours);
		return triggered + duration;
	}

	public final long getTriggeredTimestamp() {
		return this.triggeredTimestamp;
	}

	/**
	 * Calling it again restarts the window from now and replaces both fields.
	 */
	public final void trigger(int numHours) {
		this.triggeredTimestamp = System.currentTimeMillis();
		this.numHours = numHours;
	}

	// Default-argument bridge: numHours defaults to 12.
	public static void trigger$default(ProDiscountOffer offer, int numHours, int mask, Object marker) {
		if((mask & 1) != 0) {
			numHours = 12;
		}

		offer.trigger(numHours);
	}

	/**
	 * Reads the clock on every call. An untriggered offer has expiry 0, so this returns false, and
	 * it turns false again once numHours hours have passed since trigger.
	 */
	public final boolean isActive() {
		return System.currentTimeMillis() < this.getExpiryTimestamp();
	}

	/**
	 * Depends only on the start stamp, so it stays true after the offer has expired.
	 */
	public final boolean isTriggered() {
		return this.triggeredTimestamp != 0L;
	}

	public ProDiscountOffer() {}

	// Deserialization constructor; bits of seen mark which fields were present.
	public ProDiscountOffer(int seen, long timestamp, int numHours, b1_2 serializationConstructorMarker) {
		// A missing bit leaves the field at 0, as the no-argument constructor does. For seen = 1,
		// numHours is 0 and the expiry equals the trigger time.
		if((seen & 1) == 0) {
			this.triggeredTimestamp = 0L;
		} else {
			this.triggeredTimestamp = timestamp;
		}

		if((seen & 2) == 0) {
			this.numHours = 0;
		} else {
			this.numHours = numHours;
		}

	}

	// Writes fields that differ from their defaults, or all when the format asks for defaults.
	public static final void writeSelf(ProDiscountOffer self, d_2 output, e_2 serialDesc) {
		if(output.C(serialDesc, 0) || self.triggeredTimestamp != 0L) {
			output.m(serialDesc, 0, self.triggeredTimestamp);
		}

		if(output.C(serialDesc, 1) || self.numHours != 0) {
			output.d(serialDesc, 1, self.numHours);
		}

	}
}
