// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the type of a node
// factory as the about screen holds it (NodeFactories.LAYOUT_NODE).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<UiNode> {
}
