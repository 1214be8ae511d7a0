// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the layout node's
// factory under the name the PIN field reads (P).
package unnamed;

public final class LayoutNodes {
    public static final kotlin.jvm.functions.Function0<UiNode> P = NodeFactories.CONSTRUCTOR;
}
