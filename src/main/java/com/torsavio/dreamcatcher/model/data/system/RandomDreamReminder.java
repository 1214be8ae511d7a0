/*
 * Stores an on/off flag and a daily window given as start and end hours and minutes, returns the
 * window's bounds as Date values on today's date, and converts the five fields to and from a
 * serialized form. Hours default to 8 and 22 and minutes to 0, both in the no-argument constructor
 * and for fields absent on decode. writeSelf skips values equal to those defaults. The nested
 * Serializer singleton uses indexes 0 to 4 in the order enabled, startHour, startMinutes, endHour,
 * endMinutes. Only the flag and the two hours have setters.
 */
package com.torsavio.dreamcatcher.model.data.system;

import i9.b_2;

import java.util.Calendar;
import java.util.Date;

import k9.e_2;

import kotlinx.serialization.UnknownFieldException;

import l9.c_2;
import l9.d_2;

import m9.b1_2;
import m9.c0_2;
import m9.f_2;
import m9.s0_2;
import m9.x_2;

import n8.j_2;
import n8.r_2;

public final class RandomDreamReminder {

	public static final Companion Companion = new Companion(null);

	public static final class Serializer implements x_2 {
		public static final RandomDreamReminder.Serializer INSTANCE;
		private static final s0_2 descriptor;

		private Serializer() {}

		static {
			RandomDreamReminder.Serializer instance = new RandomDreamReminder.Serializer();
			INSTANCE = instance;
			// The order of the names registered below fixes indexes 0 to 4 for the decode switch,
			// the array in c() and writeSelf, so reordering the names shifts all three.
			s0_2 generatedDescriptor = new s0_2("com.torsavio.dreamcatcher.model.data.system.RandomDreamReminder", instance, 5);
			generatedDescriptor.n("enabled", true);
			generatedDescriptor.n("startHour", true);
			generatedDescriptor.n("startMinutes", true);
			generatedDescriptor.n("endHour", true);
			generatedDescriptor.n("endMinutes", true);
			descriptor = generatedDescriptor;
		}

		@Override
		public e_2 a() {
			return descriptor;
		}

		@Override
		public b_2[] c() {
			b_2[] childSerializers = new b_2[]{f_2.a, c0_2.a, c0_2.a, c0_2.a, c0_2.a};
			return childSerializers;
		}

		@Override
		public b_2[] e() {
			return x_2.a_2.a(this);
		}

		@Override
		public void d(l9.f_2 encoder, Object value) {
			this.serializeValue(encoder, (RandomDreamReminder) value);
		}

		@Override
		public RandomDreamReminder b(l9.e_2 decoder) {
			r_2.e(decoder, "decoder");
			e_2 serialDesc = this.a();
			c_2 input = decoder.b(serialDesc);
			boolean enabled;
			int startHour;
			int startMinutes;
			int endHour;
			int endMinutes;
			int seen;
			// When input.q() is true, all five fields are read in index order and seen becomes 31
			// (binary 11111).
			if(input.q()) {
				enabled = input.D(serialDesc, 0);
				startHour = input.w(serialDesc, 1);
				startMinutes = input.w(serialDesc, 2);
				endHour = input.w(serialDesc, 3);
				endMinutes = input.w(serialDesc, 4);
				seen = 31;
			} else {
				enabled = false;
				startHour = 0;
				startMinutes = 0;
				endHour = 0;
				endMinutes = 0;
				seen = 0;
				boolean reading = true;

				// Otherwise indexes arrive from input.g until -1, each setting its own bit (1, 2,
				// 4, 8, 16). A stream with just enabled and endHour leaves seen = 1 | 8 = 9. An
				// index outside 0 to 4 raises UnknownFieldException.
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
							startHour = input.w(serialDesc, 1);
							seen |= 2;
							break;
						case 2:
							startMinutes = input.w(serialDesc, 2);
							seen |= 4;
							break;
						case 3:
							endHour = input.w(serialDesc, 3);
							seen |= 8;
							break;
						case 4:
							endMinutes = input.w(serialDesc, 4);
							seen |= 16;
							break;
						default:
							throw new UnknownFieldException(index);
					}
				}
			}

