/*
 * Holds a table, sized to EntryKind's value count, that maps ordinal 4 to 1 and every other
 * ordinal to 0.
 */
package unnamed;

public abstract class EnumSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] iArr = new int[EntryKind.values().length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$EntryKind = iArr;
    }
}
