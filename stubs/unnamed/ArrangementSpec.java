// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): a column's vertical
// arrangement (Arrangement.Top is CoroutineLauncher.topArrangement). Kept on the policy; nothing is laid out.
package unnamed;

public final class ArrangementSpec {
    public final String name;

    public ArrangementSpec(String name) {
        this.name = name;
    }
}
