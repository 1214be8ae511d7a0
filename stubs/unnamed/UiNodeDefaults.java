// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the layout node's companion
// under the name the about screen reads (nothing of it is called).
package unnamed;

public final class UiNodeDefaults {
    public static final UiNodeDefaults INSTANCE = new UiNodeDefaults();
}
