/*
 * Holds a lookup table indexed by v01$d ordinal, sized to that enum's constant count, where slots
 * 3, 4, 2, 5 and 6 receive case numbers 1 to 5 and all other slots stay 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class EnumSwitchMap3 {
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError skips only that entry and the
        // remaining slots are still filled.
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
