/*
 * Holds one config flag, built once from the shared flag factory with argument 6.
 */
package unnamed;

public final class ConfigHolder3 {

    public static final ConfigFlag config;

    static {
        FlagFactory flagFactory = ServerTokenHolder.flags;
        config = new ConfigFlag(flagFactory, 6);
    }
}
