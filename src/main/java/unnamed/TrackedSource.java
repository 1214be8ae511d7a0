/*
 * A StateSource that also exposes a ConfigValue through getConfig.
 */
package unnamed;

public interface TrackedSource extends StateSource {
    ConfigValue getConfig();
}
