// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name for
// the restart scope (RecomposeScopeImpl).
package unnamed;

public class RecomposeScope extends RecomposeScopeImpl {
}
