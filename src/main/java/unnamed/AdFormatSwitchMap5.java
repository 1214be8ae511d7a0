/*
 * Builds a table, sized to the number of v01$d constants, that a switch reads to turn positions 2
 * to 6 into case labels 1 to 5; every other position stays 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

// Maps enum ordinals to the case labels of a switch.
public abstract class AdFormatSwitchMap5 {
	public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

	static {
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
