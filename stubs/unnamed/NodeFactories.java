// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the factory that
// Composer.createNode calls for a new layout node (NodeConstructors is another name for this holder).
package unnamed;

import kotlin.jvm.functions.Function0;

public class NodeFactories {
    public static final Function0<UiNode> CONSTRUCTOR = UiNode::new;
    public static final NodeFactory LAYOUT_NODE = UiNode::new;
    public static final Function0<UiNode> layoutNode = CONSTRUCTOR;
}
