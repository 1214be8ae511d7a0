/*
 * Lookup table that maps MappedEnum positions to case numbers for switch statements. It has one
 * slot per enum constant, and every slot not assigned below stays 0. Each assignment is wrapped so
 * that a NoSuchFieldError is ignored and leaves that slot at 0.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedEnum = map;
    }
}
