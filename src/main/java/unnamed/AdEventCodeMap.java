/*
 * Builds a table indexed by v01$d ordinal that maps five of the enum's ordinals to switch labels 1
 * to 5. The table is filled once, when the class loads.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

/** Switch-map holder: maps ads_mobile_sdk.v01$d ordinals to switch case labels. */
public abstract class AdEventCodeMap {

    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d;

    static {
        // The array has one slot per enum constant. Ordinals not assigned below, such as 0 and 1,
        // keep 0, so a lookup on them yields no label.
        $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];
        try {
            // Labels follow assignment order, not ordinal order: ordinal 3 gets 1, 4 gets 2, 2
            // gets 3, 5 gets 4 and 6 gets 5.
            AdEventCodeMap.$SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            AdEventCodeMap.$SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            AdEventCodeMap.$SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            AdEventCodeMap.$SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            AdEventCodeMap.$SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
        }
        catch(NoSuchFieldError ignored) {
        }
    }
}
