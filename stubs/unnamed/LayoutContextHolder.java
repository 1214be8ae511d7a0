// Stand-in for Compose (headless; see README, "Stand-ins in stubs/"): remembers the shell's
// LayoutContext.
package unnamed;

public final class LayoutContextHolder {
    public static LayoutContext rememberLayoutContext(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == RememberSentinel.EMPTY) {
            value = new LayoutContext();
            composer.updateRememberedValue(value);
        }
        return (LayoutContext) value;
    }
}
