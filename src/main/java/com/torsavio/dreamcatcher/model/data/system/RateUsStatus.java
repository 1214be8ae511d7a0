/*
 * Tracks when a rating prompt may next appear, when a rating was given and whether rating is
 * allowed, and converts those three values to and from a serialized form. isRated treats any
 * positive ratedAt as rated. The nested Serializer singleton decodes by field index into the
 * bitmask constructor and encodes through the static writeSelf. allowRating defaults to true both
 * in the no-argument constructor and on decode, while the two long fields default to 0.
 */
package com.torsavio.dreamcatcher.model.data.system;

import i9.b_2;

import k9.e_2;

import kotlinx.serialization.UnknownFieldException;

import l9.c_2;
import l9.d_2;

import m9.b1_2;
import m9.f_2;
import m9.i0_2;
import m9.s0_2;
import m9.x_2;

import n8.j_2;
import n8.r_2;

public final class RateUsStatus {

	public static final Companion Companion = new Companion(null);

	public static final class Serializer implements x_2 {
		public static final RateUsStatus.Serializer INSTANCE;
		private static final s0_2 descriptor;

		private Serializer() {}

		static {
			RateUsStatus.Serializer instance = new RateUsStatus.Serializer();
			INSTANCE = instance;
			// Registration puts nextTimeShow at index 0, ratedAt at 1 and allowRating at 2. The
			// decode switch, the array in c() and writeSelf are keyed to these indexes.
			s0_2 generatedDescriptor = new s0_2("com.torsavio.dreamcatcher.model.data.system.RateUsStatus", instance, 3);
			generatedDescriptor.n("nextTimeShow", true);
			generatedDescriptor.n("ratedAt", true);
			generatedDescriptor.n("allowRating", true);
			descriptor = generatedDescriptor;
		}

		@Override
		public e_2 a() {
			return descriptor;
		}

		@Override
		public b_2[] c() {
			b_2[] childSerializers = new b_2[]{i0_2.a, i0_2.a, f_2.a};
			return childSerializers;
		}

		@Override
		public b_2[] e() {
			return x_2.a_2.a(this);
		}

		@Override
		public void d(l9.f_2 encoder, Object value) {
			this.serializeValue(encoder, (RateUsStatus) value);
		}

		@Override
		public RateUsStatus b(l9.e_2 decoder) {
			r_2.e(decoder, "decoder");
			e_2 serialDesc = this.a();
			c_2 input = decoder.b(serialDesc);
			long nextTimeShow;
			long ratedAt;
			boolean allowRating;
			int seen;
			// When input.q() is true, the three fields are read in order and seen is 7. Otherwise
			// the loop below collects them by index.
			if(input.q()) {
				nextTimeShow = input.i(serialDesc, 0);
				ratedAt = input.i(serialDesc, 1);
				allowRating = input.D(serialDesc, 2);
				seen = 7;
			} else {
				nextTimeShow = 0L;
				ratedAt = 0L;
				// This false only reaches the object when the allowRating bit is set. With bit 4
				// clear, the constructor uses true instead.
				allowRating = false;
				seen = 0;
				boolean reading = true;

				// Bits 1, 2 and 4 mark nextTimeShow, ratedAt and allowRating. A stream holding
				// only ratedAt ends with seen = 2, and any index other than 0 to 2 or -1 throws
				// UnknownFieldException.
				while(reading){
					int index = input.g(serialDesc);
					switch(index) {
						case -1:
							reading = false;
							break;
						case 0:
							nextTimeShow = input.i(serialDesc, 0);
							seen |= 1;
							break;
						case 1:
							ratedAt = input.i(serialDesc, 1);
							seen |= 2;
							break;
						case 2:
							allowRating = input.D(serialDesc, 2);
							seen |= 4;
							break;
						default:
							throw new UnknownFieldException(index);
					}
				}
			}

			input.a(serialDesc);
			return new RateUsStatus(seen, nextTimeShow, ratedAt, allowRating, null);
		}

		public void serializeValue(l9.f_2 encoder, RateUsStatus value) {
			r_2.e(encoder, "encoder");
			r_2.e(value, "value");
			e_2 serialDesc = this.a();
			d_2 output = encoder.b(serialDesc);
			RateUsStatus.writeSelf(value, output, serialDesc);
			output.a(serialDesc);
		}
	}

	public static final class Companion {
		private Companion() {}

		public Companion(j_2 marker) {
			this();
		}

		public final b_2 serializer() {
			return RateUsStatus.Serializer.INSTANCE;
		}
	}


	private long nextTimeShow;
	private long ratedAt;
	private boolean allowRating;

	/**
	 * The test is strictly greater than zero, so the default 0 and any negative value both count
	 * as not rated.
	 */
	public final boolean isRated() {
		return this.ratedAt > 0L;
	}

	public final long getNextTimeShow() {
		return this.nextTimeShow;
	}

	public final void setNextTimeShow(long nextTimeShow) {
		this.nextTimeShow = nextTimeShow;
	}

	public final void setRatedAt(long ratedAt) {
		this.ratedAt = ratedAt;
	}

	public final boolean getAllowRating() {
		return this.allowRating;
	}

	public final void setAllowRating(boolean allowRating) {
		this.allowRating = allowRating;
	}

	public RateUsStatus() {
		this.allowRating = true;
	}

	// Deserialization constructor; bits of seen mark which fields were present.
	public RateUsStatus(int seen, long nextTimeShow, long ratedAt, boolean allowRating, b1_2 serializationConstructorMarker) {
		// With seen = 2, nextTimeShow is 0, ratedAt takes the read value and allowRating is true,
		// so isRated is true only if that read value is positive.
		if((seen & 1) == 0) {
			this.nextTimeShow = 0L;
		} else {
			this.nextTimeShow = nextTimeShow;
		}

		if((seen & 2) == 0) {
			this.ratedAt = 0L;
		} else {
			this.ratedAt = ratedAt;
		}

		if((seen & 4) == 0) {
			this.allowRating = true;
		} else {
			this.allowRating = allowRating;
		}

	}

	// Writes fields that differ from their defaults, or all when the format asks for defaults.
	public static final void writeSelf(RateUsStatus self, d_2 output, e_2 serialDesc) {
		if(output.C(serialDesc, 0) || self.nextTimeShow != 0L) {
			output.m(serialDesc, 0, self.nextTimeShow);
		}

		if(output.C(serialDesc, 1) || self.ratedAt != 0L) {
			output.m(serialDesc, 1, self.ratedAt);
		}

		// Written when false, since true is the default restored on decode.
		if(output.C(serialDesc, 2) || !self.allowRating) {
			output.j(serialDesc, 2, self.allowRating);
		}

	}
}
