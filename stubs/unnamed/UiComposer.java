// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name the compiled composables give the composer.
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(UiNode root) {
        super(root);
    }
}
