/*
 * Holds one flag, created once at class load by the shared flag factory with false as its second
 * argument.
 */
package unnamed;

public final class StringFlags {

    public static final FlagValue defaultStringFlag = ServerTokenHolder.flags.createFlag("", false);
}