			input.a(serialDesc);
			// The local zeros for absent hours are not kept, because the constructor swaps in 8
			// and 22 according to the bits in seen.
			return new RandomDreamReminder(seen, enabled, startHour, startMinutes, endHour, endMinutes, null);
		}

		public void serializeValue(l9.f_2 encoder, RandomDreamReminder value) {
			r_2.e(encoder, "encoder");
			r_2.e(value, "value");
			e_2 serialDesc = this.a();
			d_2 output = encoder.b(serialDesc);
			RandomDreamReminder.writeSelf(value, output, serialDesc);
			output.a(serialDesc);
		}
	}

	public static final class Companion {
		private Companion() {}

		public Companion(j_2 marker) {
			this();
		}

		public final b_2 serializer() {
			return RandomDreamReminder.Serializer.INSTANCE;
		}
	}


	private boolean enabled;
	private int startHour;
	private int startMinutes;
	private int endHour;
	private int endMinutes;

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final int getStartHour() {
		return this.startHour;
	}

	public final int getStartMinutes() {
		return this.startMinutes;
	}

	public final int getEndHour() {
		return this.endHour;
	}

	public final int getEndMinutes() {
		return this.endMinutes;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	// Today's date at the start hour and minutes.
	public final Date getStartTime() {
		// Calendar.getInstance starts from the current moment in the default time zone. This set
		// call replaces year, month, day, hour and minute but leaves seconds and milliseconds as
		// they were, so two calls a few seconds apart return slightly different Dates.
		Calendar cal = Calendar.getInstance();
		// Setting year, month and date to their own current values keeps today's date. The
		// Calendar is lenient by default, so an hour of 24 or more rolls the result into a later
		// day.
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), this.startHour, this.startMinutes);
		Date startTime = cal.getTime();
		r_2.d(startTime, "let(...)");
		return startTime;
	}

	// Today's date at the end hour and minutes.
	public final Date getEndTime() {
		Calendar cal = Calendar.getInstance();
		// Built the same way as getStartTime. Nothing here relates end to start, so a 22:00 to
		// 06:00 window gives an end Date earlier on the same day than the start.
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), this.endHour, this.endMinutes);
		Date endTime = cal.getTime();
		r_2.d(endTime, "let(...)");
		return endTime;
	}

	public final void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	public final void setEndHour(int endHour) {
		this.endHour = endHour;
	}

	public RandomDreamReminder() {
		this.startHour = 8;
		this.endHour = 22;
	}

	// Deserialization constructor; bits of seen mark which fields were present.
	public RandomDreamReminder(int seen, boolean enabled, int startHour, int startMinutes, int endHour, int endMinutes, b1_2 serializationConstructorMarker) {
		// With seen = 9, enabled and endHour take the passed values, startHour becomes 8 and both
		// minutes become 0.
		if((seen & 1) == 0) {
			this.enabled = false;
		} else {
			this.enabled = enabled;
		}

		if((seen & 2) == 0) {
			this.startHour = 8;
		} else {
			this.startHour = startHour;
		}

		if((seen & 4) == 0) {
			this.startMinutes = 0;
		} else {
			this.startMinutes = startMinutes;
		}

		if((seen & 8) == 0) {
			this.endHour = 22;
		} else {
			this.endHour = endHour;
		}

		if((seen & 16) == 0) {
			this.endMinutes = 0;
		} else {
			this.endMinutes = endMinutes;
		}

	}

	// Writes fields that differ from their defaults, or all when the format asks for defaults.
	public static final void writeSelf(RandomDreamReminder self, d_2 output, e_2 serialDesc) {
		if(output.C(serialDesc, 0) || self.enabled) {
			output.j(serialDesc, 0, self.enabled);
		}

		// Compared against 8 and 22 because those are the defaults restored on decode, so a start
		// hour of 0 is written while 8 is left out.
		if(output.C(serialDesc, 1) || self.startHour != 8) {
			output.d(serialDesc, 1, self.startHour);
		}

		if(output.C(serialDesc, 2) || self.startMinutes != 0) {
			output.d(serialDesc, 2, self.startMinutes);
		}

		if(output.C(serialDesc, 3) || self.endHour != 22) {
			output.d(serialDesc, 3, self.endHour);
		}

		if(output.C(serialDesc, 4) || self.endMinutes != 0) {
			output.d(serialDesc, 4, self.endMinutes);
		}

	}
}
