/*
 * Builds an int table with one slot per constant of v01.d, setting slots 3, 4, 2, 5 and 6 to 1
 * through 5 in that order; every other slot keeps the Java default of 0.
 */
package unnamed;

import ads_mobile_sdk.v01;

public abstract class AdFormatSwitchMap4 {
    public static final int[] adFormatSwitchMap = new int[v01.d.values().length];

    static {
        // Each store has its own try, so a NoSuchFieldError on one store still lets the later
        // stores run.
        try {
            adFormatSwitchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adFormatSwitchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adFormatSwitchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adFormatSwitchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            adFormatSwitchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
