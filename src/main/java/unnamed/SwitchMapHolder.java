/*
 * Maps v01$d enum ordinals 3, 4, 2, 5 and 6 to case numbers 1 to 5 for a switch; any other ordinal
 * keeps 0, and each store catches NoSuchFieldError on its own.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class SwitchMapHolder {
    /**
     * Sized from values() so every ordinal has a slot.
     */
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
