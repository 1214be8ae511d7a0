/*
 * Enum of three constants; ordinals run 0 to 2 in declaration order.
 */
package unnamed;

public enum ConfigSource2 {
   CONFIG_SETTINGS,
   DEFAULTS_SETTINGS,
   FETCH_AND_ACTIVATE;
}
