// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the layout node's
// companion under the name the PIN field reads (bp).
package unnamed;

public final class Layouts {
    public static final UiNodeFactory bp = UiNodeFactory.COMPANION;
}
