// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name the compiled composables give the composer; the host makes its composer of this class, so that each name's cast holds.
package unnamed;

public class GroupComposer extends SlotComposer {
    public GroupComposer(UiNode root) {
        super(root);
    }
}
