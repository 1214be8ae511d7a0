// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name the compiled composables give the composer.
package unnamed;

public class SlotComposer extends ComposeSession {
    public SlotComposer(UiNode root) {
        super(root);
    }
}
