/*
 * Pairs a caller-supplied ConfigSource with a ConfigHelper built from the byte code 4.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigHelper helper;
    public final ConfigSource source;

    public ConfigHolder(ConfigSource src) {
        this.source = src;
        this.helper = new ConfigHelper((byte)4);
    }
}
