/*
 * Pairs a toggle appearance with an enabled flag. Any nonzero int means enabled: 2 gives true and
 * 0 gives false.
 */
package unnamed;

public final class ToggleConfig {
    public final ToggleAppearance appearance;
    public final boolean enabled;

    public ToggleConfig(int enabled, ToggleAppearance appearance) {
        this.enabled = enabled != 0;
        this.appearance = appearance;
    }
}
